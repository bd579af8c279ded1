/*
 * Decides which records match a filter of time period and tags. applyFilter walks the list and
 * keeps each record that filterByAll accepts. filterByAll truncates today and the record's
 * timestamp to local midnight with clearTimes, picks the period test by matching the filter's
 * period text against localized string resources, then runs the tag test and requires both to
 * pass.
 */
package com.norlero.bloodpressuretracker.utills;

import android.content.Context;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.DiabetesRecords;
import com.norlero.bloodpressuretracker.model.FilterModel;
import com.norlero.bloodpressuretracker.model.Tags;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class RecordFilter {


    /**
     * Returns a new list in input order and leaves the input untouched; an empty input gives an
     * empty list.
     */
    public static ArrayList<DiabetesRecords> applyFilter(ArrayList<DiabetesRecords> items, Context context, FilterModel filterModel) {
        ArrayList<DiabetesRecords> filteredRecords = new ArrayList<>();
        for (DiabetesRecords item : items) {
            if (filterByAll(context, filterModel, item))
                filteredRecords.add(item);
        }
        return filteredRecords;
    }

    /**
     * The filter's period type and the record's table and tag list are dereferenced, so they must
     * be non-null; today is re-read on every call.
     */
    public static boolean filterByAll(Context context, FilterModel filterModel, DiabetesRecords diabetesRecords) {

        long startDateMillis;
        long endDateMillis;
        long diabetesTimeMillis;

        // Start and end both begin as today's midnight but are separate objects, because the
        // rolling-day branches move endCalendar back and the chosen-period branch overwrites both.
        Calendar startCalendar = Calendar.getInstance(Locale.getDefault());
        startCalendar.setTimeInMillis(System.currentTimeMillis());
        startCalendar = clearTimes(startCalendar);

        startDateMillis = startCalendar.getTimeInMillis();

        Calendar endCalendar = Calendar.getInstance(Locale.getDefault());
        endCalendar.setTimeInMillis(System.currentTimeMillis());
        endCalendar = clearTimes(endCalendar);

        endDateMillis = endCalendar.getTimeInMillis();

        Calendar recordCalendar = Calendar.getInstance(Locale.getDefault());
        recordCalendar.setTimeInMillis(diabetesRecords.getDiabetesRecordTable().getTimeStamp());
        // Truncating to midnight makes every comparison whole-day, so a record from any hour today
        // equals today's value.
        recordCalendar = clearTimes(recordCalendar);
        diabetesTimeMillis = recordCalendar.getTimeInMillis();

        // Starts false, so a period text matching no branch rejects every record.
        boolean filterByTimePeriodPass = false, filterByTagsPass;

        String showTimePeriod = filterModel.getTimePeriodType();
        // Compared against localized strings, so the filter must carry text from these same
        // resources in the current language.
        if (showTimePeriod.equalsIgnoreCase(context.getString(R.string.all_record))) {
            filterByTimePeriodPass = true;
        } else if (showTimePeriod.equalsIgnoreCase(context.getString(R.string.current_week))) {
            // Pattern wYY gives the week of year followed by a two-digit week-based year, so week
            // 5 of week-year 2024 becomes 524; the week-based year keeps a week that spans New
            // Year under one number, and the default locale decides the first day of a week.
            String weekFilter = AppConstants.getFormattedDate(startCalendar.getTimeInMillis(), new SimpleDateFormat("wYY"));
            int todayWeek = Integer.parseInt(weekFilter);
            String weekDiabetesFilter = AppConstants.getFormattedDate(recordCalendar.getTimeInMillis(), new SimpleDateFormat("wYY"));
            int diabetesWeek = Integer.parseInt(weekDiabetesFilter);
            if (diabetesWeek == todayWeek) {
                filterByTimePeriodPass = true;
            }
        } else if (showTimePeriod.equalsIgnoreCase(context.getString(R.string.current_month))) {
            // MONTH counts from 0, so one is added; month and full year are joined as text, so
            // month 11 and year 2023 give 112023.
            int month = startCalendar.get(Calendar.MONTH) + 1;
            int monthIntTime;
            monthIntTime = Integer.parseInt(month + "" + startCalendar.get(Calendar.YEAR));
            int month2 = recordCalendar.get(Calendar.MONTH) + 1;

            if (Integer.parseInt(month2 + "" + recordCalendar.get(Calendar.YEAR)) == monthIntTime) {
                filterByTimePeriodPass = true;
            }
        } else if (showTimePeriod.equalsIgnoreCase(context.getString(R.string.last_7_day))) {
            long  periodEnd=endCalendar.getTimeInMillis();
            // Stepping back 6 days gives 7 inclusive days: if today is day 10, the window runs
            // from day 4 to day 10, at midnight.
            endCalendar.add(Calendar.DAY_OF_YEAR, -6);
            long periodStart = endCalendar.getTimeInMillis();
            if (periodStart <= diabetesTimeMillis && diabetesTimeMillis <= periodEnd) {
                filterByTimePeriodPass = true;
            }
        } else if (showTimePeriod.equalsIgnoreCase(context.getString(R.string.last_14_day))) {
            long  periodEnd=endCalendar.getTimeInMillis();
            // Same inclusive rule: back 13 for 14 days, and below back 29 for 30 days and back 89
            // for 90 days.
            endCalendar.add(Calendar.DAY_OF_YEAR, -13);
            long periodStart = endCalendar.getTimeInMillis();
            if (periodStart <= diabetesTimeMillis && diabetesTimeMillis <= periodEnd) {
                filterByTimePeriodPass = true;
            }
        } else if (showTimePeriod.equalsIgnoreCase(context.getString(R.string.last_30_day))) {
            long  periodEnd=endCalendar.getTimeInMillis();
            endCalendar.add(Calendar.DAY_OF_YEAR, -29);
            long periodStart = endCalendar.getTimeInMillis();
            if (periodStart <= diabetesTimeMillis && diabetesTimeMillis <= periodEnd) {
                filterByTimePeriodPass = true;
            }
        }  else if (showTimePeriod.equalsIgnoreCase(context.getString(R.string.last_90_day))) {
            long  periodEnd=endCalendar.getTimeInMillis();
            endCalendar.add(Calendar.DAY_OF_YEAR, -89);
            long periodStart = endCalendar.getTimeInMillis();
            if (periodStart <= diabetesTimeMillis && diabetesTimeMillis <= periodEnd) {
                filterByTimePeriodPass = true;
            }
        }
        else if (showTimePeriod.equalsIgnoreCase(context.getString(R.string.select_period))) {
            // Both chosen bounds are truncated to midnight, so the end day counts in full; a start
            // later than the end accepts nothing.
            startCalendar.setTimeInMillis(filterModel.getStartTime());
            startCalendar = clearTimes(startCalendar);
            startDateMillis = startCalendar.getTimeInMillis();

            endCalendar.setTimeInMillis(filterModel.getEndTime());
            endCalendar = clearTimes(endCalendar);
            endDateMillis = endCalendar.getTimeInMillis();

            if (diabetesTimeMillis >= startDateMillis && diabetesTimeMillis <= endDateMillis) {
                filterByTimePeriodPass = true;
            }
        }

        // When no tags are selected, whether the list is null or empty, the tag test passes.
        filterByTagsPass = filterModel.getTagsArrayList() == null || filterModel.getTagsArrayList().size() <= 0;

        if (!filterByTagsPass) {

            filterByTagsPass = diabetesRecords.getTagList().size() > 0;


            // In OR mode the loop stops at the first tag the record has, giving true; otherwise it
            // stops at the first tag it lacks, giving false; membership uses the Tags equality.
            for (Tags tags : filterModel.getTagsArrayList()) {
                if (filterModel.isTagFilterTypeOr()) {
                    filterByTagsPass = diabetesRecords.getTagList().contains(tags);
                    if (filterByTagsPass)
                        break;
                } else {
                    filterByTagsPass = diabetesRecords.getTagList().contains(tags);
                    if (!filterByTagsPass)
                        break;
                }
            }
        }

        return filterByTagsPass && filterByTimePeriodPass;
    }

    /**
     * Changes the given calendar in place and returns it, moved to midnight in its own time zone.
     */
    static Calendar clearTimes(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
