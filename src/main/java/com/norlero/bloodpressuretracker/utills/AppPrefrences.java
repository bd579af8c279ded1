/*
 * Stores and reads the app's settings and a few saved objects in Android SharedPreferences,
 * through static getter and setter pairs that each open the private "userPref" file through the
 * application context. Every setter writes one key and calls commit, and every getter falls back
 * to a default when its key has never been written. Booleans hold debug output, dialog, terms,
 * tracking and list or chart display options. Strings hold units and formats, floats hold sugar
 * limits and a dosage, and three model objects are kept as Gson JSON strings that are rebuilt as
 * empty models when absent. Each method opens the file on its own, so no call order is required.
 */
package com.norlero.bloodpressuretracker.utills;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.ExportData;
import com.norlero.bloodpressuretracker.model.FilterModel;
import com.norlero.bloodpressuretracker.model.UserModel;

/**
 * @Class_name AppPrefrences Class
 * @Usage static methods to save & get the app's preference details
 */

public class AppPrefrences {

    /**
     * Names a preferences file other than MyPref; every accessor in this class opens MyPref, so
     * anything stored under this name is kept apart from the values handled here.
     */
    public static final String APP_PREFERENCES = "mypref";

    public static final String SORT_TYPE = "SORT_TYPE";

    public static final String SORT_TYPE_AECENDING = "SORT_TYPE_AECENDING";

    static final String IS_ENABLE_CUSTOM_DEBUG_LOGS = "isEnableDebugLog";

    static final String IS_ENABLE_CUSTOM_DEBUG_TOAST = "isEnableDebugToast";

    static final String NEVER_SHOW_RATTING_DIALOG = "isNeverShowRatting";

    static final String IS_FIRST_LAUNCH = "isFirstLaunch";

    /**
     * File name shared by every accessor below; changing it would make all stored settings read as
     * unset, because SharedPreferences would open a new empty file and each getter would return
     * its default.
     */
    final static String MyPref = "userPref";

