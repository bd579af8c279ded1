/*
 * Lets the user choose which record fields to export, filter records by time period and tags, and
 * write the matching records to an .xls sheet or a PDF under external storage. init loads the
 * saved ExportData and FilterModel from AppPrefrences and builds the format dialog once. The
 * export button saves the checkbox state and checks storage permissions, then shows the dialog,
 * whose OK button runs exportReport. exportReport queries the database in the background with the
 * SQL from setFiltersExport and fills the shared diabetesRecords list. That list then goes through
 * initExcel, fillExcelData and closeExcel for a spreadsheet, or to ReportGenerator for a PDF, with
 * the workbook, sheet and cell formats held in fields shared across those steps.
 */
package com.norlero.bloodpressuretracker.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.norlero.bloodpressuretracker.MyApp;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.cinterface.FilterDialogClick;
import com.norlero.bloodpressuretracker.cinterface.OnAsyncBackground;
import com.norlero.bloodpressuretracker.databinding.ActivityExportBinding;
import com.norlero.bloodpressuretracker.databinding.AlertDialogExportBinding;
import com.norlero.bloodpressuretracker.dialog.AllDialog;
import com.norlero.bloodpressuretracker.model.DiabetesRecords;
import com.norlero.bloodpressuretracker.model.ExportData;
import com.norlero.bloodpressuretracker.model.FilterModel;
import com.norlero.bloodpressuretracker.model.Tags;
import com.norlero.bloodpressuretracker.room.AppDataBase;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.BackgroundAsync;
import com.norlero.bloodpressuretracker.utills.Constants;
import com.norlero.bloodpressuretracker.utills.NativeUtill;
import com.norlero.bloodpressuretracker.utills.ReportGenerator;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jxl.Cell;
import jxl.CellView;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that the storage permission result requested in
 * checkPermAndBackup comes back to onPermissionsGranted or onPermissionsDenied.
 */
