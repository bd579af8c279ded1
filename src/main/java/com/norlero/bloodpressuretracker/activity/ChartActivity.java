/*
 * Draws a line chart of health records read from a local Room database and redraws it whenever the
 * category spinner, the time-period spinner or the saved filter changes. Each change goes through
 * setReports, which picks a report method for the category. That method builds raw SQL with
 * setQuery, maps the rows into index-keyed maps, turns them into chart entries and finally calls
 * CommonReportData to style the axes. The maps and data sets are fields, so the report methods and
 * CommonReportData share them. The filter model stored in preferences drives both the filter icon
 * and the WHERE clause of every query.
 */
package com.norlero.bloodpressuretracker.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.norlero.bloodpressuretracker.MyApp;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.cinterface.FilterDialogClick;
import com.norlero.bloodpressuretracker.databinding.ActivityChartBinding;
import com.norlero.bloodpressuretracker.dialog.AllDialog;
import com.norlero.bloodpressuretracker.model.ChartData;
import com.norlero.bloodpressuretracker.model.FilterModel;
import com.norlero.bloodpressuretracker.model.Tags;
import com.norlero.bloodpressuretracker.room.AppDataBase;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.NativeUtill;
import com.norlero.bloodpressuretracker.utills.UnitConverter;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Screen that charts one category of stored records at a time; setBinding has to run before init,
 * because init uses the context and binding assigned there.
 */
public class ChartActivity extends BaseActivity {

    ActivityChartBinding binding;
    Context context;
    AppDataBase appDataBase;

    ArrayAdapter<String> categorySpinnerAdapter;
    ArrayAdapter<CharSequence> timePeriodSpinnerAdapter;
    LineDataSet lDataSet1;
    LineDataSet lDataSet2;
    LineDataSet lDataSet3;
    /**
     * Category name from the category spinner; while it is empty setReports matches no branch and
     * draws nothing.
     */
    String reportType = "";
    /**
     * Time-period spinner choice, passed to setQuery to choose between raw records and per-day,
     * per-week or per-month averages.
     */
    String reportFilterType = "All Records";
    /**
     * Rows of the current single-series or systolic query, keyed by row index; CommonReportData
     * reads it for the x-axis labels, so it must be rebuilt before that call.
     */
    LinkedHashMap<Integer, ChartData> monthList;
    /**
     * Diastolic rows, keyed by the same row index as monthList so that points from the same row
     * line up on the x axis.
     */
    LinkedHashMap<Integer, ChartData> monthList_2;
    LinkedHashMap<Integer, ChartData> monthList_3;
    MenuItem menuItem;

    /**
     * Assigns context, database and binding, which every other method here reads.
     */
    @Override
    public void setBinding() {
        context = this;
        appDataBase = AppDataBase.getAppDatabase(context);
        binding = DataBindingUtil.setContentView(ChartActivity.this, R.layout.activity_chart);
    }

