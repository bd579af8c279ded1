/*
 * Runs MainActivity through its user-info dialog, its four tiles, its options menu and its
 * navigation drawer, checking each intent it starts. clickDrawerRow opens the drawer with the
 * toolbar button, draws frames until the slide finishes, and then taps a row. findRatingBar and
 * assertView support the drawer-link test.
 */
package com.norlero.bloodpressuretracker.main;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageButton;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.bloodpressuretracker.AppTest;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.activity.ChartActivity;
import com.norlero.bloodpressuretracker.activity.ExportActivity;
import com.norlero.bloodpressuretracker.activity.MainActivity;
import com.norlero.bloodpressuretracker.activity.MedicationsActivity;
import com.norlero.bloodpressuretracker.activity.NotificationActivity;
import com.norlero.bloodpressuretracker.activity.RecordsActivity;
import com.norlero.bloodpressuretracker.activity.SettingActivity;
import com.norlero.bloodpressuretracker.activity.StasticsActivity;
import com.norlero.bloodpressuretracker.activity.TagsActivity;
import com.norlero.bloodpressuretracker.model.UserModel;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.Constants;

import org.junit.Test;
import java.time.Duration;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's user info, its ways to the other screens, and the drawer's outside links. */
public class MainTest extends AppTest {

    private static Intent next(Activity activity) {
        // Robolectric takes the returned intent off the activity's queue, so each check sees what
        // the latest action started; null means nothing further was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String nextScreen(Activity activity) {
        return next(activity).getComponent().getClassName();
    }

    /** Opens the drawer with the toolbar's menu button, scrolls the drawer list to a row and taps it, as the user would. */
    private static void clickDrawerRow(MainActivity activity, int position) {
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Tries each ImageButton in the toolbar, expecting the navigation button among them, and
        // stops as soon as the drawer is open.
        for (int i = 0; i < toolbar.getChildCount() && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
                // The drawer slides in as frames are drawn.
                View window = activity.getWindow().getDecorView();
                // Drawing the window into an offscreen bitmap drives the drawer's slide animation.
                Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
                // Sixty frames of 16 ms move the clock on by 960 ms, which the assertion below
                // requires to be enough for the drawer to open.
                for (int frame = 0; frame < 60; frame++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                    window.draw(canvas);
                }
            }
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        RecyclerView list = activity.findViewById(R.id.recyclerDrawer);
        // A row outside the visible part of the list has no view holder until it is scrolled into
        // view, and the lookup below would return null.
        list.scrollToPosition(position);
        settle();
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void userInfoIsAskedUntilSavedAndShowsTheName() {
        // Nothing is stored yet, so the user-info dialog opens on start.
        MainActivity activity = start(MainActivity.class);
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        type(dialog, R.id.name, "Ann");
        // An empty height is stored as 0.
        type(dialog, R.id.height, "");
        type(dialog, R.id.age, "42");
        click(dialog.findViewById(R.id.save));

        assertFalse(dialog.isShowing());
        UserModel model = AppPrefrences.getUserInfo(activity);
        assertEquals("Ann", model.getName());
        assertEquals(0f, model.getHeight(), 0f);
        assertEquals(42, model.getAge());
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.uerName)).getText().toString());

        // Once saved, the dialog opens only from the menu, filled with what was stored.
        MainActivity again = start(MainActivity.class);
        // The same dialog is still the latest, so the second start did not open another.
        assertSame(dialog, latestDialog());
        shadowOf(again).clickMenuItem(R.id.useInfo);
        settle();
        assertNotSame(dialog, latestDialog());
        // The dialog opened from the menu is filled from the stored model.
        assertEquals("Ann", ((EditText) latestDialog().findViewById(R.id.name)).getText().toString());
        assertEquals("42", ((EditText) latestDialog().findViewById(R.id.age)).getText().toString());
    }

    @Test
    public void tilesMenuAndDrawerRowsOpenTheirScreens() {
        // Marks the user info as saved, so starting shows no user-info dialog.
        AppPrefrences.setUserModel(RuntimeEnvironment.getApplication(), true);
        MainActivity activity = start(MainActivity.class);
        // tiles and tileScreens pair by index.
        int[] tiles = {R.id.home, R.id.charts, R.id.statistics, R.id.setting};
        Class<?>[] tileScreens = {RecordsActivity.class, ChartActivity.class, StasticsActivity.class, SettingActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(activity, tiles[i]);
            assertEquals(tileScreens[i].getName(), nextScreen(activity));
        }
        // The options menu's setting item also opens the settings screen.
        shadowOf(activity).clickMenuItem(R.id.setting);
        assertEquals(SettingActivity.class.getName(), nextScreen(activity));

        // Drawer rows 0 to 4 open these screens in order.
        Class<?>[] rowScreens = {RecordsActivity.class, MedicationsActivity.class, TagsActivity.class,
                NotificationActivity.class, ExportActivity.class};
        for (int i = 0; i < rowScreens.length; i++) {
            clickDrawerRow(activity, i);
            assertEquals(rowScreens[i].getName(), nextScreen(activity));
        }
    }

    @Test
    public void drawerLinksAndBackSendTheirIntents() {
        AppPrefrences.setUserModel(RuntimeEnvironment.getApplication(), true);
        MainActivity activity = start(MainActivity.class);

        // Rate: the prompt's stars open the store page.
        clickDrawerRow(activity, 5);
        RatingBar stars = findRatingBar(latestDialog().getWindow().getDecorView());
        long now = SystemClock.uptimeMillis();
        // Down and up two pixels inside the bar's right edge, at its vertical middle, select the
        // highest star, and that rating opens the store page.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getWidth() - 2, stars.getHeight() / 2f, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.getWidth() - 2, stars.getHeight() / 2f, 0));
        settle();
        assertView(next(activity), Constants.APP_PLAY_STORE_URL);

        clickDrawerRow(activity, 6);
        Intent mail = next(activity);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:" + Constants.APP_EMAIL_ID), mail.getData());
        assertEquals(Constants.APP_EMAIL_SUBJECT, mail.getStringExtra(Intent.EXTRA_SUBJECT));

        clickDrawerRow(activity, 7);
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent, whose text carries the store URL.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(Constants.APP_PLAY_STORE_URL));

        clickDrawerRow(activity, 8);
        assertView(next(activity), Constants.PRIVACY_POLICY_URL);
        clickDrawerRow(activity, 9);
        assertView(next(activity), Constants.TERMS_OF_SERVICE_URL);

        // Back asks for a rating once, then leaves.
        Dialog before = latestDialog();
        // The first back press shows a rating prompt instead of leaving.
        activity.onBackPressed();
        assertNotSame(before, latestDialog());
        assertTrue(latestDialog().isShowing());
        assertFalse(activity.isFinishing());
        latestDialog().dismiss();
        // Once the prompt has been shown, back finishes the activity and starts nothing.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(next(activity));
    }

    private static void assertView(Intent intent, String url) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(url), intent.getData());
    }

    private static RatingBar findRatingBar(View view) {
        // Searches the view tree depth first and returns the first RatingBar found, or null if
        // there is none.
        if (view instanceof RatingBar) {
            return (RatingBar) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RatingBar found = findRatingBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
