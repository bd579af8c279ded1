/*
 * Lists the backups returned by BackupRestore.driveBackupList and lets the user sort them by
 * timestamp, delete one through deleteFromDrive, or restore from one. init builds the list model,
 * the BackupRestore helper and one shared progress dialog. It then creates the recycler before
 * asking for the list, so rows from the callback land in the adapter's ArrayList and shortList can
 * refresh them. Every sort, deletion and sign-in result changes that one list in place and then
 * calls notifyAdapter, which also switches between the data and empty views. The isResultOK flag,
 * set by either restore choice, decides the result returned on back.
 */
package com.norlero.bloodpressuretracker.backupRestore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.activity.BaseActivity;
import com.norlero.bloodpressuretracker.cinterface.OnRecyclerItemClick;
import com.norlero.bloodpressuretracker.cinterface.OnTwoButtonDialogClick;
import com.norlero.bloodpressuretracker.databinding.ActivityRestoreDriveListBinding;
import com.norlero.bloodpressuretracker.dialog.AllDialog;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RestoreDriveListActivity extends BaseActivity {

    /**
     * Holds this activity so toasts and dialogs inside anonymous callbacks can reach it, since
     * "this" there is the callback object.
     */
    Context context;
    /**
     * Stays null until onCreateOptionsMenu runs, so shortList checks it, because the list can
     * arrive before the menu exists.
     */
    MenuItem menuItem;
    private ActivityRestoreDriveListBinding binding;
    /**
     * Starts false, so the first sort puts the newest timestamps first and the menu shows sort_up.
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_drive_list);
    }

    @Override
    public void init() {
        context = RestoreDriveListActivity.this;
        model = new RestoreListModel();
        // setRecycler hands this list to RestoreAdapter, and every later add, sort and remove
        // changes it in place rather than replacing it.
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.no_data);
        model.setNoDataText(getString(R.string.noDataTitleBackup));
        model.setNoDataDetail(getString(R.string.noDataDescBackup));
        binding.setModel(model);

        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);

        binding.txtPath.setVisibility(View.GONE);
        getDriveBackupList();

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setToolbar() {
        binding.toolbar.setElevation(10f);
        setToolbarBack(true);
        setSupportActionBar(binding.toolbar);
    }


    private void getDriveBackupList() {
        // The adapter exists before the fetch, so rows added in getList reach it; notifyAdapter
        // skips the refresh while the adapter is null.
        setRecycler(); // set initial set
        // Only getList acts here; the onSuccess result of the fetch is ignored.
        backupRestore.driveBackupList(progressDialog, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {
                // Rows are appended to the list left empty by init, then sorted and shown by
                // shortList.
                model.getArrayList().addAll(arrayList);
                shortList();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sort_menu, menu);
        menuItem = menu.findItem(R.id.sort);
        // The icon follows the current isDesc, so toggles made before the menu is inflated still
        // show correctly.
        menuItem.setIcon(isDesc ? R.drawable.sort_down : R.drawable.sort_up);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sort) {
            // Flips the order and re-sorts the same list in place; super still runs for the other
            // items such as back.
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
                // gives 300, 200, 100. Equal timestamps return 0, and Collections.sort is stable,
                // so such rows keep their current relative order.
                if (isDesc) {
                    long a = item.getTimestamp();
                    long b = t1.getTimestamp();
                    // A three-way comparison with no subtraction returns -1, 0 or 1, so a large
                    // gap between two long timestamps cannot overflow an int result.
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


    protected void setRecycler() {
        // set vertical
        binding.recycler.setLayoutManager(new LinearLayoutManager(this.context));

        // set adapter
        binding.recycler.setAdapter(new RestoreAdapter(this.context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(final int position, int action) {

                // CLICK_TYPE_BTN is delete, anything else restores
                if (action == Constants.CLICK_TYPE_BTN) {
                    // The adapter reports CLICK_TYPE_BTN for delete. Every other action value falls
                    // through to restore.
                    deleteItem(position);
                } else {
                    restoreItem(position);
                }

            }
        }));
    }

    /**
     * Visibility is updated even when the adapter is missing, so the empty view reflects the list
     * at all times.
     */
    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();

    }

    private void setViewVisibility() {
        // model.isListData() chooses the container, and exactly one of linData and linNoData is
        // visible at any time.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    public void deleteItem(final int position) {
        String msg = getString(R.string.delete_summery) + "<br /> <b>" + "This Backup" + "</b>";
        AllDialog.showTwoButtonDialog(this.context, getString(R.string.app_name), msg, true, true, getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                // The position is the one captured at click time and is read again only after the
                // dialog's OK.
                deleteFile(position);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    private void deleteFile(final int position) {

        // The Drive path is taken from the row at that position when the delete starts, and the
        // row is removed only after the callback reports success.
        backupRestore.deleteFromDrive(progressDialog, model.getArrayList().get(position).getPath(), new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {

                if (isSuccess) {
                    // notifyItemRemoved reports the single removal; notifyAdapter then refreshes
                    // the rest and updates visibility, so deleting the only row switches to the
                    // no-data view.
                    model.getArrayList().remove(position);
                    binding.recycler.getAdapter().notifyItemRemoved(position);
                    AppConstants.toastShort(context, "File delete");
                    notifyAdapter();
                } else {
                    AppConstants.toastShort(context, "Unable to delete");
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {

            }
        });


    }

    public void restoreItem(final int position) {

        String msg = "<b>" + getString(R.string.restore_msg) + "</b>";

        AllDialog.showRestoreDialog(this.context, getString(R.string.app_name), msg, true, true, getString(R.string.restore), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                // Both dialog buttons start a restore. OK passes isReimport false and cancel
                // passes true. Either way the flag is set before the restore runs, so back returns
                // RESULT_OK even if the import fails.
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
        // The first boolean is false here, while the local list screen passes true; the result
        // only shows a toast and leaves the list unchanged.
        backupRestore.backupRestore(progressDialog, false, false, path, isReimport, new OnBackupRestore() {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and REQUEST_CODE_SIGN_IN is the only request code
        // acted on.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_CODE_SIGN_IN:
                    handleSignIn(data);
                    break;
            }
        }
    }


    private void handleSignIn(Intent data) {
        // Rows from sign-in are appended and refreshed but not sorted, so they keep the order the
        // callback gives until the next sort toggle.
        backupRestore.handleSignInResult(data, true, true, null, false, progressDialog, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {


                model.getArrayList().addAll(arrayList);

                notifyAdapter();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Without a restore choice no result is set, so the caller gets the activity's default
        // RESULT_CANCELED.
        if (isResultOK)
            setResult(RESULT_OK);

        finish();
    }

    @Override
    public void onClick(View view) {

    }

}
