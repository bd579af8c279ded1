/*
 * Shows blood pressure minimum, maximum and average values, plus weight and temperature figures,
 * for the time period chosen in a filter. setBinding loads the layout, hides the weight and
 * temperature sections that the preferences switch off, and reads the saved filter into
 * tfilterModel; init then calls SetStatistics. SetStatistics builds two raw SQL strings from text
 * returned by native methods plus a period condition picked from tfilterModel, runs them in
 * doInBackground and writes the rows into the views in onPostExecute. Confirming a filter in the
 * menu dialog replaces tfilterModel, updates the filter icon and label, and reruns both queries.
 */
package com.norlero.bloodpressuretracker.activity;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.norlero.bloodpressuretracker.MyApp;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.cinterface.FilterDialogClick;
import com.norlero.bloodpressuretracker.cinterface.OnAsyncBackground;
import com.norlero.bloodpressuretracker.databinding.ActivityStasticsBinding;
import com.norlero.bloodpressuretracker.dialog.AllDialog;
import com.norlero.bloodpressuretracker.model.FilterModel;
import com.norlero.bloodpressuretracker.model.Statistics;
import com.norlero.bloodpressuretracker.model.StatsticModel;
import com.norlero.bloodpressuretracker.room.AppDataBase;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.BackgroundAsync;
import com.norlero.bloodpressuretracker.utills.NativeUtill;

import java.util.ArrayList;

public class StasticsActivity extends BaseActivity {

    ActivityStasticsBinding binding;
    Context context;
    MenuItem menuItem;
    boolean filterFlag = false;
    /**
     * Period filter the queries read; this empty instance is replaced by the saved filter in
     * setBinding, and later by the dialog's choice when the user confirms one.
     */
    FilterModel tfilterModel = new FilterModel();
    static {
        // Loads the native library when the class is initialized, so it is in place before any of
        // the native query-text methods below can be called.
        System.loadLibrary("native-lib");
    }