    /**
     * Both spinners get their listeners here, and each selection leads to a full redraw through
     * setReports.
     */
    @Override
    public void init() {
        String[] categories = context.getResources().getStringArray(R.array.chartCategoryItem);
        categorySpinnerAdapter = new ArrayAdapter<>(context, R.layout.simple_spinner_item, categories);
        categorySpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.categorySpinner.setAdapter(categorySpinnerAdapter);
        // Index 1 is preselected, and the spinner reports that selection to the listener below,
        // which draws the first chart without any user action.
        binding.categorySpinner.setSelection(1);
        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                reportType = categorySpinnerAdapter.getItem(position);
                setReports(reportType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The time-period spinner is set up after the category listener exists, so its own first
        // selection callback redraws with whatever reportType holds by then.
        setTimePeriodSpinner();
    }

    /**
     * The time-period list comes from a string-array resource, and its selected text has to match
     * the average/all-record strings that setQuery compares against.
     */
    private void setTimePeriodSpinner() {
        timePeriodSpinnerAdapter = ArrayAdapter.createFromResource(context,
                R.array.chartTimePeriodItem,
                R.layout.simple_spinner_item);
        timePeriodSpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.timePeriodSpinner.setAdapter(timePeriodSpinnerAdapter);
        binding.timePeriodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the text is stored; the redraw still uses the current category, because the
                // period only changes the query and not the report method.
                reportFilterType = (String) timePeriodSpinnerAdapter.getItem(i);
                setReports(reportType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * The records menu is reused with sort hidden, and the filter item is kept in menuItem so
     * later filter changes can swap its icon.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.records_menu, menu);
        menu.findItem(R.id.sort).setVisible(false);
        menu.findItem(R.id.sort).setVisible(false);
        // menuItem is null until this runs, and setFilterIocn dereferences it, so the filter icon
        // can only be refreshed once the menu exists.
        menuItem = menu.findItem(R.id.filter);
        setFilterIocn(AppPrefrences.getFilterModel(this));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * A filter counts as active when it holds at least one tag, or when its time period is
     * non-empty and differs from the all-records text. A null model and an inactive model are
     * handled the same way: empty icon and hidden disable button.
     */
    private void setFilterIocn(FilterModel filterModel) {
        if (filterModel != null) {
            // Example: no tags and period "Last 7 days" counts as active; no tags and an empty
            // period does not.
            if (filterModel.getTagsArrayList().size() > 0 || (!filterModel.getTimePeriodType().isEmpty() &&
                    !filterModel.getTimePeriodType().equalsIgnoreCase(getString(R.string.all_record)))) {
                menuItem.setIcon(R.drawable.ic_filter);
                binding.disableFilter.setText(getString(R.string.disable_filtera));
                binding.disableFilter.setVisibility(View.VISIBLE);
            } else {
                menuItem.setIcon(R.drawable.ic_filter_empty);
                binding.disableFilter.setVisibility(View.GONE);
            }
        } else {
            menuItem.setIcon(R.drawable.ic_filter_empty);
            binding.disableFilter.setVisibility(View.GONE);
        }
    }

    /**
     * The filter dialog is opened without consuming the event, so the superclass still receives
     * the item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.filter)
            AllDialog.filterDialog(ChartActivity.this, false, new FilterDialogClick() {
                @Override
                public void onPositiveClick(FilterModel filterModel) {
                    // The icon is refreshed from the model the dialog returns, but setReports
                    // reads the filter again from preferences through setQuery, not from this
                    // argument.
                    setFilterIocn(filterModel);
                    setReports(reportType);
                }

                @Override
                public void onNegetiveClick() {
                }
            });
        return super.onOptionsItemSelected(item);
    }


    /**
     * setElevation exists only from Lollipop on, hence the API annotation; the value is in pixels.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setToolbar() {
        setToolbarBack(true);
        binding.toolbar.setElevation(10);
        setSupportActionBar(binding.toolbar);
    }

    /**
     * Clearing the filter means storing a new default FilterModel, updating the icon from that
     * same empty model and redrawing the current category.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.disableFilter) {
            AppPrefrences.setFilterModel(ChartActivity.this, new FilterModel());
            setFilterIocn(new FilterModel());
            setReports(reportType);
        }
    }

    /**
     * Only the pressure/pulse, weight and temperature strings match, and any other category leaves
     * the chart as it is. The period spinner is shown only for pressure/pulse, because setQuery
     * forces all records for weight and temperature anyway.
     */
    public void setReports(String type) {
        if (type.equalsIgnoreCase(getString(R.string.pressure_pulse))) {
            binding.timePeriodSpinner.setVisibility(View.VISIBLE);
            BloodPressureReport();
        } else if (type.equalsIgnoreCase(getString(R.string.Weight))) {
            binding.timePeriodSpinner.setVisibility(View.GONE);
            CommonReport();
        }  else if (type.equalsIgnoreCase(getString(R.string.temperature))) {
            binding.timePeriodSpinner.setVisibility(View.GONE);
            CommonReport();
        }
    }

    /**
     * Draws one series for a single-value category. Axis limits and bounds left by an earlier
     * report are reset first, because CommonReportData may have fixed a min and max for a
     * different range.
     */
    public void CommonReport() {
        binding.detailLineChart.getAxisLeft().removeAllLimitLines();
        binding.detailLineChart.getAxisLeft().resetAxisMaximum();
        binding.detailLineChart.getAxisLeft().resetAxisMinimum();
        binding.detailLineChart.clear();
        binding.detailLineChart.setDrawGridBackground(false);
        binding.detailLineChart.getDescription().setEnabled(false);
        binding.detailLineChart.setTouchEnabled(true);
        binding.detailLineChart.setDragEnabled(true);
        binding.detailLineChart.setScaleEnabled(true);
        binding.detailLineChart.setPinchZoom(true);

        LimitLine llXAxis = new LimitLine(10f, "Index 10");
        llXAxis.setLineWidth(4f);
        llXAxis.enableDashedLine(10f, 10f, 0f);
        llXAxis.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llXAxis.setTextSize(10f);

        binding.detailLineChart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        binding.detailLineChart.getAxisRight().setEnabled(false);

        // Keys run 0..n-1 with no gaps, because every row is stored; the loop after the empty
        // check depends on this when it calls get(i).
        monthList = new LinkedHashMap<>();
        // An empty column is passed because setQuery sets the column itself for weight and
        // temperature.
        List<ChartData> chartData = appDataBase.chartDao().getFilterList(new SimpleSQLiteQuery(setQuery(reportType, reportFilterType, "")));
        for (int i = 0; i < chartData.size(); i++) {
            ChartData chartData1 = new ChartData();
            chartData1.setKey(chartData.get(i).getKey());
            // Stored values get converted to the user's chosen unit before plotting, for example
            // weight to pounds when the unit preference is lb; otherwise the stored value is used
            // as it is.
            if (reportType.equalsIgnoreCase("Weight")) {
                if (AppPrefrences.isWeightUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.lb))) {
                    chartData1.setValue(UnitConverter.weightToLB(chartData.get(i).getValue()));
                } else
                    chartData1.setValue(chartData.get(i).getValue());
            } else if (reportType.equalsIgnoreCase("Blood Sugar Level")) {
                if (AppPrefrences.isBloodSugarUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.mmol_L))) {
                    chartData1.setValue(UnitConverter.glucoseToMmolL(chartData.get(i).getValue()));
                } else
                    chartData1.setValue(chartData.get(i).getValue());
            } else if (reportType.equalsIgnoreCase("temperature")) {
                    chartData1.setValue(chartData.get(i).getValue());

            } else if (reportType.equalsIgnoreCase("Hemoglobin Level")) {
                // Zero or negative hemoglobin values are kept unconverted, so the formatter later
                // shows them as a blank label.
                if (chartData.get(i).getValue()>0) {
                    if (AppPrefrences.isHemoglobinUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.g_l))) {
                        // g/L is rounded to the nearest whole number, while the mg/dL branch below
                        // truncates with an int cast.
                        chartData1.setValue(Math.round(UnitConverter.hemoglobinToGL(chartData.get(i).getValue())));

                    } else if (AppPrefrences.isHemoglobinUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.g_dL))) {
                        DecimalFormat df = new DecimalFormat("#.#");
                        df.setRoundingMode(RoundingMode.CEILING);
                        chartData1.setValue(UnitConverter.hemoglobinToGDL(chartData.get(i).getValue()));

                    } else if (AppPrefrences.isHemoglobinUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.mg_dL))) {
                        chartData1.setValue((int) UnitConverter.hemoglobinToMGDL(chartData.get(i).getValue()));
                    } else {
                        chartData1.setValue(chartData.get(i).getValue());
                    }
                }else {
                    chartData1.setValue(chartData.get(i).getValue());
                }

            } else
                chartData1.setValue(chartData.get(i).getValue());
            // The map key is the row position, which also becomes the entry's x value, and the
            // x-axis formatter maps that back to the row's key label.
            monthList.put(i, chartData1);
        }
        // With no rows the chart stays cleared from the start of this method and CommonReportData
        // is skipped.
        if (monthList.size() == 0) {
            return;
        }
        ArrayList<Entry> values = new ArrayList<>();
        // Example: three rows labelled "1 Jan", "3 Jan", "9 Jan" become entries at x 0, 1 and 2,
        // evenly spaced however far apart the dates are.
        for (int i = 0; i < monthList.size(); i++)
            values.add(new Entry(i, monthList.get(i).getValue()));

        LineDataSet set1 = new LineDataSet(values, reportType);

        set1.setDrawIcons(false);
        set1.enableDashedLine(0f, 0f, 0f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setColor(Color.rgb(254, 90, 91));
        set1.setCircleColor(Color.rgb(254, 90, 91));
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setLineWidth(2.5f);
        set1.setCircleRadius(5f);
        set1.setDrawCircleHole(true);
        set1.setDrawFilled(true);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15f);
        set1.setDrawValues(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        } else
            set1.setFillColor(Color.RED);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(dataSets);
        // Point labels use two-decimal formatting here because weight and temperature can be
        // fractional.
        data.setValueFormatter(new MyValueFormatterDec());
        // The zoom is reset before the new data is set, so a zoom level from the previous report
        // does not carry over.
        binding.detailLineChart.fitScreen();
        binding.detailLineChart.setData(data);
        binding.detailLineChart.invalidate();
        // Axis styling needs the data already set, since it reads the y min and max from it.
        CommonReportData();
    }

    /**
     * Draws systolic, diastolic and pulse as three series, each from its own query on a different
     * column. Any series that comes back empty ends the method early, leaving the cleared chart
     * with no data.
     */
    public void BloodPressureReport() {

        binding.detailLineChart.getAxisRight().removeAllLimitLines();
        binding.detailLineChart.getAxisLeft().removeAllLimitLines();
        binding.detailLineChart.clear();
        binding.detailLineChart.getAxisLeft().resetAxisMaximum();
        binding.detailLineChart.getAxisLeft().resetAxisMinimum();
        binding.detailLineChart.getAxisRight().resetAxisMaximum();
        binding.detailLineChart.getAxisRight().resetAxisMinimum();
        // Setting null data makes sure nothing from the previous report stays visible if one of
        // the early returns below is taken.
        binding.detailLineChart.setData(null);
        binding.detailLineChart.setDrawGridBackground(false);
        binding.detailLineChart.getDescription().setEnabled(false);

        binding.detailLineChart.setTouchEnabled(true);
        binding.detailLineChart.setDragEnabled(true);
        binding.detailLineChart.setScaleEnabled(true);
        binding.detailLineChart.setPinchZoom(true);

        LimitLine llXAxis = new LimitLine(10f, "Index 10");
        llXAxis.setLineWidth(4f);
        llXAxis.enableDashedLine(10f, 10f, 0f);
        llXAxis.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llXAxis.setTextSize(10f);

        binding.detailLineChart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        binding.detailLineChart.getAxisRight().setEnabled(false);
        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        ///////////////////////////////////////////PRESSURE1////////////////////////////////////////////////////
        monthList = new LinkedHashMap<>();
        // For pressure/pulse, setQuery keeps this column name as passed, and it adds no non-zero
        // condition, so rows with a zero value come back and are dropped just below.
        List<ChartData> chartData = appDataBase.chartDao().getFilterList(new SimpleSQLiteQuery(setQuery(reportType, reportFilterType, "presuure1")));
        for (int i = 0; i < chartData.size(); i++) {
            ChartData chartData1 = new ChartData();
            // Zero or negative readings are skipped but the index i is kept as the key, leaving a
            // gap in x instead of shifting later points. Example: values 120, 0, 118 give entries
            // at x 0 and 2.
            if (chartData.get(i).getValue()>0) {
                chartData1.setKey(chartData.get(i).getKey());
                chartData1.setValue(chartData.get(i).getValue());
                monthList.put(i, chartData1);
            }
        }
        // LinkedHashMap keeps insertion order, so entries are added in ascending x as the chart's
        // entry list needs.
        for (Integer key : monthList.keySet()) {
            values1.add(new Entry(key, monthList.get(key).getValue()));
        }
        // This check comes after the entries are built but before any data set is added to the
        // chart.
        if (monthList.size() == 0) {
            return;
        }
        // The set is put into dataSets before it is styled; the list holds the same object, so the
        // later styling still applies.
        lDataSet1 = new LineDataSet(values1, "Systolic Pressure");
        lDataSet1.setDrawFilled(true);
        dataSets.add(lDataSet1);

        lDataSet1.setDrawIcons(false);
        lDataSet1.enableDashedLine(0f, 0f, 0f);
        lDataSet1.enableDashedHighlightLine(10f, 5f, 0f);
        lDataSet1.setColor(Color.rgb(158, 106, 190));
        lDataSet1.setCircleColor(Color.rgb(158, 106, 190));
        lDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lDataSet1.setLineWidth(2.5f);
        lDataSet1.setCircleRadius(5f);
        lDataSet1.setDrawCircleHole(true);
        lDataSet1.setDrawFilled(true);
        lDataSet1.setFormLineWidth(1f);
        lDataSet1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lDataSet1.setFormSize(15f);
        lDataSet1.setDrawValues(true);
        lDataSet1.setValueTextSize(11f);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        } else
            lDataSet1.setFillColor(Color.BLUE);

        lDataSet1.setVisible(true);
        lDataSet1.setLabel("Systolic Pressure");
        lDataSet1.setForm(Legend.LegendForm.DEFAULT);

        ///////////////////////////////////////////PRESSURE2////////////////////////////////////////////////////

        monthList_2 = new LinkedHashMap<>();
        // The diastolic query repeats the systolic steps, with the same filters and period, on
        // another column.
        List<ChartData> chartData2 = appDataBase.chartDao().getFilterList(new SimpleSQLiteQuery(setQuery(reportType, reportFilterType, "presuure2")));
        for (int i = 0; i < chartData2.size(); i++) {
            ChartData chartData1 = new ChartData();
            if (chartData2.get(i).getValue()>0) {
                chartData1.setKey(chartData2.get(i).getKey());
                chartData1.setValue(chartData2.get(i).getValue());
                monthList_2.put(i, chartData1);
            }
        }
        for (Integer key : monthList_2.keySet()) {
            values2.add(new Entry(key, monthList_2.get(key).getValue()));
        }
        // A period with systolic values but no diastolic ones returns here, and nothing is drawn.
        if (monthList_2.size() == 0) {
            return;
        }
        lDataSet2 = new LineDataSet(values2, "Diastolic Pressure");
        lDataSet2.setDrawFilled(true);
        dataSets.add(lDataSet2);
        lDataSet2.setDrawIcons(false);
        lDataSet2.enableDashedLine(0f, 0f, 0f);
        lDataSet2.enableDashedHighlightLine(10f, 5f, 0f);
        lDataSet2.setColor(Color.rgb(254, 90, 91));
        lDataSet2.setCircleColor(Color.rgb(254, 90, 91));
        lDataSet2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lDataSet2.setLineWidth(2.5f);
        lDataSet2.setCircleRadius(5f);
        lDataSet2.setDrawCircleHole(true);
        lDataSet2.setDrawFilled(true);
        lDataSet2.setFormLineWidth(1f);
        lDataSet2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lDataSet2.setFormSize(15f);
        lDataSet2.setDrawValues(true);
        lDataSet2.setValueTextSize(11f);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        } else
            lDataSet2.setFillColor(Color.RED);

        lDataSet2.setVisible(true);
        lDataSet2.setLabel("Diastolic Pressure");
        lDataSet2.setForm(Legend.LegendForm.DEFAULT);

        ///////////////////////////////////////////PRESSURE3////////////////////////////////////////////////////

        monthList_3 = new LinkedHashMap<>();
        // The pulse query uses the same filter and period again, so its row indices line up with
        // the other two series.
        List<ChartData> chartData3 = appDataBase.chartDao().getFilterList(new SimpleSQLiteQuery(setQuery(reportType, reportFilterType, "presuure3")));
        for (int i = 0; i < chartData3.size(); i++) {
            ChartData chartData1 = new ChartData();
            if (chartData3.get(i).getValue()>0) {
                chartData1.setKey(chartData3.get(i).getKey());
                chartData1.setValue(chartData3.get(i).getValue());
                monthList_3.put(i, chartData1);
            }
        }
        for (Integer key : monthList_3.keySet()) {
            values3.add(new Entry(key, monthList_3.get(key).getValue()));
        }
        // The pulse series must also have at least one positive value before anything is drawn.
        if (monthList_3.size() == 0) {
            return;
        }
        lDataSet3 = new LineDataSet(values3, "Pulse");
        lDataSet3.setDrawFilled(true);
        dataSets.add(lDataSet3);
        lDataSet3.setDrawIcons(false);
        lDataSet3.enableDashedLine(0f, 0f, 0f);
        lDataSet3.enableDashedHighlightLine(10f, 5f, 0f);
        lDataSet3.setColor(Color.rgb(254, 204, 88));
        lDataSet3.setCircleColor(Color.rgb(254, 204, 88));
        lDataSet3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lDataSet3.setLineWidth(2.5f);
        lDataSet3.setCircleRadius(5f);
        lDataSet3.setDrawCircleHole(true);
        lDataSet3.setDrawFilled(true);
        lDataSet3.setFormLineWidth(1f);
        lDataSet3.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lDataSet3.setFormSize(15f);
        lDataSet3.setDrawValues(true);
        lDataSet3.setValueTextSize(11f);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

        } else
            lDataSet3.setFillColor(Color.GREEN);

        lDataSet3.setVisible(true);
        lDataSet3.setLabel("Pulse");
        lDataSet3.setForm(Legend.LegendForm.DEFAULT);

        // The view is fitted before setData so the new range is shown unzoomed.
        binding.detailLineChart.fitScreen();
        LineData data = new LineData(dataSets);
        // Whole-number labels are used because pressure and pulse readings are plotted as
        // integers.
        data.setValueFormatter(new MyValueFormatter());
        binding.detailLineChart.setData(data);
        binding.detailLineChart.invalidate();
        CommonReportData();
    }

    /**
     * Draws mood values as one series with a y axis labelled by mood names instead of numbers.
     * There is no empty-data return: with no rows monthList is empty, so CommonReportData does
     * nothing.
     */
    public void MoodConditionReport() {
        binding.detailLineChart.getAxisRight().removeAllLimitLines();
        binding.detailLineChart.getAxisLeft().removeAllLimitLines();
        binding.detailLineChart.clear();
        binding.detailLineChart.getAxisLeft().resetAxisMaximum();
        binding.detailLineChart.getAxisLeft().resetAxisMinimum();
        binding.detailLineChart.getAxisRight().resetAxisMaximum();
        binding.detailLineChart.getAxisRight().resetAxisMinimum();
        binding.detailLineChart.setData(null);
        binding.detailLineChart.setDrawGridBackground(false);
        binding.detailLineChart.getDescription().setEnabled(false);
        // Every row is stored under its own index, zeros included, because setQuery adds no
        // non-zero condition for mood.
        monthList = new LinkedHashMap<>();
        List<ChartData> chartData = appDataBase.chartDao().getFilterList(new SimpleSQLiteQuery(setQuery(reportType, reportFilterType, "")));
        for (int i = 0; i < chartData.size(); i++) {
            ChartData chartData1 = new ChartData();
            chartData1.setKey(chartData.get(i).getKey());
            chartData1.setValue(chartData.get(i).getValue());
            monthList.put(i, chartData1);
        }

        // x is the row index and y the stored mood value, looked up in the contiguous map built
        // above.
        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < monthList.size(); i++)
            values.add(new Entry(i, monthList.get(i).getValue()));
        if (binding.detailLineChart.getData() != null &&
                binding.detailLineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) binding.detailLineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            binding.detailLineChart.getData().notifyDataChanged();
            binding.detailLineChart.notifyDataSetChanged();
        } else {
            LineDataSet set1 = new LineDataSet(values, "Mood Condition");
            set1.setDrawIcons(false);
            set1.enableDashedLine(0f, 0f, 0f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setColor(Color.rgb(254, 90, 91));
            set1.setCircleColor(Color.rgb(254, 90, 91));
            set1.setLineWidth(2.5f);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setDrawCircleHole(true);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15f);
            set1.setDrawValues(false);
            set1.setValueTextSize(11f);
            set1.setCircleRadius(5f);
            set1.setLineWidth(2.5f);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            } else
                set1.setFillColor(Color.RED);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            binding.detailLineChart.setData(data);

            // The y-axis formatter truncates each axis value to an int and maps 0 to 4 onto the
            // five mood strings; any other value gives an empty label.
            binding.detailLineChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    switch ((int) value) {
                        case 0:
                            return getString(R.string.graphMoody1);
                        case 1:
                            return getString(R.string.graphMoody2);
                        case 2:
                            return getString(R.string.graphMoody3);
                        case 3:
                            return getString(R.string.graphMoody4);
                        case 4:
                            return getString(R.string.graphMoody5);
                        default:
                            return "";
                    }
                }
            });
        }
        CommonReportData();
    }

    /**
     * Point-label formatter for single-value reports that hides zero and negative points.
     */
    public class MyValueFormatterDec extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            if (value <= 0)
                return "";
            else {
                // US symbols keep the decimal separator as a dot whatever the device locale is.
                DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.US);
                // Up to two decimals with trailing zeros dropped, using DecimalFormat's default
                // half-even rounding: 72.456 shows as "72.46", 70.0 as "70".
                DecimalFormat df = new DecimalFormat("######.##", otherSymbols);
                return "" + df.format(value);
            }
        }
    }

    /**
     * Point-label formatter for pressure and pulse that truncates toward zero, so 119.7 shows as
     * "119"; zero and negative values give an empty label.
     */
    public class MyValueFormatter extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            if (value > 0)
                return "" + (int) value;
            else
                return "";
        }
    }

    /**
     * Styles the axes and legend after a report method has set the data. It depends on monthList
     * from that same report for the x labels and does nothing when monthList is empty or the chart
     * has no data.
     */
    public void CommonReportData() {

        if (monthList.size() > 0) {
            Typeface tf = ResourcesCompat.getFont(context, R.font.arial);
            if (binding.detailLineChart.getData() != null) {
                XAxis xAxis = binding.detailLineChart.getXAxis();
                xAxis.setTextColor(Color.rgb(80, 80, 80));
                xAxis.setTextSize(11f);
                xAxis.setTypeface(tf);
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setValueFormatter(new MyAxisValueFormatter(monthList));
                xAxis.setGranularityEnabled(true);
                // At most 10 x units are shown at once, and the view scrolls so that x = 5 is at
                // its left edge; with more points the user drags to see the rest.
                binding.detailLineChart.setVisibleXRangeMaximum(10f);
                binding.detailLineChart.moveViewToX(5);

                // If the data's min or max can't be read, the method returns before any y-axis
                // styling, leaving only the x axis configured.
                float lowestPositiveValue = 0, highestPositiveValue = 0;
                try {
                    lowestPositiveValue = binding.detailLineChart.getData().getYMin();
                    highestPositiveValue = binding.detailLineChart.getData().getYMax();
                } catch (Exception e) {
                    return;
                }
                YAxis leftAxis = binding.detailLineChart.getAxisLeft();
                leftAxis.setTextColor(Color.rgb(80, 80, 80));
                leftAxis.setTextSize(11f);
                leftAxis.setTypeface(tf);
                // The y step depends on the spread between the lowest and highest plotted value
                // across all data sets.
                float finalValue = highestPositiveValue - lowestPositiveValue;
                // Narrow ranges get one unit of padding on each side and unit steps, for example
                // min 70 and max 75 give an axis from 69 to 76. A spread of exactly 10 matches no
                // branch, keeping the default granularity and no padding.
                if (finalValue < 10) {
                    leftAxis.setAxisMinimum(lowestPositiveValue - 1);
                    leftAxis.setAxisMaximum(highestPositiveValue + 1);
                    leftAxis.setGranularity(1f);
                } else if (finalValue > 250) {
                    leftAxis.setGranularity(30f);
                } else if (finalValue > 10) {
                    leftAxis.setGranularity(2f);
                }
                leftAxis.enableGridDashedLine(10f, 10f, 0f);
                leftAxis.setDrawZeroLine(false);
                leftAxis.setDrawLimitLinesBehindData(true);
                Legend legend = binding.detailLineChart.getLegend();
                legend.setWordWrapEnabled(true);
                legend.setForm(Legend.LegendForm.DEFAULT);
                // For mood, both y axes are pinned to 0..4 so every mood label from the left-axis
                // formatter has a fixed place.
                if (reportType.equalsIgnoreCase("Mood condition")) {
                    binding.detailLineChart.getAxisRight().setAxisMinimum(0);
                    binding.detailLineChart.getAxisRight().setAxisMaximum(4);
                    binding.detailLineChart.getAxisLeft().setAxisMinimum(0);
                    binding.detailLineChart.getAxisLeft().setAxisMaximum(4);
                    binding.detailLineChart.getAxisLeft().setGranularity(0f);
                    binding.detailLineChart.getAxisRight().setGranularity(4f);
                }
            }
        }

    }

    /**
     * Maps an x value back to a text label by truncating it to an int and looking it up among the
     * report's row-index keys.
     */
    public class MyAxisValueFormatter extends ValueFormatter {
        private DecimalFormat mFormat = new DecimalFormat("####");
        LinkedHashMap<Integer, ChartData> monthList;

        public MyAxisValueFormatter(LinkedHashMap<Integer, ChartData> monthList) {
            this.monthList = monthList;
        }

        @Override
        public String getFormattedValue(float value) {
            // Positions with no row, such as the gaps left by skipped zero readings or fractional
            // ticks after zooming, get an empty label.
            if (monthList != null && monthList.get((int) value) != null)
                return monthList.get((int) value).getKey();
            else return "";
        }
    }

    /**
     * Drops the last character, used to strip the trailing comma from the tag id list; null and
     * empty input are returned unchanged.
     */
    public String removeLast(String s) {
        if (s != null && s.length() > 0) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * Builds the SQL for one series from the category, the period choice, a column name and the
     * filter model stored in preferences. It returns either the per-record query or an averaged
     * query grouped by day, week or month.
     */
    public String setQuery(String selectedCategory, String selectedTimePeriod, String pressureVal) {
        String mParam = pressureVal;
        // The date range comes from the saved filter model, while selectedTimePeriod only decides
        // averaging; the two are independent.
        String selectedPeriod = AppPrefrences.getFilterModel(MyApp.context).getTimePeriodType();
        String condition = " ";
        // In OR mode all tag ids go into one quoted, comma-separated list after a fixed prefix,
        // and the final comma is removed before the closing brackets. Example: ids 3 and 7 add
        // "'3','7'" before "))". With no tags the condition stays a single space.
        if (AppPrefrences.getFilterModel(MyApp.context).isTagFilterTypeOr()) {
            if (AppPrefrences.getFilterModel(MyApp.context).getTagsArrayList().size() > 0) {
                String filterString = NativeUtill.chartTagList;
                for (Tags tags : AppPrefrences.getFilterModel(MyApp.context).getTagsArrayList()) {
                    filterString = filterString + "'" + tags.getId() + "',";
                }
                condition = removeLast(filterString) + ")) ";
            }
        } else {
            // In AND mode each tag adds its own clause, so a record has to match every selected
            // tag; an empty tag list adds nothing.
            for (Tags tags : AppPrefrences.getFilterModel(MyApp.context).getTagsArrayList()) {
                condition = condition + NativeUtill.chartTagList1 + tags.getId() + "')) ";
            }
        }

        // Pressure & pulse and insulin keep the column passed in
        if (selectedCategory.equalsIgnoreCase(getString(R.string.Weight))) {
            // Weight and temperature always take the per-record branch, so the period spinner has
            // no effect on them, which matches it being hidden in setReports.
            selectedTimePeriod = getString(R.string.all_record);
            mParam = "weight";
        } else if (selectedCategory.equalsIgnoreCase(getString(R.string.temperature))) {
            selectedTimePeriod = getString(R.string.all_record);
            mParam = "Temperature";
        } else if (!selectedCategory.equalsIgnoreCase(getString(R.string.Insulin))) {
            if (selectedCategory.equalsIgnoreCase(getString(R.string.MoodCondition))) {
                mParam = "emoji";
            } else if (!selectedCategory.equalsIgnoreCase(getString(R.string.pressure_pulse))) {
                mParam = "";
            }
        }
        // Categories other than pressure/pulse, insulin and mood leave out rows whose value is 0;
        // those three get every row, and the pressure report drops zero values itself.
        String sMinRecorde;
        if (selectedCategory.equalsIgnoreCase(getString(R.string.pressure_pulse)) ||
                selectedCategory.equalsIgnoreCase(getString(R.string.Insulin)) ||
                selectedCategory.equalsIgnoreCase(getString(R.string.MoodCondition)))
            sMinRecorde = " ";
        else
            sMinRecorde = " and  " + mParam + " <> 0 ";


        String dateFilter;

        // Each named period selects a fixed date-filter fragment, and the tag condition is
        // appended after it.
        if (selectedPeriod.equalsIgnoreCase(context.getResources().getString(R.string.current_week))) {
            dateFilter = NativeUtill.chartCurrentWeek + condition;
        } else if (selectedPeriod.equalsIgnoreCase(context.getResources().getString(R.string.current_month))) {
            dateFilter = NativeUtill.chartCurrentMonth + condition;

        } else if (selectedPeriod.equalsIgnoreCase(context.getResources().getString(R.string.last_7_day))) {
            dateFilter = NativeUtill.chartLastSevenDay + condition;

        } else if (selectedPeriod.equalsIgnoreCase(context.getResources().getString(R.string.last_14_day))) {
            dateFilter = NativeUtill.chartLastFourtyDays + condition;

        } else if (selectedPeriod.equalsIgnoreCase(context.getResources().getString(R.string.last_30_day))) {
            dateFilter = NativeUtill.chartlastThrteenDays + condition;

        } else if (selectedPeriod.equalsIgnoreCase(context.getResources().getString(R.string.last_90_day))) {
            dateFilter = NativeUtill.chartLastNightyDays + condition;
        } else if (selectedPeriod.equalsIgnoreCase(context.getResources().getString(R.string.select_period))) {
            // A custom period inserts the stored start and end times between fixed fragments to
            // form the date range.
            dateFilter = NativeUtill.chartStartDate + AppPrefrences.getFilterModel(MyApp.context).getStartTime() + NativeUtill.chartEndTime + AppPrefrences.getFilterModel(MyApp.context).getEndTime() + NativeUtill.chartPeriodEnd + condition;

        } else {
            // Any other period, including all records, applies no date limit, only the tag
            // condition.
            dateFilter = " " + condition;
        }
        String sCurrentData = "";
        String selectedPeriodCondition;
        // Averaging groups rows by calendar day in local time; the stored timestamp is in
        // milliseconds, so it is divided by 1000 for SQLite's unixepoch modifier.
        if (selectedTimePeriod.equalsIgnoreCase(getString(R.string.aeverage_per_day))) {
            sCurrentData = NativeUtill.chartAveragePerDay;
            selectedPeriodCondition = " group by date(`timeStamp`/1000,'unixepoch','localtime') ";
        } else if (selectedTimePeriod.equalsIgnoreCase(getString(R.string.aeverage_per_week))) {
            sCurrentData = NativeUtill.avergePerWeek;
            // Weekly groups use the week-of-year number followed by the year, and monthly groups
            // use the month followed by the year.
            selectedPeriodCondition = " group by strftime('%W%Y', date(`timeStamp`/1000,'unixepoch','localtime')) ";
        } else if (selectedTimePeriod.equalsIgnoreCase(getString(R.string.aeverage_per_month))) {
            sCurrentData = NativeUtill.avergePerMonth;
            selectedPeriodCondition = " group by strftime('%m%Y', date(`timeStamp`/1000,'unixepoch','localtime')) ";
        } else {
            selectedPeriodCondition = " ";
        }

        // Per-record query: the value is rounded to two decimals, and the label is the day of
        // month without a leading zero plus a three-letter month, so a reading on 5 March gets the
        // label "5 Mar". Rows are ordered by local date.
        String sAll = "select round((" + mParam + "),2) as SUGAR,cast (strftime('%d',date(`timeStamp`/1000,'unixepoch','localtime')) as int)  || ' ' || case strftime('%m',date(`timeStamp`/1000,'unixepoch','localtime')) when '01' then 'Jan' when '02' then 'Feb' when '03' then 'Mar' when '04' then 'Apr' when '05' then 'May' when '06' then 'Jun' when '07' then 'Jul' when '08' then 'Aug' when '09' then 'Sep' when '10' then 'Oct' when '11' then 'Nov' when '12' then 'Dec' else '' end as w_days  from diabetesRecords d where 1 = 1 " + dateFilter + sMinRecorde + " order by date(`timeStamp`/1000,'unixepoch','localtime') ";
        String sAverage = "select round(avg(" + mParam + "),2) as SUGAR," + sCurrentData + " from diabetesRecords d where 1 = 1 " + dateFilter + sMinRecorde + selectedPeriodCondition + NativeUtill.chartAllRecord;
        // Selecting all records discards the averaged query and returns one row per record.
        if (selectedTimePeriod.equalsIgnoreCase(getString(R.string.all_record))) {
            sAverage = sAll;
        }
        return sAverage;
    }
}
