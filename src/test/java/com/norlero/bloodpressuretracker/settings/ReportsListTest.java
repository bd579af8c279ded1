/*
 * Checks ReportsListActivity against files placed in the report folder on external storage: the
 * list order by last-modified time, the sort toggle, and each row's open, share and delete
 * buttons. Open and share are checked through the intents the shadow activity records, not by
 * running other apps.
 */
package com.norlero.bloodpressuretracker.settings;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.bloodpressuretracker.AppTest;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.activity.ReportsListActivity;
import com.norlero.bloodpressuretracker.utills.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The reports list: newest first, sort toggle, and a row's open, share and delete. */
public class ReportsListTest extends AppTest {

    private static String name(RecyclerView rows, int i) {
        return ((TextView) rows.getChildAt(i).findViewById(R.id.reportName)).getText().toString();
    }

    @Test
    public void listsReportsNewestFirstSortsAndOpensSharesDeletes() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The files are empty; only their names, extensions and times matter, and the .pdf
        // extension is expected to give the open intent the type application/pdf.
        File dir = new File(Environment.getExternalStorageDirectory(), Constants.REPORT_DIRECTORY);
        dir.mkdirs();
        File old = new File(dir, "old.pdf");
        File recent = new File(dir, "new.xls");
        new FileOutputStream(old).close();
        new FileOutputStream(recent).close();
        // Times are set after the streams are closed, so no later write can change them.
        old.setLastModified(1000000000000L);
        recent.setLastModified(1600000000000L);

        ReportsListActivity screen = start(ReportsListActivity.class);
        RecyclerView rows = screen.findViewById(R.id.recycler);
        assertEquals(Arrays.asList("new.xls", "old.pdf"), Arrays.asList(name(rows, 0), name(rows, 1)));
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.sort));
        settle();
        assertEquals("old.pdf", name(rows, 0));

        click(rows.getChildAt(0).findViewById(R.id.reportOpen));
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(old.getAbsolutePath(), open.getData().getPath());
        assertEquals("application/pdf", open.getType());

        click(rows.getChildAt(0).findViewById(R.id.reportShare));
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser built by
        // Intent.createChooser does.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stream extra is a file URI; removing its scheme leaves the path.
        assertEquals(old.getAbsolutePath(), share.getExtras().get(Intent.EXTRA_STREAM).toString().replace("file://", ""));

        click(rows.getChildAt(0).findViewById(R.id.reportDelete));
        // Delete asks for confirmation; after okAction the file is gone and one row is left, with
        // the data layout still shown.
        click(latestDialog().findViewById(R.id.okAction));
        assertFalse(old.exists());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("new.xls", name(rows, 0));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linData).getVisibility());
    }
}
