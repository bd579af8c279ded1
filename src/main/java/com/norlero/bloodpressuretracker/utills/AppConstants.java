package com.norlero.bloodpressuretracker.utills;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norlero.bloodpressuretracker.MyApp;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.Tags;
import com.norlero.bloodpressuretracker.room.AppDataBase;
import com.norlero.bloodpressuretracker.room.dao.TagsDao;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Static helpers shared by the screens: app links, ids, number and date formatting, default data
 * and the file paths used by backup and restore.
 */
public class AppConstants {

    /**
     * Tags seeded on first launch and after "clear all data", with colours that tell them apart
     * under the white tag text.
     */
    private static final String[] DEFAULT_TAG_NAMES = {"Morning", "Evening", "After exercise", "Stress", "Resting"};
    private static final String[] DEFAULT_TAG_COLORS = {"#389AF4", "#E67E22", "#8E44AD", "#E0474C", "#2E9E5B"};

    /**
     * Mood labels by emoji index, in the order of Constants.emojiArray.
     */
    private static final String[] EMOJI_TEXT = {"Awful", "Sad", "Anger", "Good", "Happy"};

    public static String getVersion(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void insertDefaultList(Context context) {
        TagsDao tagsDao = AppDataBase.getAppDatabase(context).tagsDao();
        for (int i = 0; i < DEFAULT_TAG_NAMES.length; i++) {
            tagsDao.insert(new Tags(getUniqueId(), DEFAULT_TAG_NAMES[i], Color.parseColor(DEFAULT_TAG_COLORS[i]), true));
        }
    }

    /**
     * Asks for a star rating; choosing any star closes the prompt and opens the store page.
     */
    public static void showRattingDialog(Activity activity, String title) {
        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(android.view.Gravity.CENTER);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(layout)
                .setNegativeButton("Later", null)
                .create();
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser && rating > 0) {
                dialog.dismiss();
                uriparse(activity, Constants.APP_PLAY_STORE_URL);
            }
        });
        dialog.show();
    }

    public static void emailUs(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Constants.APP_EMAIL_ID));
        intent.putExtra(Intent.EXTRA_SUBJECT, Constants.APP_EMAIL_SUBJECT);
        startActivity(activity, intent);
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\n" + Constants.APP_PLAY_STORE_URL);
        startActivity(activity, Intent.createChooser(intent, null));
    }

    public static void uriparse(Activity activity, String url) {
        startActivity(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static void startActivity(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toastShort(activity, "No app found to open this");
        }
    }

    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Parses user input such as "72.5" or "72,5"; empty or unreadable text gives 0.
     */
    public static float parseFloatValue(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        try {
            return Float.parseFloat(value.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String getFormattedDate(long time, SimpleDateFormat simpleDateFormat) {
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * The date pattern chosen in the settings (AppPrefrences.getDateFormat).
     */
    public static SimpleDateFormat getSimpleDateFormat() {
        return new SimpleDateFormat(AppPrefrences.getDateFormat(MyApp.context), Locale.getDefault());
    }

    public static String getEmojiText(Context context, int emoji) {
        return emoji >= 0 && emoji < EMOJI_TEXT.length ? EMOJI_TEXT[emoji] : "-";
    }

    /**
     * Clears what an earlier backup or restore left: the unzip folder and the Drive zip.
     */
    public static void deleteTempFile(Activity activity) {
        FileUtils.deleteQuietly(new File(getTempFileDir(activity)));
        FileUtils.deleteQuietly(new File(getRemoteZipFilePath(activity)));
    }

    /**
     * The app's data folder, the parent of its databases folder.
     */
    public static String getRootPath(Context context) {
        return context.getDatabasePath(Constants.APP_DB_NAME).getParentFile().getParent();
    }

    /**
     * The folder a backup zip is unzipped into before restore; created if missing.
     */
    public static String getTempFileDir(Context context) {
        File dir = new File(getRootPath(context), "temp");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * A new zip path in the local backup folder, which is created if missing.
     */
    public static String getLocalZipFilePath() {
        File dir = new File(getLocalFileDir());
        dir.mkdirs();
        return new File(dir, getBackupName()).getAbsolutePath();
    }

    /**
     * The zip that goes to or comes from Drive, kept in the app's cache.
     */
    public static String getRemoteZipFilePath(Context context) {
        return new File(context.getCacheDir(), Constants.DB_BACKUP_FILE_NAME_PRE + ".zip").getAbsolutePath();
    }

    public static String getBackupName() {
        return Constants.DB_BACKUP_FILE_NAME_PRE + "_" + Constants.FILE_DATE_FORMAT.format(new Date()) + ".zip";
    }

    /**
     * The local backup folder on external storage.
     */
    public static String getLocalFileDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Constants.DB_BACKUP_DIRECTORY;
    }
}
