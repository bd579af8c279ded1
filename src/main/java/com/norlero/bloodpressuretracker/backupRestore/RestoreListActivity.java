/*
 * Lists the .zip backups found in the app's local file directory, sorted by modification time, and
 * lets the user delete a file or restore from one. init first checks read and write storage
 * permission through EasyPermissions. If both are held, the scan runs at once; otherwise it runs
 * from onPermissionsGranted after the user allows them. The scan builds rows on a background
 * thread, then on the main thread appends them to the model's list, creates the recycler adapter
 * and sorts. Deletes, sorts and restores then act on that one list, and isResultOK decides the
 * result returned on back.
 */
package com.norlero.bloodpressuretracker.backupRestore;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.activity.BaseActivity;
import com.norlero.bloodpressuretracker.cinterface.OnAsyncBackground;
import com.norlero.bloodpressuretracker.cinterface.OnRecyclerItemClick;
import com.norlero.bloodpressuretracker.cinterface.OnTwoButtonDialogClick;
import com.norlero.bloodpressuretracker.databinding.ActivityRestoreListBinding;
import com.norlero.bloodpressuretracker.dialog.AllDialog;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.BackgroundAsync;
import com.norlero.bloodpressuretracker.utills.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callback interfaces so the forwarded permission results come back
 * to this activity.
 */
