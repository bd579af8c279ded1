package com.norlero.bloodpressuretracker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.norlero.bloodpressuretracker.model.DiabetesRecordTable;
import com.norlero.bloodpressuretracker.model.DiabetesRecords;
import com.norlero.bloodpressuretracker.room.AppDataBase;
import com.norlero.bloodpressuretracker.utills.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Shared base of the app's tests: a fresh database for each test, and the main looper run as the app's background work finishes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    @After
    public void freshDatabase() throws Exception {
        // AppDataBase keeps one instance in a static field, which outlives each test's app.
        Field field = AppDataBase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDataBase db = (AppDataBase) field.get(null);
        if (db != null) {
            db.close();
        }
        field.set(null, null);
    }

    protected static AppDataBase db() {
        return AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper while background work (BackgroundAsync, AsyncTask) finishes. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The activity that the given one started last, created as Android would. */
    protected static Activity startNext(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return start(type, next);
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void click(View view) {
        view.performClick();
        settle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** Inserts a record of 120/80/70 with the given notes, weight and time; returns its id. */
    protected static String record(String notes, float weightKg, long time) {
        DiabetesRecordTable r = new DiabetesRecordTable();
        r.setId(AppConstants.getUniqueId());
        r.setNotes(notes);
        r.setWeight(weightKg);
        r.setTimeStamp(time);
        r.setPresuure1(120);
        r.setPresuure2(80);
        r.setPresuure3(70);
        db().diabetesRecordsDeo().insert(r);
        return r.getId();
    }

    /** The notes of every stored record, sorted. */
    protected static List<String> notes() {
        List<String> notes = new ArrayList<>();
        for (DiabetesRecords r : db().diabetesRecordsDeo().getAll())
            notes.add(r.getDiabetesRecordTable().getNotes());
        Collections.sort(notes);
        return notes;
    }
}