public class ExportActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    ActivityExportBinding binding;
    /**
     * Flags that decide which columns fillExcelData writes; the default instance is replaced in
     * init by the saved copy, and setExportData writes it back.
     */
    ExportData exportData = new ExportData();
    public Context context;
    AppPrefrences appPrefrences;
    /**
     * Updated by the filter dialog and used for the on-screen label; setFiltersExport reads the
     * filter from AppPrefrences again rather than from this field.
     */
    public FilterModel filterModel = new FilterModel();


    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_export);
    }

    @Override
    public void init() {
        context = this;
        appPrefrences = new AppPrefrences();
        exportData = AppPrefrences.getExportData(this);
        filterModel = AppPrefrences.getFilterModel(this);
        // The label shows the period name and the number of selected tags, for example a period
        // text with 2 tags.
        binding.filterS.setText(getString(R.string.filterString, filterModel.getTimePeriodType(), filterModel.getTagsArrayList().size()));
        binding.setModel(exportData);
        // The dialog is built here once; showExport only shows it again and does nothing while it
        // is null.
        setExportDialog();
    }

    /**
     * Builds the full SQL select for the export: each diabetesRecords row joined with its
     * comma-separated tag names and medication names, narrowed by the saved time period and tags,
     * and ordered by local calendar day.
     */
    public String setFiltersExport() {

        String timeTypeFilter = AppPrefrences.getFilterModel(MyApp.context).getTimePeriodType();
        String tagFIlter = " ";
        // OR mode puts every tag id into one IN list, so a record matches if it carries any of
        // them; tags 3 and 7 give " and d.id in (select distinct B.recordid from recordTag B where
        // B.tagid in ( '3','7')) ".
        if (AppPrefrences.getFilterModel(MyApp.context).isTagFilterTypeOr()) {
            // With no tags selected the filter stays a single space and adds no restriction.
            if (AppPrefrences.getFilterModel(MyApp.context).getTagsArrayList().size() > 0) {
                String tagQuery = " and d.id in (select distinct B.recordid from recordTag B where B.tagid in ( ";
                for (Tags tags : AppPrefrences.getFilterModel(MyApp.context).getTagsArrayList()
                ) {
                    tagQuery += "'" + tags.getId() + "',";

                }
                // Drops the trailing comma that the loop leaves after the last id.
                tagQuery = removeLast(tagQuery);
                tagFIlter = tagQuery + ")) ";
            }


        } else {

            // AND mode adds one subquery per tag, each joined with "and", so a record must carry
            // every selected tag; an empty list leaves the filter as " ".
            for (Tags tags : AppPrefrences.getFilterModel(MyApp.context).getTagsArrayList()
            ) {

                tagFIlter += " and d.id in (select distinct B.recordid from recordTag B where B.tagid in ( '" + tags.getId() + "')) ";


            }


        }
        String query = "";
        // The saved period text is compared case-insensitively with localized resource strings; a
        // value that matches none of them falls through to the last branch, which applies only the
        // tag filter.
        if (timeTypeFilter.equalsIgnoreCase(context.getResources().getString(R.string.current_week))) {

            query = NativeUtill.chartCurrentWeek + tagFIlter;
        } else if (timeTypeFilter.equalsIgnoreCase(context.getResources().getString(R.string.current_month))) {
            query = NativeUtill.chartCurrentMonth + tagFIlter;
        } else if (timeTypeFilter.equalsIgnoreCase(context.getResources().getString(R.string.last_7_day))) {
            query = NativeUtill.chartLastSevenDay + tagFIlter;
        } else if (timeTypeFilter.equalsIgnoreCase(context.getResources().getString(R.string.last_14_day))) {
            query = NativeUtill.chartLastFourtyDays + tagFIlter;

        } else if (timeTypeFilter.equalsIgnoreCase(context.getResources().getString(R.string.last_30_day))) {
            query = NativeUtill.chartlastThrteenDays + tagFIlter;
        } else if (timeTypeFilter.equalsIgnoreCase(context.getResources().getString(R.string.last_90_day))) {
            query = NativeUtill.chartLastNightyDays + tagFIlter;
        } else if (timeTypeFilter.equalsIgnoreCase(context.getResources().getString(R.string.select_period))) {
            // Custom period: start and end times are milliseconds, divided by 1000 and turned into
            // local dates, so both ends are inclusive by whole day regardless of the time of day.
            query = " and date(`timeStamp`/1000,'unixepoch','localtime')>= date(" + AppPrefrences.getFilterModel(MyApp.context).getStartTime() + "/1000,'unixepoch','localtime') and date(`timeStamp`/1000,'unixepoch','localtime')<= date(" + AppPrefrences.getFilterModel(MyApp.context).getEndTime() + "/1000,'unixepoch','localtime') " + tagFIlter;
        } else {
            query = " " + tagFIlter;
        }
        // The tagM subquery lists each record's tag names, with ifnull turning a missing name into
        // ''. NativeUtill.getExporttFilter2 supplies the text between the tag join and the
        // medication joins. "where 1 = 1" lets every filter piece begin with "and".
        String mainQyery = "select d.*,tagM.tagIdList,medD.medicationsIdList  from diabetesRecords d LEFT JOIN (  select p.id,group_concat(ifnull(m.tagname,'')) tagIdList from diabetesRecords p  left join recordTag s on s.recordId = p.id  left join tags m on m.id = s.tagid  group by p.id  ) tagM on tagM.id = d.id "
                + NativeUtill.getExporttFilter2
                + " left join recordMedications s on s.recordId = p.id  left join medications m on m.id = s.medicationId  group by p.id  ) medD on medD.id = d.id  where 1 = 1 "
                + query + " order by date(`timeStamp`/1000,'unixepoch','localtime') ";

        return mainQyery;
    }

    /**
     * Returns the string without its last character, so "'3','7'," becomes "'3','7'"; null and the
     * empty string come back unchanged.
     */
    public String removeLast(String paramString) {
        if ((paramString != null) && (paramString.length() > 0)) {
            paramString = paramString.substring(0, paramString.length() - 1);
        }
        return paramString;
    }

    /**
     * Together these form the sheet name "Diabetes Records List" in initExcel.
     */
    private String repoType = "Diabetes Records";
    private String repoTitle = "List";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setToolbar() {
        setToolbarBack(true);
        binding.toolbar.setElevation(10.0f);
        setSupportActionBar(binding.toolbar);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.export:
                // The checkbox state is stored before the permission check, so the chosen columns
                // are in exportData when the dialog opens, even if it only opens later after a
                // permission grant.
                setExportData();
                checkPermAndBackup();
                break;


            case R.id.showList:
                startActivity(new Intent(this, ReportsListActivity.class));
                break;


            case R.id.filter:
                // On OK the chosen model replaces filterModel and the label is refreshed; a
                // negative click leaves everything as it was.
                AllDialog.filterDialog(this, false, new FilterDialogClick() {
                    @Override
                    public void onPositiveClick(FilterModel filterModel) {
                        ExportActivity.this.filterModel = filterModel;
                        binding.filterS.setText(getString(R.string.filterString, ExportActivity.this.filterModel.getTimePeriodType(), ExportActivity.this.filterModel.getTagsArrayList().size()));
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Saving here keeps the checkbox choices when the user leaves without exporting.
        setExportData();
        super.onBackPressed();
    }

    /**
     * Copies each checkbox into exportData and persists it. The bloodSugar checkbox drives the
     * temperature flag, which controls the temperature column.
     */
    private void setExportData() {
        exportData.setTemperature(binding.bloodSugar.isChecked());
        exportData.setWeight(binding.weight.isChecked());
        exportData.setMedications(binding.medication.isChecked());
        exportData.setTags(binding.tags.isChecked());
        exportData.setNotes(binding.notes.isChecked());
        exportData.setCondition(binding.mooodCondition.isChecked());
        exportData.setBloodPressure(binding.bloodPressure.isChecked());

        AppPrefrences.setExportData(this, exportData);
    }

    /**
     * Both read and write storage permissions must be held. Request code REQUEST_PERM_FILE must
     * match the case in onPermissionsGranted.
     */
    private void checkPermAndBackup() {
        if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showExport();
        } else {
            requestPermissions(this, getString(R.string.rationale_export), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Shared by the background query, fillExcelData and ReportGenerator; it is cleared in
     * onPreExecute, so each export starts from an empty list.
     */
    ArrayList<DiabetesRecords> diabetesRecords = new ArrayList<>();

    /**
     * Runs one export through BackgroundAsync; pdf chooses a .pdf path and ReportGenerator, while
     * false chooses a .xls path and saveExcel.
     */
    private void exportReport(boolean pdf) {
        new BackgroundAsync(this, true, "", new OnAsyncBackground() {
            String outPutpath = "";
            boolean saved = false;

            @Override
            public void onPreExecute() {
                // The path, and so the timestamp in the file name, is fixed before the query runs.
                outPutpath = ExportActivity.getLocalExportDir(pdf);
                diabetesRecords.clear();
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void doInBackground() {

                diabetesRecords.addAll(AppDataBase.getAppDatabase(ExportActivity.this)
                        .diabetesRecordsDeo().getFilterList(new SimpleSQLiteQuery(setFiltersExport())));
                // With no matching records no spreadsheet is written and saved stays false, so the
                // .xls branch shows the failure toast.
                if (diabetesRecords.size() > 0) {
                    saved = saveExcel(outPutpath);
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onPostExecute() {
                // The path is stored even when nothing was saved.
                exportData.setSavedPath(outPutpath);
                if (pdf) {

                    if (diabetesRecords.size() > 0) {
                        // The PDF branch generates only when records were found and shows no toast
                        // of its own here.
                        ReportGenerator.ReportGenerator(context, outPutpath, diabetesRecords, exportData);
                    }
                } else {
                    // Only the .xls branch reports success or failure to the user and shows the
                    // saved path; a file that could not be created or written is a failure.
                    if (saved) {
                        binding.savedPath.setText(outPutpath);
                        AppConstants.toastShort(ExportActivity.this, getString(R.string.report_success));
                    } else {
                        AppConstants.toastShort(ExportActivity.this, getString(R.string.report_fail));
                    }
                }
            }
        }).execute();

    }

    /**
     * Returns a path under "BloodPressureReport" at the external storage root. mkdir creates only
     * that one folder level. The name pattern is day_month_year_seconds_minutes_hour, with the
     * hour on the 24-hour clock. A time of 14:05:09 therefore ends the name in "_09_05_14".
     */
    public static String getLocalExportDir(boolean pdf) {
        // The folder is created only if absent. The file name comes from the current time, so two
        // exports within the same second get the same path.
        File localExportPath = null;
        File storage = Environment.getExternalStorageDirectory();
        localExportPath = new File(storage + "/" + Constants.REPORT_DIRECTORY);
        if (!localExportPath.exists()) {
            localExportPath.mkdir();
        }
        String name = "Export_" + AppConstants.getFormattedDate(System.currentTimeMillis(), new SimpleDateFormat("dd_MM_yy_ss_mm_HH"));
        if (pdf) {
            name += ".pdf";
        } else {
            name += ".xls";
        }
        return new File(localExportPath, name).getAbsolutePath();
    }

    /**
     * Writes the diabetesRecords already loaded, without a new query; the result of saveExcel is
     * not passed on.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void exportData(boolean pdf, String outPutPath) {
        if (pdf) {
            ReportGenerator.ReportGenerator(context, outPutPath, diabetesRecords, exportData);
        } else {
            saveExcel(outPutPath);
        }
    }

    /**
     * The workbook and sheet are valid only between initExcel and closeExcel for one export.
     */
    private WritableWorkbook workbook;
    private WritableSheet excelSheet;

    /**
     * All seven formats use Times 10 point with wrapping: three row formats (plain, red, green)
     * and four bold header formats (black, red, green, blue). fillExcelData uses only the plain
     * row format and the black header format.
     */
    private WritableCellFormat writableCellFormatRow;
    private WritableCellFormat writableCellFormatRowRed;
    private WritableCellFormat writableCellFormatRowGreen;
    private WritableCellFormat writableCellFormatHeader;
    private WritableCellFormat writableCellFormatHeaderRed;
    private WritableCellFormat writableCellFormatHeaderGreen;
    private WritableCellFormat writableCellFormatHeaderBlue;

    /**
     * Order matters. initExcel creates the file and formats, fillExcelData writes cells, and
     * closeExcel must write before it closes. Returns false when the file could not be created or
     * written.
     */
    private boolean saveExcel(String outputPath) {
        if (!initExcel(outputPath))
            return false;
        fillExcelData();
        return closeExcel();
    }

    /**
     * Creates the workbook file with a US locale and sets up the sheet and formats. It returns
     * false only when createWorkbook throws IOException; a setWrap failure is logged and the
     * format is kept without wrapping.
     */
    private boolean initExcel(String outputPath) {
        File file = new File(outputPath);
        WorkbookSettings wbSettings = new WorkbookSettings();
        wbSettings.setLocale(new Locale(Locale.US.getLanguage(), Locale.US.getCountry()));
        try {
            workbook = Workbook.createWorkbook(file, wbSettings);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        // create a first sheet
        workbook.createSheet(repoType + " " + repoTitle, 0);
        // Index 0 is the sheet created on the line above.
        excelSheet = workbook.getSheet(0);

        WritableFont times10font = new WritableFont(WritableFont.TIMES, 10);
        writableCellFormatRow = new WritableCellFormat(times10font);
        try {
            this.writableCellFormatRow.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont times10fontRed = new WritableFont(WritableFont.TIMES     /*WritableFont.FontName*/
                , 10  /*point size*/
                , WritableFont.NO_BOLD    /*weight*/
                , false    /*italic*/
                , UnderlineStyle.NO_UNDERLINE
                , Colour.RED);
        writableCellFormatRowRed = new WritableCellFormat(times10fontRed);
        try {
            this.writableCellFormatRowRed.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont times10fontGreen = new WritableFont(WritableFont.TIMES     /*WritableFont.FontName*/
                , 10  /*point size*/
                , WritableFont.NO_BOLD    /*weight*/
                , false    /*italic*/
                , UnderlineStyle.NO_UNDERLINE
                , Colour.GREEN);
        writableCellFormatRowGreen = new WritableCellFormat(times10fontGreen);
        try {
            this.writableCellFormatRowGreen.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont times10fontBold = new WritableFont(WritableFont.TIMES     /*WritableFont.FontName*/
                , 10  /*point size*/
                , WritableFont.BOLD    /*weight*/
                , false    /*italic*/
                , UnderlineStyle.NO_UNDERLINE
                , Colour.BLACK);
        writableCellFormatHeader = new WritableCellFormat(times10fontBold);
        try {
            this.writableCellFormatHeader.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont headerRed = new WritableFont(WritableFont.TIMES     /*WritableFont.FontName*/
                , 10  /*point size*/
                , WritableFont.BOLD    /*weight*/
                , false    /*italic*/
                , UnderlineStyle.NO_UNDERLINE
                , Colour.RED);
        writableCellFormatHeaderRed = new WritableCellFormat(headerRed);
        try {
            this.writableCellFormatHeaderRed.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont headerGreen = new WritableFont(WritableFont.TIMES     /*WritableFont.FontName*/
                , 10  /*point size*/
                , WritableFont.BOLD    /*weight*/
                , false    /*italic*/
                , UnderlineStyle.NO_UNDERLINE
                , Colour.GREEN);
        writableCellFormatHeaderGreen = new WritableCellFormat(headerGreen);
        try {
            this.writableCellFormatHeaderGreen.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont headerBlue = new WritableFont(WritableFont.TIMES     /*WritableFont.FontName*/
                , 10  /*point size*/
                , WritableFont.BOLD    /*weight*/
                , false    /*italic*/
                , UnderlineStyle.NO_UNDERLINE
                , Colour.BLUE);
        writableCellFormatHeaderBlue = new WritableCellFormat(headerBlue);
        try {
            this.writableCellFormatHeaderBlue.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        final CellView cv = new CellView();
        cv.setFormat(this.writableCellFormatHeader);
        cv.setFormat(this.writableCellFormatHeaderRed);
        cv.setFormat(this.writableCellFormatHeaderGreen);
        cv.setFormat(this.writableCellFormatHeaderBlue);
        cv.setFormat(this.writableCellFormatRow);
        cv.setFormat(this.writableCellFormatRowRed);
        cv.setFormat(this.writableCellFormatRowGreen);
        cv.setAutosize(true);
        return true;
    }

    /**
     * Row 0 is the header. Column 0 is always DateTime, and each enabled field takes the next
     * column in a fixed order: blood pressure, weight, temperature, mood, medications, tags,
     * notes. With only blood pressure and notes enabled they land in columns 1 and 2. The data
     * rows must test the flags in the same order so their cells line up with the headers.
     */
    private void fillExcelData() {
        // create Header
        int row = 0;
        int col = 0;
        addLabel(excelSheet, 0, row, "DateTime", writableCellFormatHeader);
        if (exportData.isBloodPressure()) {
            col += 1;
            addLabel(excelSheet, col, row, "" + getString(R.string.BloodPressure), writableCellFormatHeader);
        }
        if (exportData.isWeight()) {
            col += 1;
            // The weight header adds the unit from AppPrefrences.isWeightUnits in parentheses.
            addLabel(excelSheet, col, row, "" + getString(R.string.Weight) + "(" + AppPrefrences.isWeightUnits(MyApp.context) + ")", writableCellFormatHeader);
        }

        if (exportData.isTemperature()) {
            col += 1;
            addLabel(excelSheet, col, row, "" + getString(R.string.temperature), writableCellFormatHeader);
        }

        if (exportData.isCondition()) {
            col += 1;
            addLabel(excelSheet, col, row, "Mood", writableCellFormatHeader);
        }

        if (exportData.isMedications()) {
            col += 1;
            addLabel(excelSheet, col, row, "" + getString(R.string.drawerAddMedication), writableCellFormatHeader);
        }
        if (exportData.isTags()) {
            col += 1;
            addLabel(excelSheet, col, row, "" + getString(R.string.drawerAddTags), writableCellFormatHeader);
        }

        if (exportData.isNotes()) {
            col += 1;
            addLabel(excelSheet, col, row, "" + getString(R.string.note), writableCellFormatHeader);
        }
        // Record i goes to row i + 1, below the header.
        row = 0;
        for (int i = 0; i < diabetesRecords.size(); i++) {
            row += 1;
            col = 0;
            DiabetesRecords details = diabetesRecords.get(i);
            // Date, then time; the time pattern is SIMPLE_TIME_OF_MONTH when the time-format
            // preference equals the half_hour string, and SIMPLE_TIME_OF_MONTH_24 otherwise.
            addLabel(excelSheet, col, row, details.getDiabetesRecordTable().getFormattedDate(AppConstants.getSimpleDateFormat())
                    + " " + details.getDiabetesRecordTable().getFormattedDate(AppPrefrences.getTimeFormat(context)
                    .equalsIgnoreCase(context.getString(R.string.half_hour))
                    ? Constants.SIMPLE_TIME_OF_MONTH : Constants.SIMPLE_TIME_OF_MONTH_24), writableCellFormatRow);
            if (exportData.isBloodPressure()) {
                col += 1;
                addLabel(excelSheet, col, row, details.getDiabetesRecordTable().getBloodPressureText(), writableCellFormatRow);
            }
            if (exportData.isWeight()) {
                col += 1;
                addLabel(excelSheet, col, row, details.getDiabetesRecordTable().getWeightByUnit(), writableCellFormatRow);
            }

            if (exportData.isTemperature()) {
                col += 1;
                addLabel(excelSheet, col, row, details.getDiabetesRecordTable().getTemperature() + "", writableCellFormatRow);
            }

            if (exportData.isCondition()) {
                col += 1;
                addLabel(excelSheet, col, row, AppConstants.getEmojiText(this, details.getDiabetesRecordTable().getEmoji()), writableCellFormatRow);
            }

            if (exportData.isMedications()) {
                col += 1;
                // Medication and tag cells hold the comma-joined names built by group_concat in
                // the query.
                addLabel(excelSheet, col, row, diabetesRecords.get(i).getMedicationsIdList(), writableCellFormatRow);
            }
            if (exportData.isTags()) {
                col += 1;
                addLabel(excelSheet, col, row, diabetesRecords.get(i).getTagIdList(), writableCellFormatRow);
            }

            if (exportData.isNotes()) {
                col += 1;
                addLabel(excelSheet, col, row, details.getDiabetesRecordTable().getNotes(), writableCellFormatRow);
            }

        }
        // Widths are set only after every cell is written, so the longest content in each column
        // counts.
        sheetAutoFitColumns(excelSheet);
    }

    /**
     * Returns true only if both write and close succeed.
     */
    private boolean closeExcel() {
        boolean written = true;
        try {
            // write produces the file contents and close then releases it. A failure in either is
            // logged and makes the save fail.
            workbook.write();
        } catch (IOException e) {
            e.printStackTrace();
            written = false;
        }

        try {
            workbook.close();
        } catch (IOException e) {
            e.printStackTrace();
            written = false;
        } catch (WriteException e) {
            e.printStackTrace();
            written = false;
        }
        return written;
    }

    /**
     * Adds a numeric cell at column and row; a WriteException is logged and that cell is left out.
     */
    private void addNumber(WritableSheet sheet, int column, int row, double num, WritableCellFormat formatStyle) {
        jxl.write.Number number;
        number = new jxl.write.Number(column, row, num, formatStyle);
        try {
            sheet.addCell(number);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a text cell at column and row; a WriteException is logged and that cell stays empty
     * while the rest of the sheet continues.
     */
    private void addLabel(WritableSheet sheet, int column, int row, String s, WritableCellFormat formatStyle) {
        Label label;
        label = new Label(column, row, s, formatStyle);
        try {
            sheet.addCell(label);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The border is set on the format object that was passed in, so every cell that shares that
     * format shows the same border.
     */
    private void addLabel(WritableSheet sheet, int column, int row, String s, WritableCellFormat formatStyle, Border border, BorderLineStyle limeStyle) {
        try {
            formatStyle.setBorder(border, limeStyle);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        Label label;
        label = new Label(column, row, s, formatStyle);
        try {
            sheet.addCell(label);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets each column's width from its longest trimmed content. The jxl size is in 1/256 of a
     * character width plus a margin of 100, capped at 255 characters; a longest entry of 20
     * characters gives 20 * 256 + 100 = 5220. Columns whose cells are all empty keep their default
     * width.
     */
    private void sheetAutoFitColumns(WritableSheet sheet) {
        for (int columnToFind = 0; columnToFind < sheet.getColumns(); columnToFind++) {
            Cell[] cells = sheet.getColumn(columnToFind);
            if (cells.length == 0) {
                continue;
            }
            int maxColumnWidth = -1;
            for (int i = 0; i < cells.length; i++) {
                if (cells[i].getContents().trim().length() > maxColumnWidth) {
                    String contents = cells[i].getContents();

                    if (contents == null || contents.isEmpty()) {
                        continue;
                    }

                    maxColumnWidth = contents.trim().length();
                }

            }
            if (maxColumnWidth != -1) {
                // sets the width, in characters
                int width = maxColumnWidth;
                if (width > 255) {
                    width = 255;
                }
                CellView cv = sheet.getColumnView(columnToFind);
                cv.setSize(width * 256 + 100);
                sheet.setColumnView(columnToFind, cv);
            }
        }
    }

    /**
     * Delegates to EasyPermissions; true only when every listed permission is held.
     */
    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        // The context must be an Activity, because the cast is unchecked.
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }

    private Dialog dialogExport;
    private AlertDialogExportBinding dialogExportBinding;

    /**
     * Builds the format dialog once, with a transparent background and full width. OK exports as
     * PDF when radioPdf is checked and as .xls otherwise; both buttons dismiss the dialog, and any
     * exception from dismiss is logged.
     */
    public void setExportDialog() {

        dialogExportBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_export, null, false);
        dialogExport = new Dialog(context);
        dialogExport.setContentView(dialogExportBinding.getRoot());
        dialogExport.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogExport.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogExportBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The export starts before the dismiss, and its progress and result appear on this
                // activity.
                exportReport(dialogExportBinding.radioPdf.isChecked());
                try {
                    dialogExport.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogExportBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogExport.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the dialog only when it exists and is not already visible, so repeated taps or grants
     * do not stack it; any exception from show is logged.
     */
    private void showExport() {
        try {
            if (dialogExport != null) {
                if (!dialogExport.isShowing()) {
                    dialogExport.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            // REQUEST_PERM_FILE is the code used in checkPermAndBackup. Granting opens the format
            // dialog directly.
            case Constants.REQUEST_PERM_FILE:
                showExport();
                break;
            default:
                break;

        }
    }

    /**
     * Only a permanent denial opens the app settings screen; an ordinary denial does nothing, and
     * the user can tap export again to get the request.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * No action is needed when the rationale is accepted or denied; the grant or deny callbacks
     * handle the outcome.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }
}