public class RestoreListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Stays null until onCreateOptionsMenu runs, so shortList checks it before setting the icon.
     */
    MenuItem menuItem;
    private Context context;
    private ActivityRestoreListBinding binding;
    /**
     * Starts false, so the first sort puts the newest files first and the menu shows sort_up.
     */
    private boolean isDesc;
    private RestoreListModel model;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    /**
     * Stays false until a restore choice is made, and onBackPressed reads it to pick the result.
     */
    private boolean isResultOK;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);

        model = new RestoreListModel();
        // RestoreAdapter receives this same list in setRecycler, and later adds, sorts and
        // removals change it in place.
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.no_data);
        model.setNoDataText(getString(R.string.noDataTitleBackup));
        model.setNoDataDetail(getString(R.string.noDataDescBackup));
        binding.setModel(model);

        // Kept for toasts and dialogs inside anonymous callbacks, where "this" is the callback.
        context = this;
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);


    }

    @Override
    public void init() {
        checkPermAndFill();
    }

    @Override
    public void setToolbar() {

        setToolbarBack(true);
        setSupportActionBar(binding.toolbar);
    }

    private void checkPermAndFill() {
        // EasyPermissions.hasPermissions is true only when every listed permission is granted, so
        // holding just one still leads to a request.
        if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fillList();
        } else {
            // Request code REQUEST_PERM_FILE must match the check in onPermissionsGranted, or the
            // list will not fill once the user grants access.
            requestPermissions(this, getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void fillList() {

        new BackgroundAsync(this, true, "", new OnAsyncBackground() {
            // Scanned off the main thread, then added on it, so a sort on the main thread never
            // meets a list that is still growing.
            final ArrayList<RestoreRowModel> rows = new ArrayList<>();

            @Override
            public void onPreExecute() {


            }

            @Override
            public void doInBackground() {
                try {
                    File folder = new File(AppConstants.getLocalFileDir());
                    // File.listFiles returns null when the path is not a directory or cannot be
                    // read, and the null check then leaves the list empty.
                    File[] listOfFiles = folder.listFiles();

                    if (listOfFiles != null) {
                        for (int i = 0; i < listOfFiles.length; i++) {
                            // getExtension takes the text after the last dot. "a.ZIP" matches,
                            // "a.zip.bak" does not, and a name with no dot gives an empty
                            // extension and is skipped.
                            if (FilenameUtils.getExtension(listOfFiles[i].getName()).equalsIgnoreCase("zip")) {
                                RestoreRowModel row = new RestoreRowModel();
                                row.setTitle(listOfFiles[i].getName());
                                row.setPath(listOfFiles[i].getAbsolutePath());
                                row.setDateModified(AppConstants.getFormattedDate(listOfFiles[i].lastModified(), Constants.FILE_DATE_FORMAT));
                                // Integer division truncates, so 1536 bytes shows as "1KB" and any
                                // file under 1024 bytes shows as "0KB".
                                row.setSize(listOfFiles[i].length() / 1024 + "KB");
                                // The raw millisecond value drives sorting, while dateModified is
                                // only the formatted display text.
                                row.setTimestamp(listOfFiles[i].lastModified());
                                rows.add(row);
                            }
                        }
                    }
                } catch (Exception e) {
                    // If an exception stops the scan part way, the rows built before it are still
                    // added in onPostExecute.
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {

                // The adapter must exist before shortList runs, because notifyAdapter skips the
                // refresh while the adapter is null. A sort toggle pressed before the scan
                // finishes only reorders the data. Rows are appended and never cleared, so each
                // call to fillList adds to whatever the list already holds.
                model.getArrayList().addAll(rows);
                // Each run creates a fresh layout manager and adapter over the same list.
                setRecycler();
                shortList();

            }
        }).execute();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sort_menu, menu);
        menuItem = menu.findItem(R.id.sort);
        // The icon follows the current isDesc, so toggles made before the menu existed still show
        // correctly.
        menuItem.setIcon(isDesc ? R.drawable.sort_down : R.drawable.sort_up);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sort) {
            // Flips the order and re-sorts the list in place; super still handles the other items.
            isDesc = !isDesc;
            shortList();
        }
        return super.onOptionsItemSelected(item);
    }

    private void shortList() {
        if (menuItem != null)
            menuItem.setIcon(isDesc ? R.drawable.sort_down : R.drawable.sort_up);

        /* date sort desc or asc */
        Collections.sort(model.getArrayList(), new Comparator<RestoreRowModel>() {
            @SuppressLint("NewApi")
            @Override
            public int compare(RestoreRowModel item, RestoreRowModel t1) {
                // With timestamps 100, 300 and 200, isDesc true gives 100, 200, 300 and false
                // gives 300, 200, 100. Equal values return 0, so the stable Collections.sort keeps
                // their current order.
                if (isDesc) {
                    long a = item.getTimestamp();
                    long b = t1.getTimestamp();
                    // A three-way comparison with no subtraction returns -1, 0 or 1, so a large
                    // gap between timestamps cannot overflow an int.
                    return a < b ? -1 : a == b ? 0 : 1;
                } else {
                    long a = t1.getTimestamp();
                    long b = item.getTimestamp();
                    return a < b ? -1 : a == b ? 0 : 1;
                }
            }
        });

        notifyAdapter();
    }


    private void setRecycler() {
        // set vertical
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));

        // set adapter
        binding.recycler.setAdapter(new RestoreAdapter(this, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(final int position, int action) {

                // CLICK_TYPE_BTN is delete, anything else restores
                if (action == Constants.CLICK_TYPE_BTN) {
                    deleteItem(position);
                } else {
                    restoreItem(position);
                }

            }
        }));
    }

    /**
     * Visibility is refreshed even before the adapter exists; the data refresh waits for
     * setRecycler.
     */
    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();

    }

    private void setViewVisibility() {
        // model.isListData() chooses the container, and exactly one of linData and linNoData is
        // shown.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    public void deleteItem(final int position) {
        String msg = getString(R.string.delete_summery) + "<br /> <b>" + "This Backup" + "</b> <br />";
        AllDialog.showTwoButtonDialog(this.context, getString(R.string.app_name), msg, true, true, getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                deleteFile(position);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    private void deleteFile(final int position) {
        // The path is read from the row at the position captured when the delete button was
        // clicked.
        File file = new File(model.getArrayList().get(position).getPath());
        try {
            // If the file no longer exists, nothing happens: no toast is shown and the row stays
            // listed.
            if (file.exists()) {
                // File.delete reports failure by returning false rather than throwing, and that
                // case only shows a toast.
                if (file.delete()) {
                    // The row is removed only after the file is gone. notifyItemRemoved reports
                    // that one row, and notifyAdapter then switches to the no-data view if the
                    // list is now empty.
                    model.getArrayList().remove(position);
                    binding.recycler.getAdapter().notifyItemRemoved(position);
                    AppConstants.toastShort(context, "File delete");
                    notifyAdapter();
                } else {
                    AppConstants.toastShort(context, "Unable to delete");
                }

            }
        } catch (Exception e) {
            // Any exception is only printed, leaving the list and the file as they were.
            e.printStackTrace();
        }

    }

    public void restoreItem(final int position) {

        String msg = "<b>" + getString(R.string.restore_msg) + "</b>";

        AllDialog.showRestoreDialog(this.context, getString(R.string.app_name), msg, true, true, getString(R.string.restore), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                // Both dialog buttons start a restore. OK passes isReimport false and cancel
                // passes true. isResultOK is set first, so back returns RESULT_OK even if the
                // import fails.
                isResultOK = true;
                backupData(model.getArrayList().get(position).getPath(), false);
            }

            @Override
            public void onCancel() {
                isResultOK = true;
                backupData(model.getArrayList().get(position).getPath(), true);
            }
        });
    }

    private void backupData(String path, boolean isReimport) {
        // The first boolean is true here, while the Drive list screen passes false; the outcome
        // only shows a toast.
        backupRestore.backupRestore(progressDialog, true, false, path, isReimport, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess)
                    AppConstants.toastShort(context, context.getString(R.string.import_successfully));
                else
                    AppConstants.toastShort(context, context.getString(R.string.failed_to_import));
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {

            }
        });


    }

    private boolean isHasPermissions(Context context, String... perms) {
        // True only when all the given permissions are currently granted.
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        // The cast needs an Activity; every call here passes this activity.
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions sorts the results and calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only REQUEST_PERM_FILE fills the list, matching the code used in checkPermAndFill.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            fillList();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A permanent denial opens the app settings dialog. Otherwise nothing retries here, and
        // the list stays unfilled.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
            new AppSettingsDialog.Builder(this).build().show();
    }

    @Override
    public void onBackPressed() {
        // Without a restore choice no result is set, so the caller gets the default
        // RESULT_CANCELED.
        if (isResultOK)
            setResult(RESULT_OK);

        finish();
    }

    @Override
    public void onClick(View view) {

    }
}
