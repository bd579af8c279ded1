/*
 * Runs the app from its launcher entry and follows the first-run path: the splash seeds the
 * default data, waits about three seconds, then opens the disclosure screen until the terms are
 * accepted, and the main screen afterwards. The launch helper runs twice in one test, so its
 * second run sees the seeded flag and the accepted terms left by the first.
 */
package com.norlero.bloodpressuretracker.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norlero.bloodpressuretracker.AppTest;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.activity.MainActivity;
import com.norlero.bloodpressuretracker.activity.PressureDisclosure;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher splash seeds the defaults, then leads through the disclosure to the main screen. */
public class StartTest extends AppTest {

    /** Starts the manifest's launcher activity and runs its 3 s wait; returns the screen it opened next. */
    private static Intent launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher class is read from the manifest rather than named here, so the test follows
        // whichever activity the launch intent names.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        // The splash must show version 1.0 once its start-up work has settled.
        assertEquals("1.0", ((TextView) splash.findViewById(R.id.versionApp)).getText().toString());
        // Brackets the delay: nothing has started at 2900 ms, and by 3100 ms the splash has
        // finished and started its successor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Depth-first search returning the first Button in child order, or null; the disclosure's
     * accept control is taken to be the first button on that screen.
     */
    private static Button findButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void firstRunSeedsDefaultsAndAcceptingTheTermsOpensMain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent next = launch();
        assertTrue(AppPrefrences.isDefaultInserted(app));
        assertEquals(5, db().tagsDao().getAll().size());
        // On a first run the next screen is the disclosure, and the terms flag is still unset.
        assertEquals(PressureDisclosure.class.getName(), next.getComponent().getClassName());
        assertFalse(AppPrefrences.IsTermsAccept(app));

        Activity disclosure = start(PressureDisclosure.class, next);
        // Tapping that first button must store the accepted flag and start the main screen.
        click(findButton(disclosure.getWindow().getDecorView()));
        assertTrue(AppPrefrences.IsTermsAccept(app));
        assertEquals(MainActivity.class.getName(), shadowOf(disclosure).getNextStartedActivity().getComponent().getClassName());

        // Once accepted, the splash goes straight to the main screen and seeds nothing again.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals(5, db().tagsDao().getAll().size());
    }
}
