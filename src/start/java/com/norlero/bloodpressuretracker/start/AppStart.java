/*
 * Each pass of the loop in start builds the activity named by the current intent, waits for it to
 * start another activity of the app, and saves its screen. If no activity followed, it looks for
 * an accept button, clicks it and waits once more. The shot counter numbers the images in the
 * order they were taken. lastDialog keeps the same dialog from being saved a second time.
 */
package com.norlero.bloodpressuretracker.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, with Robolectric as the host: MyApp and the manifest's launcher
 * activity, then each activity that the app itself starts, saving a PNG of every screen (and of
 * any dialog it shows) into target/screens/. The user's one step on the way is taken as a user
 * would: on the disclosure screen, the button that accepts is clicked.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final File screens = new File("target/screens");
    /**
     * Prefixes each image name, so files sort in the order taken, e.g. 03-MainActivity.png.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        screens.mkdirs();
        Context app = RuntimeEnvironment.getApplication();
        // Null when the manifest has no launcher activity; the loop then never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Dialog lastDialog = null;
        // Ten steps stop a chain of activities that keep starting one another.
        for (int step = 0; step < 10 && intent != null; step++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("start: " + type.getSimpleName());
            // Waiting before the screenshot lets the screen show data loaded in the background.
            Intent next = waitForNext(activity, 8000);
            save(activity.getWindow().getDecorView(), type.getSimpleName());
            // ShadowDialog returns the latest dialog even after it closes, so the code checks that
            // it is new and still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                lastDialog = dialog;
                save(dialog.getWindow().getDecorView(), type.getSimpleName() + "-dialog");
                System.out.println("start: " + type.getSimpleName() + " shows a dialog");
            }
            if (next == null) {
                Button accept = findButton(activity.getWindow().getDecorView(), "accept", "agree");
                if (accept != null) {
                    System.out.println("start: the user taps \"" + accept.getText() + "\"");
                    accept.performClick();
                    next = waitForNext(activity, 2000);
                }
            }
            intent = next;
        }
    }

    /** Runs the main looper (and lets background work finish) until the activity starts another. */
    private Intent waitForNext(Activity activity, long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 100) {
            // idleFor moves the clock on 100 ms and runs due tasks; the sleep below gives
            // background threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                ComponentName component = next.getComponent();
                // Intents for other packages, such as a browser or the store, are skipped, and
                // polling goes on.
                if (component != null && component.getPackageName().equals(activity.getPackageName())) {
                    return next;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    private Button findButton(View view, String... words) {
        // Only visible buttons count, and lower-casing lets "Accept" or "I AGREE" match.
        if (view instanceof Button && view.isShown()) {
            String text = ((TextView) view).getText().toString().toLowerCase();
            for (String word : words) {
                if (text.contains(word)) {
                    return (Button) view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = findButton(group.getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void save(View view, String name) throws Exception {
        // A view that was never laid out has zero size and cannot back a bitmap, so it is skipped.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(screens, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: saved " + file);
    }
}
