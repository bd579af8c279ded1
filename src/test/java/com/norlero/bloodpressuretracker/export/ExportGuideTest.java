/*
 * Works through ExportActivity's column checkboxes and filter, which it keeps in AppPrefrences,
 * and opens the guide and backup-transfer screens. Each choice is checked on screen, in the stored
 * preferences, and again in a freshly started ExportActivity, which must read it back. The export
 * itself is not run: the column test stops at the format dialog and cancels it.
 */
package com.norlero.bloodpressuretracker.export;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.norlero.bloodpressuretracker.AppTest;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.activity.ExportActivity;
import com.norlero.bloodpressuretracker.activity.GuideActivity;
import com.norlero.bloodpressuretracker.backupRestore.BackupTransferGuidActivity;
import com.norlero.bloodpressuretracker.model.ExportData;
import com.norlero.bloodpressuretracker.model.FilterModel;
import com.norlero.bloodpressuretracker.model.Tags;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The export screen's column choice and filter summary (up to the hidden export query), and the guide screens. */
public class ExportGuideTest extends AppTest {

    /**
     * The order matters, because the column test expects the write permission second in the
     * request.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static boolean checked(ExportActivity export, int id) {
        return ((CheckBox) export.findViewById(id)).isChecked();
    }

    private static String summary(ExportActivity export) {
        return ((TextView) export.findViewById(R.id.filterS)).getText().toString();
    }

    @Test
    public void columnChoiceIsSavedAndRestored() {
        // Every column starts checked when nothing is stored, weight included.
        ExportActivity export = start(ExportActivity.class);
        assertTrue(checked(export, R.id.weight));
        click(export, R.id.weight);
        click(export, R.id.notes);
        // Export stores the column choice before it asks for permission, so the stored values can
        // be checked while the request is pending.
        click(export, R.id.export);

        ExportData saved = AppPrefrences.getExportData(export);
        assertFalse(saved.isWeight());
        assertFalse(saved.isNotes());
        assertTrue(saved.isBloodPressure());
        assertTrue(saved.isTemperature());
        assertTrue(saved.isTags());
        // Without storage permission the format dialog waits for the grant.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(export).getLastRequestedPermission().requestedPermissions[1]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // The grant is recorded in the app first, then the callback gets the result the framework
        // would pass after the user allowed both permissions.
        export.onRequestPermissionsResult(Constants.REQUEST_PERM_FILE, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        settle();
        Dialog format = latestDialog();
        assertTrue(format.isShowing());
        // The format dialog starts with Excel selected.
        assertTrue(((RadioButton) format.findViewById(R.id.radioExcel)).isChecked());
        click(format.findViewById(R.id.btnCancel));
        assertFalse(format.isShowing());

        ExportActivity reopened = start(ExportActivity.class);
        assertFalse(checked(reopened, R.id.weight));
        assertFalse(checked(reopened, R.id.notes));
        assertTrue(checked(reopened, R.id.bloodPressure));
        // Columns left alone are still checked after reopening.
        assertTrue(checked(reopened, R.id.mooodCondition));
        // Leaving with back saves the choice too.
        click(reopened, R.id.weight);
        // Weight was toggled back on before leaving, so its stored value flips to true while notes
        // stays false.
        reopened.onBackPressed();
        assertTrue(AppPrefrences.getExportData(reopened).isWeight());
        assertFalse(AppPrefrences.getExportData(reopened).isNotes());
    }

    @Test
    public void filterSummaryFollowsSavedFilterOnly() {
        // It is the only tag in the database, so it is the first row in the tag picker below.
        Tags tag = new Tags(AppConstants.getUniqueId(), "Clinic", 0xFF2196F3, false);
        db().tagsDao().insert(tag);
        ExportActivity export = start(ExportActivity.class);
        String lastWeek = export.getString(R.string.last_7_day);

        click(export, R.id.filter);
        Dialog filter = latestDialog();
        ((Spinner) filter.findViewById(R.id.timePeriodSpinner)).setSelection(3);
        // Position 3 of the period spinner is the last-7-days entry, as the saved period checked
        // below shows.
        settle();
        ViewGroup chips = filter.findViewById(R.id.tagLayout);
        // The last chip in the filter's tag row opens the tag picker.
        click(chips.getChildAt(chips.getChildCount() - 1));
        Dialog select = latestDialog();
        click(((ViewGroup) select.findViewById(R.id.allTagLayout)).getChildAt(0));
        click(select.findViewById(R.id.save));
        click(filter.findViewById(R.id.save));

        // The summary is the filterString resource filled with the period label and a tag count of
        // 1.
        String expected = export.getString(R.string.filterString, lastWeek, 1);
        assertEquals(expected, summary(export));
        FilterModel saved = AppPrefrences.getFilterModel(export);
        assertEquals(lastWeek, saved.getTimePeriodType());
        assertEquals(tag.getId(), saved.getTagsArrayList().get(0).getId());

        // Cancel keeps both the summary and the saved filter.
        click(export, R.id.filter);
        Dialog again = latestDialog();
        // Each opening of the filter builds a new dialog.
        assertNotSame(filter, again);
        ((Spinner) again.findViewById(R.id.timePeriodSpinner)).setSelection(0);
        settle();
        // Cancel discards the change to spinner position 0.
        click(again.findViewById(R.id.cancel));
        assertEquals(expected, summary(export));
        assertEquals(lastWeek, AppPrefrences.getFilterModel(export).getTimePeriodType());

        // A freshly started screen rebuilds the summary from the stored filter.
        assertEquals(expected, summary(start(ExportActivity.class)));
    }

    @Test
    public void guideScreensOpen() throws Exception {
        GuideActivity guide = start(GuideActivity.class);
        assertFalse(guide.isFinishing());
        View shown = ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0);
        // The data-binding tag on the content root shows that the layout was inflated through its
        // binding.
        assertEquals("layout/activity_guide_0", shown.getTag());

        BackupTransferGuidActivity transfer = start(BackupTransferGuidActivity.class);
        WebView web = transfer.findViewById(R.id.privacyWebView);
        // The page is loaded from the app's assets, with JavaScript enabled.
        assertEquals("file:///android_asset/info.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The progress view is still visible right after the screen starts.
        assertEquals(View.VISIBLE, transfer.findViewById(R.id.progress).getVisibility());
        try (InputStream page = transfer.getAssets().open("info.html")) {
            // A positive first byte shows that the asset exists and is not empty.
            assertTrue(page.read() > 0);
        }
    }
}
