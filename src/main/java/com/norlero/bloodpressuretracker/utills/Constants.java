/*
 * Gathers app-wide fixed values in one place: database name and version, request and status codes,
 * sort and drawer ids, user-facing texts, date and time formatters, the mood drawable list and
 * default tag-chip styling. All members are static and shared by every caller; most are final, but
 * a few strings and the formatters can be reassigned at run time. The locale and formatters are
 * built once, when the class is first initialized.
 */
package com.norlero.bloodpressuretracker.utills;

import android.graphics.Color;

import com.norlero.bloodpressuretracker.MyApp;
import com.norlero.bloodpressuretracker.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Constants {
    public static final int APP_DB_VERSION = 1;
    public static final String APP_DB_NAME = "pressure.db";

    public static final int itemType0 = 0;
    public static final int itemType8 = 8;

    /**
     * Tag kinds, where 0 marks a medication entry and 1 a plain tag; they are compared by value,
     * so they must stay different.
     */
    public static final int MEDICATION_TAG = 0;
    public static final int TAG_TAG = 1;

    public static final String BE = "BE";

    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.norlero.bloodpressuretracker";
    public static final String APP_EMAIL_ID = "support@mail.example";
    public static final String APP_EMAIL_SUBJECT = "Your Suggestion - Pressure Logs - Blood Pressure Tracker";

    /**
     * SimpleDateFormat keeps internal state while formatting and parsing, so this shared instance
     * must not be used from several threads at once; having no locale argument, it takes the
     * default locale at class load.
     */
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

    public static final String DB_BACKUP_DIRECTORY = "PressureBackup";
    public static final String REPORT_DIRECTORY = "BloodPressureReport";
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";

    public static final int REQUEST_PERM_FILE = 1053;
    public static final int REQUEST_CODE_SIGN_IN = 1005;

    public static final int REQUEST_CODE_DETAIL = 1002;

    public static final String RECORD_TAG = "RECORD_TAG";
    public static final String RECORD_STATUS_TAG = "RECORD_STATUS_TAG";

    /**
     * Status codes returned with a record, compared by value, so each of the three must stay
     * distinct.
     */
    public static final int RECORD_ADD = 1;
    public static final int RECORD_DELETE = 5;
    public static final int RECORD_UPDATE = 0;

    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;

    public static final int VIEW_TYPE_ROW = 2;

    /**
     * Sort keys 0 to 4, compared by value; a new key needs an unused number.
     */
    public static final int SORT_BY_DATE = 0;
    public static final int SORT_BY_Weight = 1;
    public static final int SORT_BY_MOOD_CONDITION = 2;
    public static final int SORT_BY_INSULIN = 3;
    public static final int SORT_BY_BLOOD_PRESSURE = 4;

    public static final String seven = "7";
    public static final String six = "6";
    public static final String five = "5";
    public static final String four = "4";
    public static final String three = "3";
    public static final String two = "2";
    public static final String one = "1";

    public static String TERMS_OF_SERVICE_URL = "https://policy.example/terms-of-service";
    public static String PRIVACY_POLICY_URL = "https://policy.example/privacy-policy";

    public static final int DRAWER_ITEM_HOME = 1;
    public static final int DRAWER_ITEM_RATTING = 2;
    public static final int DRAWER_ITEM_FEEDBACK = 3;
    public static final int DRAWER_ITEM_SHARE = 4;
    public static final int DRAWER_ITEM_ABOUT = 5;
    public static final int DRAWER_ITEM_SETTING = 6;
    public static final int DRAWER_ITEM_PRIVACY_POLICY = 7;
    public static final int DRAWER_ITEM_TERMS_OF_SERVICE = 8;
    public static final int DRAWER_ITEM_ADD_RECORD = 9;
    public static final int DRAWER_ITEM_ADD_MEDICATION = 10;
    public static final int DRAWER_ITEM_ADD_TAG = 11;
    public static final int DRAWER_ITEM_ADD_NOTIFICATIONS = 12;
    public static final int DRAWER_ITEM_EXPORT = 13;
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\nTo backup and restore pressure logs into local phone, allow access to storage permission.\n\nWe store your data on your device only, we don’t store them on our server.";

    public static final String RATTING_BAR_TITLE = "How was your experience with us?";

    public static final String mgDl = "mg/dL.";
    public static final String MMol = "mmol/L.";
    public static final String KG = "Kg.";

    /**
     * Read once at class load, so later changes to the default locale do not reach the formatters
     * below that use it.
     */
    static Locale locale = Locale.getDefault();
    /**
     * Pattern hh is a 12-hour clock padded to two digits, so 13:05 formats as 01:05 followed by
     * the locale's PM marker.
     */
    public static SimpleDateFormat SIMPLE_TIME_OF_MONTH = new SimpleDateFormat("hh:mm a", locale);
    /**
     * Pattern H gives hours 0 to 23, so ten past midnight formats as 0:10.
     */
    public static SimpleDateFormat SIMPLE_TIME_OF_MONTH_24 = new SimpleDateFormat("H:mm", locale);
    public static String showTimePattern = "hh:mm a";
    /**
     * Its pattern comes from the saved date-format preference, read through MyApp.context when
     * this class loads, so MyApp.context must be set before Constants is first used; the field
     * keeps that pattern until something reassigns it.
     */
    public static SimpleDateFormat SIMPLE_MONTH_YEAR = new SimpleDateFormat(AppPrefrences.getDateFormat(MyApp.context), locale);
    /**
     * MM here yields a two-digit month number, not a month name.
     */
    public static final String showDatePatternDDMMMMYYYY = "dd/MM/yyyy hh:mm a";
    public static final int ZERO_VALUE = 0;

    /**
     * Five mood drawables ordered from crying to happy, so an index from 0 to 4 picks a mood
     * image.
     */
    public static int[] emojiArray = new int[]{R.drawable.crying, R.drawable.sad, R.drawable.anger, R.drawable.normal, R.drawable.happy};

    public static final float DEFAULT_TAG_LAYOUT_BORDER_SIZE = 0;
    public static final int DEFAULT_TAG_LAYOUT_COLOR = Color.parseColor("#AED374");
    /**
     * An eight-digit colour string is read as alpha, then red, green and blue, so the leading 88
     * makes this press colour partly transparent.
     */
    public static final int DEFAULT_TAG_LAYOUT_COLOR_PRESS =  Color.parseColor("#88363636");
    public static final int DEFAULT_TAG_LAYOUT_BORDER_COLOR = Color.parseColor("#ffffff");
    public static final float DEFAULT_TAG_RADIUS = 14f;
    public static final boolean DEFAULT_TAG_IS_DELETABLE = false;
    public static final float DEFAULT_LINE_MARGIN = 5f;
    public static final int DEFAULT_TAG_TEXT_COLOR = Color.parseColor("#ffffff");
    public static final float DEFAULT_TAG_TEXT_SIZE = 14f;
    public static final int DEFAULT_TAG_DELETE_INDICATOR_COLOR = Color.parseColor("#ffffff");
    public static final float DEFAULT_TAG_DELETE_INDICATOR_SIZE = 14f;
    public static final float DEFAULT_TAG_MARGIN = 5f;
    public static final float DEFAULT_TAG_TEXT_PADDING_LEFT = 8f;
    public static final float DEFAULT_TAG_TEXT_PADDING_TOP = 5f;
    public static final float DEFAULT_TAG_TEXT_PADDING_RIGHT = 8f;
    public static final float DEFAULT_TAG_TEXT_PADDING_BOTTOM = 5f;
    public static final float LAYOUT_WIDTH_OFFSET = 2f;
    public static final String DEFAULT_TAG_DELETE_ICON = "×";


}
