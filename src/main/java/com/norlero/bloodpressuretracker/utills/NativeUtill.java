/*
 * Supplies database query text in two ways: fixed SQL strings declared as constants, and strings
 * returned by native methods of the native-lib library, many of which are fetched once into static
 * fields while the class loads. Java runs static initializers in the order they appear, so the
 * library-loading block must stay above the first field that calls a native method.
 */
package com.norlero.bloodpressuretracker.utills;

public class NativeUtill {
    public static final String chartAll = "Select * FROM tags";
    public static final String chartDelete = "DELETE FROM tags";
    public static final String diabetesRecord = "Select * FROM diabetesRecords";
    public static final String diabetesRecordDelete = "DELETE FROM diabetesRecords";
    /**
     * The :id placeholder must be bound to a value before the query runs; LIMIT 1 returns at most
     * one row.
     */
    public static final String getSignleMedication = "Select * FROM medications where id=:id LIMIT 1";
    public static final String medicationDelete = "DELETE FROM medications";
    /**
     * Removes the notificationDays rows whose notitificationId equals :id.
     */
    public static final String medicationDeleteById = "DELETE FROM notificationDays where notitificationId=:id";
    public static final String medicationGetAll = "Select * FROM medications";
    /**
     * Returns each dayId reduced by one, so a stored day 1 comes back as 0.
     */
    public static final String notificationDayGetAllId = "Select (dayId -1) FROM notificationDays where notitificationId=:id";

    public static String string;

    static {
        // Calling any native method before this line has run throws UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    //Native
    public static final native String diabetesRecord();

    public static native String diabetesRecordDelete();

    public static native String chartAll();

    /**
     * Filled by one native call at class load and kept as final.
     */
    public static final String chartTagList = chartTagList();

    public static native String chartTagList();

    public static final String chartTagList1 = chartTagList1();

    public static native String chartTagList1();

    public static native String chartDelete();

    public static native String chartCurrentWeek();

    public static native String chartCurrentMonth();

    public static native String chartLastSevenDay();

    public static native String chartLastFourtyDays();

    public static native String chartlastThrteenDays();

    public static native String chartLastNightyDays();

    public static native String chartStartDate();

    public static native String chartEndTime();

    public static native String chartPeriodEnd();

    public static native String chartAveragePerDay();

    public static native String avergePerWeek();

    public static native String avergePerMonth();

    public static native String chartAllRecord();

    public static native String medicationDelete();

    public static native String medicationGetAll();

    public static native String notificationgetAll();

    public static native String medicationDeleteById();

    public static native String notificationDayGetAllId();

    public static native String getSignleMedication();

    public static native String getNotificationSingle();

    public static native String exporttFilter();

    public static native String getExporttFilter2();


    /**
     * Evaluated once at class load but not final, so other code can overwrite them afterwards.
     */
    public static String chartCurrentWeek = chartCurrentWeek();

    public static String chartCurrentMonth = chartCurrentMonth();

    public static String chartLastSevenDay = chartLastSevenDay();

    public static String chartLastFourtyDays = chartLastFourtyDays();

    public static String chartlastThrteenDays = chartlastThrteenDays();

    public static String chartLastNightyDays = chartLastNightyDays();

    public static String chartStartDate = chartStartDate();

    public static String chartEndTime = chartEndTime();

    public static String chartPeriodEnd = chartPeriodEnd();

    public static String chartAveragePerDay = chartAveragePerDay();

    public static String avergePerWeek = avergePerWeek();

    public static String avergePerMonth = avergePerMonth();

    public static String chartAllRecord = chartAllRecord();

    public static final String getExporttFilter2 = getExporttFilter2();

    /**
     * Not cached in a field, so every call goes into native code.
     */
    public static native String stringSystemFile();

}
