/*
 * Backs up the app's database files as a zip, either on local storage or in the Drive app data
 * space, and restores a chosen zip into the live Room database. backupRestore picks the local or
 * the Drive path. The Drive path needs a signed-in account; when there is none it launches
 * sign-in, and the hosting activity must later call handleSignInResult to resume. Zipping and
 * unzipping run in ZipUnZipAsync and Drive calls run in AsyncTasks, and each operation reports
 * through OnBackupRestore.onSuccess, with listings also sent through getList. Results of
 * background steps are passed to the UI-thread steps in instance fields, so overlapping operations
 * on one instance share them.
 */
package com.norlero.bloodpressuretracker.backupRestore;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.FileContent;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.FilterModel;
import com.norlero.bloodpressuretracker.room.AppDataBase;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.Constants;

import org.apache.commons.io.IOUtils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

public class BackupRestore {

    /**
     * Built by setCredentials from the signed-in account and read by every Drive call, so it stays
     * null until setCredentials has run on this instance.
     */
    private Drive driveService;
    /**
     * Written by the listing task's background step and read on the UI thread by getBackupList;
     * null before any listing and after a failed one.
     */
    FileList fileList = null;

    /**
     * Used both to filter the Drive listing and to label uploaded content, so only zip files are
     * ever listed as backups.
     */
    String METADATA_FILE_TYPE="application/zip";
    /**
     * Drive's per-app hidden space, used as the listing space and as the upload parent, so backups
     * stay out of the user's visible Drive files.
     */
    String METADATA_FILE_PARENT="appDataFolder";
    /**
     * These four are filled by the upload task: the first three in onPreExecute on the UI thread,
     * then read and set by doInBackground.
     */
    File fileMetadata;
    java.io.File filePath;
    FileContent mediaContent;
    File file;

    private Activity activity;
    boolean isSuccessCreate=true;
    /**
     * Opened on the download path by each download task and closed in that task's finally block.
     */
    OutputStream outputStream=null;
    boolean isSuccessDelete=true;

    public BackupRestore( Activity activity) {
        this.activity = activity;
    }

    /**
     * For a Drive backup a non-null fileToRestore is uploaded as it is instead of zipping anew,
     * while a local backup ignores it. For a restore it is the local zip path or the Drive file
     * id. isReimport matters only for restores.
     */
    public void backupRestore(BackupRestoreProgress dialog, boolean isSDcard, boolean isBackup, String fileToRestore
    , boolean isReimport, OnBackupRestore onBackupRestore)
    {
        if(isSDcard)
        {
            localBackUpAndRestore(dialog,isBackup,fileToRestore,isReimport,onBackupRestore);
        }
        else
        {
            driveBackupRestore(dialog,isBackup,fileToRestore,isReimport,onBackupRestore);
        }
    }

    private void localBackUpAndRestore(BackupRestoreProgress dialog, boolean isBackup, String fileToRestore,
                                       boolean isReimport, OnBackupRestore onBackupRestore) {
        dialog.showDialog();
        AppConstants.deleteTempFile(activity);
        if(isBackup)
            startLocalBackUp(dialog,onBackupRestore);
        else
            startLocalRestore(dialog,fileToRestore,isReimport,onBackupRestore);
    }

