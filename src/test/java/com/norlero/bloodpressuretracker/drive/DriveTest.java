/*
 * Runs the settings and Drive-backup screens end to end, with storage permission granted and
 * Google sign-in answered in place of the real sign-in screen. Each upload lands in a temporary
 * folder named through the "drive.stub.dir" property, as a file plus a ".json" metadata file
 * beside it, so the tests inspect Drive by listing that folder. backUpToDrive and answerSignIn
 * hold the shared click sequences, and the before-hook clears the stored sign-in so every test
 * starts signed out.
 */
package com.norlero.bloodpressuretracker.drive;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zzp;
import com.norlero.bloodpressuretracker.AppTest;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.activity.SettingActivity;
import com.norlero.bloodpressuretracker.utills.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Arrays;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drive backup, list, restore and delete, with the sign-in answered and Drive served by the stand-ins. */
public class DriveTest extends AppTest {

    @Rule
    public TemporaryFolder drive = new TemporaryFolder();

    @Before
    public void signedOutWithEmptyDrive() {
        // Points Drive storage at this test's temporary folder; the property is cleared after each
        // test so it cannot carry into the next.
        System.setProperty("drive.stub.dir", drive.getRoot().getPath());
        // Play services keeps the last signed-in account in a static store that outlives each test's app.
        zzp.zzd(RuntimeEnvironment.getApplication()).clear();
    }

    @After
    public void dropDriveDir() {
        System.clearProperty("drive.stub.dir");
    }

    @Test
    public void backupToDriveAfterSignIn() throws Exception {
        record("kept", 70, 1000);
        SettingActivity settings = backUpToDrive();

        // Filtering out the ".json" files leaves only uploaded payloads; one backup means exactly
        // one.
        File[] stored = drive.getRoot().listFiles((dir, name) -> !name.endsWith(".json"));
        assertEquals(1, stored.length);
        // The upload must be a zip that holds the database under "pressure.db".
        try (ZipFile zip = new ZipFile(stored[0])) {
            assertNotNull(zip.getEntry("pressure.db"));
        }
        String meta = new String(java.nio.file.Files.readAllBytes(new File(stored[0].getPath() + ".json").toPath()), "UTF-8");
        // The metadata must name the file "Backup_" plus something plus ".zip" and put it in
        // appDataFolder.
        assertTrue(meta, meta.matches(".*\"name\":\"Backup_[^\"]*\\.zip\".*") && meta.contains("\"parents\":[\"appDataFolder\"]"));
        // Signed in now: a second backup goes straight up without asking again.
        click(settings, R.id.backup);
        click(latestDialog().findViewById(R.id.radioDrive));
        click(latestDialog().findViewById(R.id.btnOk));
        // A null means no activity was started for a result, so no sign-in was requested.
        assertNull(shadowOf(settings).getNextStartedActivityForResult());
        // Counting metadata files counts uploads: the first one and this one.
        assertEquals(2, drive.getRoot().listFiles((dir, name) -> name.endsWith(".json")).length);
    }

    @Test
    public void restoreFromDriveByDeleteAndByMerge() throws Exception {
        record("kept", 70, 1000);
        SettingActivity settings = backUpToDrive();
        zzp.zzd(settings).clear(); // signed out: the list screen asks for the sign-in itself
        // Local data now differs from the backup: "kept" exists only on Drive and "after" only
        // locally.
        db().diabetesRecordsDeo().deleteAll();
        record("after", 70, 2000);

        click(settings, R.id.driveBackups);
        Activity list = startNext(settings);
        answerSignIn(list);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        assertEquals(1, recycler.getAdapter().getItemCount());

        click(recycler.getChildAt(0));
        // Restore by delete replaces the local records with the backup, so "after" is gone and
        // only "kept" remains.
        click(latestDialog().findViewById(R.id.btnDelete));
        assertEquals(Arrays.asList("kept"), notes());

        record("later", 70, 3000);
        click(recycler.getChildAt(0));
        // After "later" is added, merging keeps it and still ends with a single "kept", so a
        // record already present locally is not stored twice.
        click(latestDialog().findViewById(R.id.btnMerge));
        assertEquals(Arrays.asList("kept", "later"), notes());
    }

    @Test
    public void deleteFromDrive() throws Exception {
        record("kept", 70, 1000);
        SettingActivity settings = backUpToDrive();
        click(settings, R.id.driveBackups);
        // The sign-in from the backup is still stored, so the list loads without asking again.
        Activity list = startNext(settings);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        assertEquals(1, recycler.getAdapter().getItemCount());

        click(recycler.getChildAt(0).findViewById(R.id.restoreDelete));
        click(latestDialog().findViewById(R.id.btnOk));
        // Deleting removes both the zip and its metadata file, leaving the folder empty, and the
        // list drops its row.
        assertEquals(0, drive.getRoot().list().length);
        assertEquals(0, recycler.getAdapter().getItemCount());
    }

    /** Settings: backup -> storage granted -> Drive -> OK -> sign-in answered; the zip is uploaded. */
    private static SettingActivity backUpToDrive() {
        // Storage is granted first so the backup does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.backup);
        Dialog dialog = latestDialog();
        click(dialog.findViewById(R.id.radioDrive));
        click(dialog.findViewById(R.id.btnOk));
        answerSignIn(settings);
        return settings;
    }

    /**
     * Answers the sign-in request (code REQUEST_CODE_SIGN_IN) as Google's sign-in screen does: it
     * stores the account as the last signed-in one and returns it under "googleSignInAccount".
     */
    private static void answerSignIn(Activity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Fails if the screen started anything other than the sign-in request.
        assertEquals(Constants.REQUEST_CODE_SIGN_IN, request.requestCode);
        GoogleSignInAccount account = GoogleSignInAccount.createDefault();
        zzp.zzd(activity).zzc(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        // Delivers the result to the activity's onActivityResult; settle then lets the upload or
        // the listing finish.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        settle();
    }
}
