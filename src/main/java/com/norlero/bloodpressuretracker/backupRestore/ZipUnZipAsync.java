/*
 * Runs one backup or restore archive step as an AsyncTask. onPreExecute shows the progress dialog,
 * doInBackground zips or unzips, and onPostExecute dismisses the dialog and passes true or false
 * to OnBackupRestore. Any exception is printed and becomes false, so callers see only the boolean.
 * Zipping first checkpoints the Room database and then writes each regular file as a flat entry.
 * Unzipping writes entries flat and requires the database file to be present afterwards.
 */
package com.norlero.bloodpressuretracker.backupRestore;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.norlero.bloodpressuretracker.room.AppDataBase;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.Constants;

import org.apache.commons.io.IOUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zips the given files into destZip, or unzips srcZip into destZip (the temp folder when empty),
 * off the UI thread; then closes the progress dialog and reports the outcome on the UI thread.
 */
public class ZipUnZipAsync extends AsyncTask<Void, Void, Boolean> {
    private final BackupRestoreProgress progress;
    private final Activity activity;
    /**
     * Picks the direction. Zipping uses files and destZip, and unzipping uses srcZip and destZip.
     */
    private final boolean isZip;
    private final ArrayList<File> files;
    private final String srcZip;
    /**
     * This is the output zip path when zipping and the target folder when unzipping. When
     * unzipping, a null or empty value means the temp folder.
     */
    private final String destZip;
    private final OnBackupRestore onBackupRestore;

    public ZipUnZipAsync(BackupRestoreProgress progress, Activity activity, boolean isZip, ArrayList<File> files,
                         String srcZip, String destZip, OnBackupRestore onBackupRestore) {
        this.progress = progress;
        this.activity = activity;
        this.isZip = isZip;
        this.files = files;
        this.srcZip = srcZip;
        this.destZip = destZip;
        this.onBackupRestore = onBackupRestore;
    }

    @Override
    protected void onPreExecute() {
        progress.showDialog();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            if (isZip) {
                zip();
            } else {
                unzip(TextUtils.isEmpty(destZip) ? AppConstants.getTempFileDir(activity) : destZip);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean isCompleted) {
        progress.dismissDialog();
        // Gets false for any caught exception, including an empty file list or a zip without the
        // database file.
        onBackupRestore.onSuccess(isCompleted);
    }

    private void zip() throws IOException {
        // A null or empty list is an error, so onSuccess gets false and no empty archive is
        // written.
        if (files == null || files.isEmpty())
            throw new IOException("Nothing to back up");
        // Moves the write-ahead log into the database file so the copy holds every saved row.
        AppDataBase.getAppDatabase(activity).getOpenHelper().getWritableDatabase()
                .query("PRAGMA wal_checkpoint(TRUNCATE)").close();
        // A relative name such as "backup.zip" has no parent, which is why the mkdirs call is
        // guarded.
        File zipFile = new File(destZip);
        if (zipFile.getParentFile() != null)
            zipFile.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)))) {
            for (File file : files) {
                // Directories and paths that aren't existing regular files are skipped instead of
                // failing the backup.
                if (!file.isFile())
                    continue;
                // Entries use the bare file name, so two input files with the same name give a
                // duplicate entry. ZipOutputStream rejects that with a ZipException, and the
                // backup fails.
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                    // IOUtils.copy leaves both streams open. The entry is ended by closeEntry, and
                    // the file stream is closed by try-with-resources.
                    IOUtils.copy(in, out);
                }
                out.closeEntry();
            }
        }
    }

    /**
     * Entries are written flat into dir under their last name part, so no entry can land outside it.
     * A zip without the database file counts as a failure.
     */
    private void unzip(String dir) throws IOException {
        File folder = new File(dir);
        folder.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(new FileInputStream(srcZip)))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                // Directory entries produce nothing, because files are written flat anyway.
                if (entry.isDirectory())
                    continue;
                // An entry named a/b/app.db is written as dir/app.db. A later entry with the same
                // last name part overwrites the earlier file.
                try (OutputStream out = new BufferedOutputStream(new FileOutputStream(new File(folder, new File(entry.getName()).getName())))) {
                    // Copies only the current entry, since ZipInputStream signals end of stream at
                    // each entry's end and stays open for getNextEntry.
                    IOUtils.copy(in, out);
                }
            }
        }
        // Checked after extraction, so the extracted files stay in the folder even when this
        // throws.
        if (!new File(folder, Constants.APP_DB_NAME).isFile())
            throw new IOException("No " + Constants.APP_DB_NAME + " in " + srcZip);
    }
}