    @Override
    public void setBinding() {
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stastics);
        // Hidden sections stay hidden for the life of this screen, while onPostExecute still
        // writes text into their views.
        if(!AppPrefrences.isTrackWeight(this))
        {
            binding.stateWeight.setVisibility(View.GONE);
            binding.linWeight.setVisibility(View.GONE);
        }
        if(!AppPrefrences.isTrackTemperature(this))
        {
            binding.stateTemp.setVisibility(View.GONE);
            binding.linTemp.setVisibility(View.GONE);
        }
        // Together with context assigned above, this is read by both query builders, so those
        // builders depend on setBinding having run first.
        tfilterModel = AppPrefrences.getFilterModel(context);
    }

    @Override
    public void init() {

        SetStatistics();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setToolbar() {
        setToolbarBack(true);
        binding.toolbar.setElevation(10);
        setSupportActionBar(binding.toolbar);
    }

    /**
     * Returns query text that the builders below join directly to a period condition, with no
     * separator added between them.
     */
    public static native String setPressureStatistics1();

    public static native String setPressureStatistics2();

    public static native String setPressureStatistics3();

    public static native String setStatistics1();


    /**
     * Picks the period condition by comparing the filter's period label, ignoring case, with each
     * localized period string in turn, and the first match wins.
     */
    public String setPressureStatistics()
    {
        String dateQuery = "";
        String resultQuery = "";
        String data = tfilterModel.getTimePeriodType();
        if(data.equalsIgnoreCase(context.getResources().getString(R.string.current_week)))
        {
            dateQuery = NativeUtill.chartCurrentWeek;
        }else if(data.equalsIgnoreCase(context.getResources().getString(R.string.current_month)))
        {
            dateQuery = NativeUtill.chartCurrentMonth;
        }else if(data.equalsIgnoreCase(context.getResources().getString(R.string.last_7_day)))
        {
            dateQuery = NativeUtill.chartLastSevenDay;
        }else if(data.equalsIgnoreCase(context.getResources().getString(R.string.last_14_day)))
        {
            dateQuery = NativeUtill.chartLastFourtyDays;
        }else if(data.equalsIgnoreCase(context.getResources().getString(R.string.last_30_day)))
        {
            dateQuery = NativeUtill.chartlastThrteenDays;
        }else if(data.equalsIgnoreCase(context.getResources().getString(R.string.last_90_day)))
        {
            dateQuery = NativeUtill.chartLastNightyDays;
        }else if(data.equalsIgnoreCase(context.getResources().getString(R.string.select_period)))
        {
            // For the custom period, start and end times come from the filter saved in preferences
            // rather than from tfilterModel.
            dateQuery = NativeUtill.chartStartDate
                    + AppPrefrences.getFilterModel(MyApp.context).getStartTime()
                    + NativeUtill.chartEndTime
                    + AppPrefrences.getFilterModel(MyApp.context).getEndTime()
                    + NativeUtill.chartPeriodEnd;
        }else
        {
            // Any label not matched above, including the all-records one, leaves only a single
            // space, so the query parts run with no period condition appended.
            dateQuery += " ";
        }


        // min, max and average rows, each filtered by the same period condition
        String firstUnion = setPressureStatistics1();
        // The same dateQuery follows each of the three native parts, so all three rows cover one
        // period. Example: for the current-week label the text is part one, week condition, UNION
        // ALL, part two, week condition, UNION ALL, part three, week condition.
        resultQuery = firstUnion + dateQuery + " UNION ALL " + setPressureStatistics2() + dateQuery + " UNION ALL " + setPressureStatistics3() + dateQuery;
        Log.e("resultQuery",resultQuery);
        return resultQuery;
    }

    /**
     * Builds the single weight and temperature query with the same period rules as
     * setPressureStatistics; the two branch chains must be kept in step, or the two panels on
     * screen would cover different periods.
     */
    public String setStatistics()
    {
        String dateQuery = "";
        String resultQuery = "";
        String data = tfilterModel.getTimePeriodType();
        if(data.equalsIgnoreCase(context.getResources().getString(R.string.current_week)))
        {
            dateQuery = NativeUtill.chartCurrentWeek;
        }else if(data.equalsIgnoreCase(context.getResources().getString(R.string.current_month)))
        {
            dateQuery = NativeUtill.chartCurrentMonth;
        }else if(data.equalsIgnoreCase(context.getResources().getString(R.string.last_7_day)))
        {
            dateQuery = NativeUtill.chartLastSevenDay;
        }else if(data.equalsIgnoreCase(context.getResources().getString(R.string.last_14_day)))
        {
            dateQuery = NativeUtill.chartLastFourtyDays;
        }else if(data.equalsIgnoreCase(context.getResources().getString(R.string.last_30_day)))
        {
            dateQuery = NativeUtill.chartlastThrteenDays;
        }else if(data.equalsIgnoreCase(context.getResources().getString(R.string.last_90_day)))
        {
            dateQuery = NativeUtill.chartLastNightyDays;
        }else if(data.equalsIgnoreCase(context.getResources().getString(R.string.select_period)))
        {
            dateQuery = NativeUtill.chartStartDate
                    + AppPrefrences.getFilterModel(MyApp.context).getStartTime()
                    + NativeUtill.chartEndTime
                    + AppPrefrences.getFilterModel(MyApp.context).getEndTime()
                    + NativeUtill.chartPeriodEnd;
        }else
        {
            dateQuery += " ";
        }

        // Only one native part is used here, and onPostExecute reads just the first row of its
        // result.
        resultQuery = setStatistics1() + dateQuery;
        Log.e("resultQuery",resultQuery);
        return resultQuery;
    }

    /**
     * Shows the filled icon and a label naming the period only when a filter is set to something
     * other than all records; a null model, an empty period or the all-records label restores the
     * empty icon and hides the label. menuItem must already be set, which onCreateOptionsMenu does
     * before its own call.
     */
    private void setFilterIocn(FilterModel filterModel) {
        if(filterModel != null && !filterModel.getTimePeriodType().isEmpty() && !filterModel.getTimePeriodType().equalsIgnoreCase(getString(R.string.all_record)))
        {
            menuItem.setIcon(R.drawable.ic_filter);
            binding.disableFilter.setVisibility(View.VISIBLE);
            binding.disableFilter.setText(filterModel.getTimePeriodType());
        }
        else {
            menuItem.setIcon(R.drawable.ic_filter_empty);
            binding.disableFilter.setVisibility(View.GONE);
            binding.disableFilter.setText("");
        }
    }

    /**
     * Runs both queries through BackgroundAsync and fills the views in its callbacks; the two
     * result lists are fields of the anonymous callback, so doInBackground and onPostExecute share
     * them. Each call builds a new task, so a filter change reruns everything from scratch.
     */
    public void SetStatistics() {
        BackgroundAsync backgroundAsync = new BackgroundAsync(this, true, "", new OnAsyncBackground() {
            ArrayList<StatsticModel> bloodPressureStatistics;
            ArrayList<Statistics> StatisticsList;
            @Override
            public void doInBackground() {
                // The query strings are built at this point, so they use whatever tfilterModel
                // holds when the task runs.
                bloodPressureStatistics= new ArrayList<StatsticModel>(AppDataBase.getAppDatabase(StasticsActivity.this).stasticsDeo().getSugarStatistics(new SimpleSQLiteQuery(setPressureStatistics())));
                StatisticsList= new ArrayList<Statistics>(AppDataBase.getAppDatabase(StasticsActivity.this).stasticsDeo().getStatistics(new SimpleSQLiteQuery(setStatistics())));
            }

            @Override
            public void onPostExecute() {
                // Weight and temperature values are written only when the pressure query returned
                // at least one row.
                if (bloodPressureStatistics != null) {
                    if(bloodPressureStatistics.size()>0)
                    {
                        // Rows are read by position, with index 0 taken as minimum, 1 as maximum
                        // and 2 as average, following the order of the three union parts.
                        StatsticModel modelMin = bloodPressureStatistics.get(0);
                        if (modelMin != null) {
                            // Math.round turns a value such as 119.6 into 120 before display, and
                            // the empty-string prefix converts the number to text.
                            binding.txtminSystolic.setText("" + Math.round(modelMin.getPressure1()));
                            binding.txtminDistolic.setText("" + Math.round(modelMin.getPressure2()));
                            binding.txtminPulse.setText("" + Math.round(modelMin.getPressure3()));
                        }
                        StatsticModel modelMax = bloodPressureStatistics.get(1);
                        if (modelMax != null) {
                            binding.txtmaxSystolic.setText("" + Math.round(modelMax.getPressure1()));
                            binding.txtmaxDistolic.setText("" + Math.round(modelMax.getPressure2()));
                            binding.txtmaxPulse.setText("" + Math.round(modelMax.getPressure3()));
                        }
                        StatsticModel modelAVG = bloodPressureStatistics.get(2);
                        if (modelAVG != null) {
                            binding.txtavgSystolic.setText("" + Math.round(modelAVG.getPressure1()));
                            binding.txtavgDistolic.setText("" + Math.round(modelAVG.getPressure2()));
                            binding.txtavgPulse.setText("" + Math.round(modelAVG.getPressure3()));
                        }
                        if(StatisticsList.size()>0)
                        {
                            // Weight and temperature values are shown unrounded, exactly as
                            // String.valueOf renders them.
                            binding.tvminWeight.setText(String.valueOf(StatisticsList.get(0).getMinWeight()));
                            binding.tvavgWeight.setText(String.valueOf(StatisticsList.get(0).getAvgWeight()));
                            binding.tvmaxWeight.setText(String.valueOf(StatisticsList.get(0).getMaxWeight()));
                            binding.tvminTemperature.setText(String.valueOf(StatisticsList.get(0).getMinTemp()));
                            binding.tvavgTemperature.setText(String.valueOf(StatisticsList.get(0).getAvgTemp()));
                            binding.tvmaxTemperature.setText(String.valueOf(StatisticsList.get(0).getMaxTemp()));
                        }
                    }
                }
            }

            @Override
            public void onPreExecute() {

            }
        });
        backgroundAsync.execute();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.statastic_menu, menu);
        menuItem = menu.findItem(R.id.sta_filter);
        // Sets the icon from the filter loaded in setBinding, now that menuItem exists.
        setFilterIocn(tfilterModel);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.sta_filter) {
            AllDialog.filterDialog(this, true, new FilterDialogClick() {
                @Override
                public void onPositiveClick(FilterModel filterModel) {
                    // The icon is updated before tfilterModel is replaced and the queries rerun;
                    // the new model is not saved to preferences here.
                    setFilterIocn(filterModel);
                    tfilterModel = filterModel;
                    SetStatistics();
                }

                @Override
                public void onNegetiveClick() {

                }
            });
        }
        return super.onOptionsItemSelected(item);
    }

}