    public static void setEnableDebugLog(Context context, boolean enabled) {
        // commit writes to disk synchronously on the calling thread, so the flag is persisted
        // before the method returns; apply would return before the write finished.
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_ENABLE_CUSTOM_DEBUG_LOGS, enabled);
        editor.commit();
    }

    public static boolean isEnableDebugLog(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to true, so debug logging is on until setEnableDebugLog(context, false) has
        // been called once.
        return prefs.getBoolean(IS_ENABLE_CUSTOM_DEBUG_LOGS, true);
    }


    public static void setEnableDebugToast(Context context, boolean enabled) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_ENABLE_CUSTOM_DEBUG_TOAST, enabled);
        editor.commit();
    }

    public static boolean isEnableDebugToast(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to false, unlike the log flag, so the two debug switches start in opposite
        // states on a fresh install.
        return prefs.getBoolean(IS_ENABLE_CUSTOM_DEBUG_TOAST, false);
    }


    public static void setNeverShowRatting(Context context, boolean isNeverShowRatting) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        // Stored under the key isNeverShowRatting; this is a separate key from IS_RATEUS further
        // down, so setting one leaves the other unchanged.
        editor.putBoolean(NEVER_SHOW_RATTING_DIALOG, isNeverShowRatting);
        editor.commit();
    }

    public static boolean isNeverShowRatting(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(NEVER_SHOW_RATTING_DIALOG, false);
    }


    /**
     * @Prama context
     * @return boolean is Application launch
     */

    public static boolean isFirstLaunch(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Returns true until a false value has been written under IS_FIRST_LAUNCH in the userPref
        // file; clearing app data makes it true again.
        return prefs.getBoolean(IS_FIRST_LAUNCH, true);
    }


    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";

    public static boolean IsTermsAccept(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to false, so the terms count as not accepted on a fresh install or after the
        // preferences file is cleared.
        return prefs.getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void  setIsTermsAccept(Context context, boolean isAccept) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_TERMS_ACCEPT, isAccept);
        editor.commit();
    }


    static final String IS_DEFAULT_INSERTED = "IS_DEFAULT_INSERTED";

    public static void setDefaultInserted(Context context, boolean isDefaultInserted) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        // Records exactly the flag the caller passes; this class inserts nothing itself, so the
        // flag stays false until a caller sets it.
        editor.putBoolean(IS_DEFAULT_INSERTED, isDefaultInserted);
        editor.commit();
    }

    public static boolean isDefaultInserted(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_DEFAULT_INSERTED, false);
    }


    public final static String IS_TRACK_WEIGHT = "IS_TRACK_WEIGHT";

    public static boolean  isTrackWeight(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // The weight, temperature, condition and blood pressure tracking flags all default to
        // true, so each measurement counts as tracked until it is switched off.
        return prefs.getBoolean(IS_TRACK_WEIGHT, true);
    }

    public static void setTrackWeight(Context context, boolean isIt) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_TRACK_WEIGHT, isIt);
        editor.commit();
    }

    public final static String IS_TRACK_TEMPERATURE = "IS_TRACK_TEMPERATURE";

    public static boolean  isTrackTemperature(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_TRACK_TEMPERATURE, true);
    }

    public static void setTrackTemperature(Context context, boolean isIt) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_TRACK_TEMPERATURE, isIt);
        editor.commit();
    }


    public final static String IS_TRACK_CONDITION = "IS_TRACK_CONDITION";

    public static boolean  isTrackCondition(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_TRACK_CONDITION, true);
    }

    public static void setTrackCondition(Context context, boolean isIt) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_TRACK_CONDITION, isIt);
        editor.commit();
    }


    public final static String IS_TRACK_BLOOD_PRESSURE = "IS_TRACK_BLOOD_PRESSURE";

    public static boolean  isTrackBloodPressure(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_TRACK_BLOOD_PRESSURE, true);
    }

    public static void setTrackBloodPressure(Context context, boolean isIt) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_TRACK_BLOOD_PRESSURE, isIt);
        editor.commit();
    }


    public final static String IS_TRACK_INSULIN = "IS_TRACK_INSULIN";

    public final static String IS_SHOW_TAGLIST = "IS_SHOW_TAGLIST";

    public static boolean  isShowTagOnTheList(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // The tag, medication and comment list flags default to true, so each item type shows on
        // the list until it is turned off.
        return prefs.getBoolean(IS_SHOW_TAGLIST, true);
    }

    public static void setShowTagOnTheList(Context context, boolean isIt) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_SHOW_TAGLIST, isIt);
        editor.commit();
    }


    public final static String IS_SHOW_MEDICATION_LIST = "IS_SHOW_MEDICATION_LIST";

    public static boolean  isShowMedicationsOnTheList(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_SHOW_MEDICATION_LIST, true);
    }

    public static void setShowMedicationsOnTheList(Context context, boolean isIt) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_SHOW_MEDICATION_LIST, isIt);
        editor.commit();
    }


    public final static String IS_SHOW_COMMENT_LIST = "IS_SHOW_COMMENT_LIST";

    public static boolean  isShowCommentOnTheList(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_SHOW_COMMENT_LIST, true);
    }

    public static void setShowCommentOnTheList(Context context, boolean isIt) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_SHOW_COMMENT_LIST, isIt);
        editor.commit();
    }


    public final static String IS_SMOOT_DATA_CHARTS = "IS_SMOOT_DATA_CHARTS";

    public static boolean  isSmootDataOnTheCharts(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // The Smoot, value and value-count chart options also default to true, so each is enabled
        // from the first launch.
        return prefs.getBoolean(IS_SMOOT_DATA_CHARTS, true);
    }

    public static void setSmootDataOnTheCharts(Context context, boolean isIt) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_SMOOT_DATA_CHARTS, isIt);
        editor.commit();
    }


    public final static String IS_SHOW_VALUE_CHARTS = "IS_SHOW_VALUE_CHARTS";

    public static boolean  isShowValueOnTheCharts(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_SHOW_VALUE_CHARTS, true);
    }

    public static void setShowValueOnTheCharts(Context context, boolean isIt) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_SHOW_VALUE_CHARTS, isIt);
        editor.commit();
    }


    public final static String IS_VALUE_COUNT_CHARTS = "IS_VALUE_COUNT_CHARTS";

    public static boolean  isValueCountOnTheCharts(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_VALUE_COUNT_CHARTS, true);
    }

    public static void setValueCountOnTheCharts(Context context, boolean isIt) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_VALUE_COUNT_CHARTS, isIt);
        editor.commit();
    }



    public final static String FILTER_TYPE_MODEl = "FILTER_TYPE_MODEl";
    /**
     * @param context context
     * @return FilterModel
     */
    public static FilterModel getFilterModel(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Gson returns null for an empty string, which is what getString yields when the key was
        // never written, so the check below supplies a new FilterModel; a stored string that is
        // not valid JSON for FilterModel makes fromJson throw instead of falling back.
        FilterModel model = new Gson().fromJson(prefs.getString(FILTER_TYPE_MODEl, ""), FilterModel.class);
        if(model == null){
            model = new FilterModel();
        }
        return model;

    }

    public static void setFilterModel(Context context, FilterModel model) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        // Replaces the whole stored JSON with the serialized model; passing null stores the text
        // "null", which getFilterModel parses back to null and replaces with a new FilterModel.
        editor.putString(FILTER_TYPE_MODEl, new Gson().toJson(model));
        editor.commit();
    }

    public static final String IS_BLOOD_SUGAR_UNITS = "IS_BLOOD_SUGAR_UNITS";

    public static String isBloodSugarUnits(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // When unset, the default is the mg_dL string resource, looked up through the given
        // context on each call, so the value returned follows that context's current resources
        // until a unit is stored.
        return prefs.getString(IS_BLOOD_SUGAR_UNITS, context.getString(R.string.mg_dL));
    }


    /**
     * @param unit   => unit
     * @param context => context
     */
    public static void setBloodSugarUnits(Context context, String unit) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        // Stores the unit text as given, with no check against the resource strings, so the getter
        // later returns exactly what was written here.
        editor.putString(IS_BLOOD_SUGAR_UNITS, unit);
        editor.commit();
    }

    public static final String DATE_FORMAT = "DATE_FORMAT";

    public static String getDateFormat(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // The default is the pattern text dd/MM/yyyy; any string passed to setDateFormat is
        // returned unchanged, with no check that it forms a valid pattern.
        return prefs.getString(DATE_FORMAT, "dd/MM/yyyy");
    }


    /**
     * @param dateFormat   => dateFormat
     * @param context => context
     */
    public static void setDateFormat(Context context, String dateFormat) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(DATE_FORMAT, dateFormat);
        editor.commit();
    }


    public static final String TIME_FORMAT = "TIME_FORMAT";

    public static String getTimeFormat(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // The default is the literal text "12:00", so code reading it has to compare against the
        // same strings that setTimeFormat is given.
        return prefs.getString(TIME_FORMAT, "12:00");
    }

    /**
     * @param timeFormat   => timeFormat
     * @param context => context
     */
    public static void setTimeFormat(Context context, String timeFormat) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(TIME_FORMAT, timeFormat);
        editor.commit();
    }

    public static final String IS_WEIGHT_UNITS = "IS_WEIGHT_UNITS";

    public static String isWeightUnits(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Falls back to the kg string resource, resolved through the given context in the same way
        // as the blood sugar unit.
        return prefs.getString(IS_WEIGHT_UNITS, context.getString(R.string.kg));
    }


    /**
     * @param unit => unit
     * @param context => context
     */
    public static void setWeightUnits(Context context, String unit) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(IS_WEIGHT_UNITS, unit);
        editor.commit();
    }


    public static final String IS_HEMOGLOBIN_UNITS = "IS_HEMOGLOBIN_UNITS";

    public static String isHemoglobinUnits(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Falls back to the mmol_L string resource when no hemoglobin unit has been stored.
        return prefs.getString(IS_HEMOGLOBIN_UNITS, context.getString(R.string.mmol_L));
    }


    /**
     * @param unit => unit
     * @param context => context
     */
    public static void setHemoglobinUnits(Context context, String unit) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(IS_HEMOGLOBIN_UNITS, unit);
        editor.commit();
    }


    public static final String USER_MODEL = "USER_MODEL";

    public static UserModel getUserInfo(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Same null fallback as getFilterModel: an unwritten key gives an empty string, Gson
        // returns null, and the check below returns a new UserModel.
        UserModel model = new Gson().fromJson(prefs.getString(USER_MODEL, ""),
                UserModel.class);
        if(model == null){
            model = new UserModel();
        }
        return model;
    }

    public static void setUserInfo(Context context, UserModel userModel) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        // Overwrites the stored user JSON in full with no merge, so any field left unset on the
        // passed model replaces the value saved earlier.
        editor.putString(USER_MODEL, new Gson().toJson(userModel));
        editor.commit();
    }


    public static final String EXPORT_DATA = "ExportData";


    /**
     * @param context
     * @return ExportData
     */
    public static ExportData getExportData(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Same fallback pattern: an empty stored string gives null from Gson, and a new ExportData
        // is returned in its place.
        ExportData exportData = new Gson().fromJson(prefs.getString(EXPORT_DATA, ""), ExportData.class);

        if(exportData == null){
            exportData = new ExportData();
        }

        return exportData;

    }

    public static void setExportData(Context context, ExportData exportData) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        // Serializes the whole ExportData object and replaces the previous string in a single
        // commit.
        editor.putString(EXPORT_DATA, new Gson().toJson(exportData));
        editor.commit();
    }



    /**
     * The key text matches the name of the method below; inside that method the boolean parameter
     * hides this field, so the key has to be referred to by its class-qualified name.
     */
    public final static String setUserModel = "setUserModel";

    public static void  setUserModel(Context context, boolean setUserModel) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        // The qualified name is required here, because a bare setUserModel would resolve to the
        // boolean parameter instead of the key string.
        editor.putBoolean(AppPrefrences.setUserModel, setUserModel);
        editor.commit();
    }

    public static boolean isUserModel(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Reads a boolean flag that defaults to false and is stored apart from the USER_MODEL
        // JSON, so this flag and getUserInfo are not kept in step by this class.
        return prefs.getBoolean(AppPrefrences.setUserModel, false);
    }



    /**
     * Blood Sugar Liveal
     */

    public static final String BLODD_SUGAR_LEVAL_TOP = "BLODD_SUGAR_LEVAL_TOP";

    public static float getSugarTopLeval(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // The upper limit defaults to 108; nothing here keeps it above the bottom limit, so the
        // two values can be stored in either order.
        return prefs.getFloat(BLODD_SUGAR_LEVAL_TOP, 108f);
    }


    public static void setSugarTopLeval(Context context, float level) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        // Stores the float exactly as passed, with no range check against
        // BLODD_SUGAR_LEVAL_BOTTOM.
        editor.putFloat(AppPrefrences.BLODD_SUGAR_LEVAL_TOP, level);
        editor.commit();
    }





    public static final String BLODD_SUGAR_LEVAL_BOTTOM = "BLODD_SUGAR_LEVAL_BOTTOM";

    public static float getSugarBottomLeval(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // The lower limit defaults to 72 and, like the upper limit, is read as a float.
        return prefs.getFloat(BLODD_SUGAR_LEVAL_BOTTOM, 72f);
    }


    public static void setSugarBottomLeval(Context context, float level) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        // Stores the lower limit with no check against the upper limit.
        editor.putFloat(AppPrefrences.BLODD_SUGAR_LEVAL_BOTTOM, level);
        editor.commit();
    }


    public static final String BLODD_SUGAR_DAILY_DOSAGE= "BLODD_SUGAR_DAILY_DOSAGE";

    public static float getDailyDosage(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to 0, which getDailyDosageValue renders as "0 un." and getRemainsValue renders
        // as "0".
        return prefs.getFloat(BLODD_SUGAR_DAILY_DOSAGE, 0f);
    }

    // Whole dosages are shown without decimals, others with two
    public static String getDailyDosageValue(Context context) {
        float dailyDosage = getDailyDosage(context);
        // Math.floor equals Math.ceil only for whole values: 4.0 gives 4 and 4, so the int cast
        // yields "4 un."; 2.5 gives 2 and 3, so String.format yields "2.50 un.". String.format
        // uses the default locale, so the decimal separator may be a comma, as in "2,50 un.".
        return  (Math.floor(dailyDosage)==Math.ceil(dailyDosage)?
                (int)dailyDosage+"": String.format("%.2f", dailyDosage)) + " un.";
    }

    public static String getRemainsValue(Context context) {
        float dailyDosage = getDailyDosage(context);
        // Same formatting as getDailyDosageValue without the " un." suffix, and it reads the same
        // daily dosage key: for example, 3.0 gives "3" and 1.25 gives "1.25".
        return (Math.floor(dailyDosage)==Math.ceil(dailyDosage)?
                (int)dailyDosage+"": String.format("%.2f", dailyDosage));
    }



    public static void setDailyDosage(Context context, float dosage) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        // Stored as a float, so a value such as 0.1 is kept only to float precision; the
        // two-decimal formatting above hides the difference.
        editor.putFloat(AppPrefrences.BLODD_SUGAR_DAILY_DOSAGE, dosage);
        editor.commit();
    }



    static final String IS_RATEUS = "IS_RATEUS";

    public static boolean IsRateUS(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to false and is stored under its own key, separate from the never-show rating
        // flag that setNeverShowRatting writes.
        return prefs.getBoolean(IS_RATEUS, false);
    }

    public static void  setIsRateUS(Context context, boolean isRateUS) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_RATEUS, isRateUS);
        editor.commit();
    }



}
