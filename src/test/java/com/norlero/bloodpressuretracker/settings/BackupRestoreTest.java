/*
 * Tests local backup and restore. Settings' backup button asks for storage permission, and the
 * dialog's local option writes a zip into AppConstants.getLocalFileDir(); RestoreListActivity
 * lists that folder's zip files and restores one by replacing or merging. Most tests grant storage
 * permission at the start, while the first grants it only after the request is seen. Rows come
 * from the AppTest record helper and are read back through notes(). The tag count, set by
 * insertDefaultList, is expected to stay 5 after each restore, including failed ones, which must
 * also leave the rows unchanged.
 */
package com.norlero.bloodpressuretracker.settings;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.bloodpressuretracker.AppTest;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.activity.SettingActivity;
import com.norlero.bloodpressuretracker.backupRestore.RestoreListActivity;
import com.norlero.bloodpressuretracker.model.RecordTag;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Local backup from Settings, and the local restore list: replace, merge, delete, sort and a failed restore. */
public class BackupRestoreTest extends AppTest {

    private static void grantStorage() {
        // The shadow application grants both permissions, so later permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void backupLocally(Dialog dialog) {
        click(dialog.findViewById(R.id.radioLocal));
        click(dialog.findViewById(R.id.btnOk));
    }

    private static String toast(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void backupAsksStoragePermissionThenZipsDatabaseIntoLocalFolder() throws Exception {
        AppConstants.insertDefaultList(RuntimeEnvironment.getApplication());
        SettingActivity s = start(SettingActivity.class);
        // This first click only asks for permission; the test reads the request, grants it and
        // feeds the grant back through onRequestPermissionsResult, after which the backup dialog
        // opens.
        click(s, R.id.backup);
        ShadowActivity.PermissionsRequest request = shadowOf(s).getLastRequestedPermission();
        assertEquals(Constants.REQUEST_PERM_FILE, request.requestCode);
        grantStorage();
        s.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        settle();
        backupLocally(latestDialog());

        // Exactly one file is expected, and the zip must hold an entry named after the app
        // database.
        File[] backups = new File(AppConstants.getLocalFileDir()).listFiles();
        assertEquals(1, backups.length);
        try (ZipFile zip = new ZipFile(backups[0])) {
            assertNotNull(zip.getEntry(Constants.APP_DB_NAME));
        }
        assertEquals(toast(R.string.export_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreReplacesOrMergesRowsAndBackupCanBeDeleted() throws Exception {
        grantStorage();
        AppConstants.insertDefaultList(RuntimeEnvironment.getApplication());
        String tag = db().tagsDao().getAll().get(0).getId();
        String kept = record("kept", 70, 1000);
        db().recordTagDao().insert(new RecordTag(kept, tag));
        SettingActivity s = start(SettingActivity.class);
        click(s, R.id.backup);
        backupLocally(latestDialog());

        // After the backup, the backed-up row and its tag link are removed and a new row is added,
        // so a replace can be told apart from a merge.
        db().diabetesRecordsDeo().deleteAll();
        db().recordTagDao().delete(kept);
        record("after backup", 60, 2000);
        click(s, R.id.localBackups);
        Activity list = startNext(s);
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(1, rows.getAdapter().getItemCount());

        click(rows.getChildAt(0));
        // btnDelete is the replace choice: afterwards only the backed-up "kept" row and its tag
        // link exist, and "after backup" is gone.
        click(latestDialog().findViewById(R.id.btnDelete));
        assertEquals(Arrays.asList("kept"), notes());
        assertEquals(Arrays.asList(tag), db().recordTagDao().getAllById(kept));
        assertEquals(5, db().tagsDao().getAll().size());
        assertEquals(toast(R.string.import_successfully), ShadowToast.getTextOfLatestToast());

        // Merge keeps the current "later" row and adds the backed-up rows; "kept" appears once and
        // the tag count stays 5, so nothing is duplicated.
        record("later", 50, 3000);
        click(rows.getChildAt(0));
        click(latestDialog().findViewById(R.id.btnMerge));
        assertEquals(Arrays.asList("kept", "later"), notes());
        assertEquals(5, db().tagsDao().getAll().size());

        // The row's delete button and its confirm remove the zip file itself, leaving the folder
        // empty and the no-data view shown.
        click(rows.getChildAt(0).findViewById(R.id.restoreDelete));
        click(latestDialog().findViewById(R.id.btnOk));
        assertEquals(0, new File(AppConstants.getLocalFileDir()).list().length);
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
    }

    @Test
    public void listShowsZipsNewestFirstSortTogglesAndAFailedRestoreKeepsData() throws Exception {
        grantStorage();
        AppConstants.insertDefaultList(RuntimeEnvironment.getApplication());
        record("mine", 70, 1000);
        File dir = new File(AppConstants.getLocalFileDir());
        dir.mkdirs();
        // Three junk files with last-modified times 1000 seconds apart in array order; the .txt
        // file must be left out and the upper-case .ZIP still counts.
        String[] names = {"old.zip", "new.ZIP", "notes.txt"};
        for (int i = 0; i < names.length; i++) {
            File f = new File(dir, names[i]);
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write("not a backup".getBytes());
            }
            f.setLastModified(1500000000000L + i * 1000000L);
        }
        RestoreListActivity list = start(RestoreListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(2, rows.getAdapter().getItemCount());
        // new.ZIP has the latest time so it comes first; the sort toggle reverses the list to
        // oldest first.
        assertEquals("new.ZIP", ((TextView) rows.getChildAt(0).findViewById(R.id.restoreTitle)).getText().toString());
        list.onOptionsItemSelected(new RoboMenuItem(R.id.sort));
        settle();
        assertEquals("old.zip", ((TextView) rows.getChildAt(0).findViewById(R.id.restoreTitle)).getText().toString());

        // Restoring a file that is not a real zip must show the failure toast and keep "mine" and
        // the five tags.
        click(rows.getChildAt(0));
        click(latestDialog().findViewById(R.id.btnDelete));
        assertEquals(toast(R.string.failed_to_import), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("mine"), notes());
        assertEquals(5, db().tagsDao().getAll().size());
    }

    @Test
    public void fullRestoreFromBackupWithOtherTableLayoutKeepsData() throws Exception {
        grantStorage();
        AppConstants.insertDefaultList(RuntimeEnvironment.getApplication());
        record("mine", 70, 1000);
        File dir = new File(AppConstants.getLocalFileDir());
        dir.mkdirs();
        File other = new File(RuntimeEnvironment.getApplication().getCacheDir(), Constants.APP_DB_NAME);
        SQLiteDatabase backup = SQLiteDatabase.openOrCreateDatabase(other, null);
        // A real SQLite file whose diabetesRecords table has only an id column, zipped under the
        // database name, so the zip opens but its tables do not match.
        backup.execSQL("CREATE TABLE diabetesRecords (id TEXT)");
        backup.close();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "other.zip")))) {
            zip.putNextEntry(new ZipEntry(Constants.APP_DB_NAME));
            zip.write(Files.readAllBytes(other.toPath()));
        }
        RestoreListActivity list = start(RestoreListActivity.class);
        click(((RecyclerView) list.findViewById(R.id.recycler)).getChildAt(0));
        click(latestDialog().findViewById(R.id.btnDelete));
        assertEquals(toast(R.string.failed_to_import), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("mine"), notes());
        assertEquals(5, db().tagsDao().getAll().size());
    }
}