    /**
     * onBackupRestore is handed straight to the zip task, so the caller hears the zip result with
     * no further step.
     */
    private void startLocalBackUp(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {

        String localZipFilePath=AppConstants.getLocalZipFilePath();
        new ZipUnZipAsync(dialog,activity,
                true,
                getAllFilesForBackup(AppConstants.getRootPath(activity)),
                        "",localZipFilePath, onBackupRestore).execute();
    }


    /**
     * Returns the direct entries of path/databases without descending into subdirectories.
     * listFiles gives null when the directory is missing or unreadable, and the list is then
     * empty.
     */
    private ArrayList<java.io.File> getAllFilesForBackup(String path)
    {
        ArrayList<java.io.File> files=new ArrayList<>();
        java.io.File[] mFileNames = new java.io.File(path+"/databases").listFiles();

        if (mFileNames != null && mFileNames.length > 0 ) {
            for(int i=0;i<mFileNames.length;i++)
            {
                files.add(mFileNames[i]);
            }

        }
        return files;
    }

    /**
     * Used for both local restores and files just downloaded from Drive. The copy into the live
     * database happens only inside the wrapping callback, after the unzip has reported.
     */
    private void startLocalRestore(BackupRestoreProgress dialog, String filePath,boolean isReimport,
                                   OnBackupRestore onBackupRestore) {
        new ZipUnZipAsync(dialog,activity,
                false,
                null,
                filePath,
                "",
                new OnBackupRestore() {
                    // The caller's onSuccess runs after localRestore, so it reports whether the
                    // rows were copied.
                    @Override
                    public void onSuccess(boolean isCompleted) {
                        // The && short-circuits, so a failed unzip never calls localRestore and
                        // the current data is left untouched.
                        onBackupRestore.onSuccess(isCompleted && localRestore(isReimport));
                    }

                    @Override
                    public void getList(ArrayList<RestoreRowModel> list) {
                        onBackupRestore.getList(list);
                    }
                }).execute();

    }

    /**
     * isReimport true merges the backup into the current rows; false clears every table first, so
     * the full copy does not hit existing keys. The clear and the copy are one transaction, so a
     * failed full copy leaves the current rows in place and returns false.
     */
    private boolean localRestore(boolean isReimport) {
        // Uses Room's own open helper, so the copied rows land in the same database the rest of
        // the app reads.
        SupportSQLiteDatabase supportSQLiteDatabase=AppDataBase.getAppDatabase(activity).getOpenHelper().
                getWritableDatabase();

        // The unzipped pressure.db is attached under the alias "encrypted". Every backup table is
        // read as encrypted.<table> until the DETACH below. SQLite attaches only outside a
        // transaction.
        supportSQLiteDatabase.execSQL
                (String.format("ATTACH DATABASE '%s' AS encrypted;",
                        AppConstants.getTempFileDir(activity) + java.io.File.separator + "pressure.db"));

        // Reads the highest schema version recorded in the backup; any error here is only logged
        // and the restore goes on.
        try {
            int userDbSchemaVersion = 0;
            Cursor cursor = supportSQLiteDatabase.query(
                    "SELECT MAX(versionNumber) FROM encrypted.dbVersionList");

            if (cursor != null) {
                cursor.moveToFirst();
                userDbSchemaVersion = cursor.getInt(0);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stays false unless every step inside the transaction finished without an SQLException.
        boolean restored = false;
        supportSQLiteDatabase.beginTransaction();
        try {
            if (!isReimport)
                deleteAllTableData(supportSQLiteDatabase, false);
            replaceAllTableData(isReimport, supportSQLiteDatabase);
            // Reached only when no table threw; endTransaction then commits the clear and the
            // copies together instead of rolling them back.
            supportSQLiteDatabase.setTransactionSuccessful();
            restored = true;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            supportSQLiteDatabase.endTransaction();
        }

        // The saved record filter is reset to a fresh FilterModel whatever the restore's outcome.
        AppPrefrences.setFilterModel(activity,new FilterModel());

        // Runs after endTransaction, since SQLite refuses to detach a database while a transaction
        // is open.
        supportSQLiteDatabase.execSQL("DETACH DATABASE encrypted");
        return restored;
    }

    /**
     * Empties the same seven tables that replaceAllTableData refills, so a full restore keeps no
     * row from before. Called outside a transaction, each DELETE commits on its own.
     */
    public void deleteAllTableData(SupportSQLiteDatabase supportSQLiteDatabase, boolean showMessage) {

        supportSQLiteDatabase.execSQL("DELETE FROM diabetesRecords");
        supportSQLiteDatabase.execSQL("DELETE FROM medications");
        supportSQLiteDatabase.execSQL("DELETE FROM tags");

        supportSQLiteDatabase.execSQL("DELETE FROM recordTag");
        supportSQLiteDatabase.execSQL("DELETE FROM recordMedications");

        supportSQLiteDatabase.execSQL("DELETE FROM notificationsData");

        supportSQLiteDatabase.execSQL("DELETE FROM notificationDays");
    }



    /**
     * The seven tables are copied in a fixed order in which each link table follows the tables
     * whose ids its join columns use.
     */
    private void replaceAllTableData(boolean isReimport, SupportSQLiteDatabase supportSQLiteDatabase) {


        replaceAll(supportSQLiteDatabase,isReimport,"diabetesRecords");
        replaceAll(supportSQLiteDatabase,isReimport,"medications");
        replaceAll(supportSQLiteDatabase,isReimport,"recordMedications");
        replaceAll(supportSQLiteDatabase,isReimport,"tags");
        replaceAll(supportSQLiteDatabase,isReimport,"recordTag");
        replaceAll(supportSQLiteDatabase,isReimport,"notificationsData");
        replaceAll(supportSQLiteDatabase,isReimport,"notificationDays");

    }

    // On merge only rows missing from the current table are copied from the attached backup
    private void replaceAll(SupportSQLiteDatabase supportSQLiteDatabase, boolean isReimport, String tableName)
    {
        String query="";
        if(isReimport) {

            try
            {
                // Link tables match on their pair of keys. For example a backup row with recordId
                // 5 and medicationId 2 is skipped when the current table already holds 5 and 2,
                // and inserted otherwise.
                if(tableName.equalsIgnoreCase("recordMedications"))
                {
                    query="insert into "+tableName+" select b.* from encrypted."+tableName+" b  left join "
                            +tableName+" c on c.recordId =b.recordId and c.medicationId=b.medicationId"
                            +" where c.recordId is null AND c.medicationId is null ";
                }
                else if(tableName.equalsIgnoreCase("recordTag"))
                {
                    query="insert into "+tableName+" select b.* from encrypted."+tableName+" b  left join "
                            +tableName+" c on c.recordId =b.recordId and c.tagId=b.tagId"
                            +" where c.recordId is null AND c.tagId is null ";
                }
                else if(tableName.equalsIgnoreCase("notificationDays"))
                {
                    query="insert into "+tableName+" select b.* from encrypted."+tableName+" b  left join "
                            +tableName+" c on c.notitificationId =b.notitificationId and "
                    +" c.dayId=b.dayId where c.notitificationId is null AND c.dayId is null ";
                }
                else
                {
                    // Other tables match on id alone: a backup row with id 12 is inserted only if
                    // no current row has id 12, so an existing row with that id keeps its current
                    // values.
                    query = "insert into " + tableName + " select b.* from encrypted." + tableName + " b  left join " + tableName + " c on c.id=b.id " +
                            " where c.id is null ";
                }

                supportSQLiteDatabase.execSQL(query);
            }
            catch (SQLException e) {
                e.printStackTrace();
            }
        }
        else
        {
            // Full copy with no duplicate check. It relies on deleteAllTableData having emptied
            // the table first. A failed table ends the restore, which rolls back the clear.
            query="insert into "+tableName+" select * from encrypted."+tableName;
            try {
                supportSQLiteDatabase.execSQL(query);
            }
            catch (SQLException e) {
                e.printStackTrace();
                throw e;
            }
        }
    }



    /**
     * Without a signed-in account only the sign-in screen is started and onBackupRestore hears
     * nothing yet; the work resumes when the activity passes the result to handleSignInResult with
     * the same arguments.
     */
    private void driveBackupRestore(BackupRestoreProgress dialog, boolean isBackup, String fileToRestore,
                                    boolean isReimport, OnBackupRestore onBackupRestore) {
        GoogleSignInAccount googleSignInAccount=GoogleSignIn.getLastSignedInAccount(activity);
        if(googleSignInAccount==null)
        {
            signIn();
        }
        else
        {
            // The Drive client is rebuilt from the current account before every operation.
            setCredentials(googleSignInAccount);
            startDriveOperation(isBackup,fileToRestore,isReimport,dialog,onBackupRestore);
        }
    }

    /**
     * Follows the same sign-in fallback; handleSignInResult with isList true calls back into this
     * method once sign-in succeeds.
     */
    public void driveBackupList(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore)
    {
        GoogleSignInAccount googleSignInAccount=GoogleSignIn.getLastSignedInAccount(activity);
        if(googleSignInAccount==null)
        {
            signIn();
        }
        else
        {
            setCredentials(googleSignInAccount);
            listFilesFromAppFolder(dialog,onBackupRestore);
        }
    }

    private void listFilesFromAppFolder(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
        new AsyncTask<Void,Void,Void>(){

            @Override
            protected void onPreExecute() {
                dialog.setMessage("Fetching backups...");
                dialog.showDialog();
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // Only the first page of results is requested, since no page token is
                    // followed. The filter is on mime type alone, so every zip in the app data
                    // space is listed.
                    fileList = driveService.files().list().setQ("mimeType ='" + METADATA_FILE_TYPE +  "'" ).setSpaces(METADATA_FILE_PARENT)
                            .setFields("files(id, name,size,createdTime,modifiedTime)").execute();
                } catch (IOException e) {
                    e.printStackTrace();
                    fileList = null;
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                dialog.dismissDialog();
                // This also runs after a failed request. fileList is then null, so the caller is
                // told of the failure and receives an empty list.
                onBackupRestore.onSuccess(fileList != null);
                onBackupRestore.getList(getBackupList());
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    /**
     * Maps each listed file to a row of name, id, formatted modified time, size in whole KB and
     * the raw modified time in milliseconds, in the order Drive returned them. Integer division
     * floors the size: 1,535 bytes shows as 1KB, and anything under 1,024 bytes as 0KB.
     */
    private ArrayList<RestoreRowModel> getBackupList()
    {
        RestoreRowModel restoreRowModel;
        ArrayList<RestoreRowModel> restoreRowModelArrayList=new ArrayList<>();

        // The listing request may have failed and left no result
        if (fileList == null)
            return restoreRowModelArrayList;

        for(int i=0;i<fileList.getFiles().size();i++)
        {
            File file=fileList.getFiles().get(i);

            long fileSizeInKB = file.getSize() / 1024;
            String size=fileSizeInKB+"KB";

            restoreRowModel=new RestoreRowModel(file.getName(),file.getId(),
                    AppConstants.getFormattedDate(file.getModifiedTime().getValue(),
                            Constants.FILE_DATE_FORMAT),size,file.getModifiedTime().getValue());
            restoreRowModelArrayList.add(restoreRowModel);

        }
        return restoreRowModelArrayList;
    }

    private void signIn() {
        GoogleSignInClient googleSignInClient= buildGoogleSignInClient();
        // The activity receives the result under request code REQUEST_CODE_SIGN_IN and must route
        // it to handleSignInResult.
        activity.startActivityForResult(googleSignInClient.getSignInIntent(), Constants.REQUEST_CODE_SIGN_IN);
    }

    /**
     * Requests the same app data scope that setCredentials uses, so the signed-in account can
     * reach the backup space.
     */
    private GoogleSignInClient buildGoogleSignInClient() {
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope(DriveScopes.DRIVE_APPDATA))
                .requestEmail()
                .requestProfile()
                .build();
        return GoogleSignIn.getClient(activity, googleSignInOptions);
    }

    /**
     * For a backup, fileToRestore is an optional ready-made zip to upload. For a restore it is the
     * Drive file id, which is downloaded to the remote zip path before the local restore runs.
     */
    private void startDriveOperation(boolean isBackup, String fileToRestore,boolean isReimport, BackupRestoreProgress dialog,
                                     OnBackupRestore onBackupRestore)
    {
        AppConstants.deleteTempFile(activity);
        if(isBackup)
            startDriveBackup(fileToRestore,dialog,onBackupRestore);
        else
            downloadRestore(dialog,fileToRestore, AppConstants.getRemoteZipFilePath(activity),isReimport,
                    onBackupRestore);

    }

    /**
     * The dialog is dismissed when the sign-out task completes, whether it succeeded or failed.
     */
    public void signOut(ProgressDialog dialog) {

        buildGoogleSignInClient().signOut().addOnCompleteListener(activity,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * isList resumes a listing; otherwise the backup or restore resumes. A restore resumed here
     * merges (isReimport true) or replaces data as the user chose before signing in.
     */
    public void handleSignInResult(Intent data,boolean isBackup,boolean isList,String fileToRestore,
                                   boolean isReimport, BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
        // A failed sign-in reports false through onSuccess. An exception thrown while setting up
        // the task is only logged, and no callback fires.
        try {
            GoogleSignIn.getSignedInAccountFromIntent(data)
                    .addOnSuccessListener(new OnSuccessListener<GoogleSignInAccount>() {
                        @Override
                        public void onSuccess(GoogleSignInAccount googleSignInAccount) {
                            setCredentials(googleSignInAccount);
                            if (!isList)
                                startDriveOperation(isBackup, fileToRestore, isReimport, dialog, onBackupRestore);
                            else
                                driveBackupList(dialog, onBackupRestore);
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Log.e("handleSignInResult", String.valueOf(e.getMessage()));
                            onBackupRestore.onSuccess(false);
                        }
                    });
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Credentials are limited to the app data scope. Replacing driveService means later calls on
     * this instance act as the most recent account.
     */
    private void setCredentials(GoogleSignInAccount googleSignInAccount) {
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(
                activity, Collections.singleton(DriveScopes.DRIVE_APPDATA));
        credential.setSelectedAccount(googleSignInAccount.getAccount());
        driveService = new Drive.Builder(
                AndroidHttp.newCompatibleTransport(),
                new GsonFactory(),
                credential)
                .setApplicationName(activity.getString(R.string.app_name))
                .build();
    }

    /**
     * With no path, zips the database files to the remote zip path and uploads that file from the
     * zip callback; with a path, uploads that file directly.
     */
    private void startDriveBackup(String pathToUpload, BackupRestoreProgress dialog,
                                  OnBackupRestore onBackupRestore) {
        // showDialog does nothing while its own isShowing flag is set, so the later call in
        // createFileInAppFolder does not open a second dialog.
        dialog.showDialog();
        if (pathToUpload == null) {
            String tempPath = AppConstants.getRemoteZipFilePath(activity);
            new ZipUnZipAsync(dialog,activity,
                    true,
                    getAllFilesForBackup(AppConstants.getRootPath(activity)), "",tempPath,
                            new OnBackupRestore() {
                                @Override
                                public void onSuccess(boolean isCompleted) {
                                    // A zip that failed is not uploaded.
                                    if (isCompleted)
                                        createFileInAppFolder(dialog,tempPath,driveService,onBackupRestore);
                                    else
                                        onBackupRestore.onSuccess(false);
                                }

                                @Override
                                public void getList(ArrayList<RestoreRowModel> list) {

                                }
                            }).execute();
        }
        else {
            createFileInAppFolder(dialog, pathToUpload, driveService,onBackupRestore);
        }
    }

    /**
     * Each call creates a new Drive file named by getBackupName and never replaces an earlier
     * backup, so backups pile up until deleteFromDrive removes them.
     */
    private void createFileInAppFolder(BackupRestoreProgress dialog, String pathToUpload, Drive driveService,
                                       OnBackupRestore onBackupRestore)
    {
        new AsyncTask<Void,Void,Void>(){

            @Override
            protected void onPreExecute() {

                dialog.setMessage("Uploading to drive...");
                dialog.showDialog();

                fileMetadata = new File();
                fileMetadata.setName(AppConstants.getBackupName());
                fileMetadata.setParents(Collections.singletonList(METADATA_FILE_PARENT));
                filePath=new java.io.File(pathToUpload);
                mediaContent = new FileContent(METADATA_FILE_TYPE, filePath);

                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // The flag is a field, so each upload starts it again as a success.
                isSuccessCreate=true;
                try {
                    // Asks Drive to return only the new file's id.
                    file = driveService.files().create(fileMetadata, mediaContent)
                            .setFields("id")
                            .execute();
                } catch (IOException e) {
                    isSuccessCreate=false;
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                dialog.dismissDialog();
                // Reports false if the upload threw an IOException and true otherwise.
                onBackupRestore.onSuccess(isSuccessCreate);
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    /**
     * fileId is the Drive file id of the backup to download.
     */
    private void downloadRestore(BackupRestoreProgress dialog,String fileId,String path,boolean isReimport,
                                 OnBackupRestore onBackupRestore)
    {
        new AsyncTask<Void,Void,Void>(){
            // Held by this task instance, so each download starts at false.
            boolean downloaded = false;

            @Override
            protected void onPreExecute() {
                dialog.showDialog();
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                try {
                    // FileOutputStream truncates any file already at path, so an older zip there
                    // is overwritten.
                    outputStream=new FileOutputStream(path);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    // Downloads the file's content rather than its metadata. downloaded is set
                    // only if the call returns without an exception.
                    driveService.files().get(fileId).executeMediaAndDownloadTo(outputStream);
                    downloaded = true;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    IOUtils.closeQuietly(outputStream);
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                dialog.dismissDialog();
                // The restore starts only when the whole file was downloaded to path; otherwise
                // the caller is told that it failed.
                if(downloaded && new java.io.File(path).exists())
                {
                    // Reuses the local restore, which unzips the downloaded zip and then copies
                    // its tables.
                    startLocalRestore(dialog,path,isReimport,onBackupRestore);
                }
                else
                    onBackupRestore.onSuccess(false);
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    /**
     * Deletes the Drive file with this id and reports true, or false on an IOException, through
     * onSuccess; getList is not called.
     */
    public void deleteFromDrive(BackupRestoreProgress dialog, String fileId,
                                OnBackupRestore onBackupRestore) {
        new AsyncTask<Void,Void,Void>(){

            @Override
            protected void onPreExecute() {
                dialog.setMessage("Deleting from Drive...");
                dialog.showDialog();
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // The flag is a field, so each delete starts it again as a success.
                isSuccessDelete=true;
                try {
                    driveService.files().delete(fileId).execute();
                } catch (IOException e) {
                    e.printStackTrace();
                    isSuccessDelete=false;
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                dialog.dismissDialog();
                onBackupRestore.onSuccess(isSuccessDelete);
                super.onPostExecute(aVoid);
            }
        }.execute();
    }
}
