/*
 * Shows the files in the report directory on external storage as a list ordered by last-modified
 * time. Loading first checks read and write storage permissions through EasyPermissions; if they
 * are missing, it asks for them, and the scan runs only once onPermissionsGranted receives the
 * matching code. Scanned files are appended to list, which was handed to the ReportPdfAdapter in
 * setRecycler, and shortList then sorts it, refreshes the adapter and toggles the data and no-data
 * views. The toolbar sort item flips isDesc and re-sorts the same list.
 */
package com.norlero.bloodpressuretracker.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.adapter.ReportPdfAdapter;
import com.norlero.bloodpressuretracker.cinterface.OnAsyncBackground;
import com.norlero.bloodpressuretracker.cinterface.OnRecyclerItemClick;
import com.norlero.bloodpressuretracker.databinding.ActivityReportsListBinding;
import com.norlero.bloodpressuretracker.utills.BackgroundAsync;
import com.norlero.bloodpressuretracker.utills.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ReportsListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {

    ActivityReportsListBinding binding;
    Context context;
    MenuItem menuItem;
    /**
     * Starts false. When false the comparator puts the newest file first; when true the oldest
     * file comes first.
     */
    private boolean isDesc;
    /**
     * The list the adapter was given; it is changed on the main thread, in onPostExecute and
     * shortList.
     */
    private ArrayList<File> list = new ArrayList<>();

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reports_list);
    }

    @Override
    public void init() {
        context = this;
        // setRecycler runs before fillData, so the adapter exists before any files arrive.
        setRecycler();
        fillData();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setToolbar() {
        binding.toolbar.setElevation(10);
        setToolbarBack(true);
        setSupportActionBar(binding.toolbar);
    }

    @Override
    public void onClick(View v) {

    }

    protected void fillData() {
        checkPermAndFill();
    }

    private void checkPermAndFill() {
        // Both read and write access are required. If either is missing, the files are loaded only
        // after onPermissionsGranted receives request code REQUEST_PERM_FILE.
        if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fillList();
        } else {
            requestPermissions(this, getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void fillList() {
        new BackgroundAsync(ReportsListActivity.this, true, "", new OnAsyncBackground() {
            // Scanned off the main thread, then added on it, so the attached adapter's list
            // changes only on the main thread.
            final ArrayList<File> found = new ArrayList<>();

            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                try {
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Constants.REPORT_DIRECTORY;
                    File directory = new File(path);
                    // listFiles returns null when the path is not a readable directory. The
                    // exception that files.length then throws is caught, found stays empty, and
                    // the no-data view is shown.
                    File[] files = directory.listFiles();

                    for (int i = 0; i < files.length; i++) {
                        found.add(files[i]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                list.addAll(found);
                shortList();
            }
        }).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sort_menu, menu);
        menuItem = menu.findItem(R.id.sort);
        // The icon is set from isDesc, so a rebuilt menu matches the current order.
        menuItem.setIcon(isDesc ? R.drawable.sort_down : R.drawable.sort_up);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sort:
                // Each tap reverses the order and re-sorts at once.
                isDesc = !isDesc;
                shortList();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void shortList() {
        // menuItem is null until the menu is created, and shortList can run before that from
        // onPostExecute.
        if (menuItem != null) {
            menuItem.setIcon(isDesc ? R.drawable.sort_down : R.drawable.sort_up);
        }
        Collections.sort(list, new Comparator<File>() {
            @SuppressLint("NewApi")
            @Override
            public int compare(File o1, File o2) {
                // The two branches swap which file supplies k1, which reverses the order. For
                // example, with times 100 and 200, the 100 file comes first when isDesc is true
                // and second when it is false.
                if (isDesc) {
                    long k1 = o1.lastModified();
                    long k2 = o2.lastModified();
                    return k1 < k2 ? -1 : k1 == k2 ? 0 : 1;
                } else {
                    long k1 = o2.lastModified();
                    long k2 = o1.lastModified();
                    return k1 < k2 ? -1 : k1 == k2 ? 0 : 1;
                }
            }
        });
        notifyAdapter();
    }

    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // Each item click rechecks whether list is empty and toggles the data and no-data views.
        ReportPdfAdapter reportAdapter = new ReportPdfAdapter(context, list, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                setViewVisibility();
            }
        });
        binding.recycler.setAdapter(reportAdapter);
    }

    private void notifyAdapter() {
        setViewVisibility();
        // The adapter is checked for null before notifying.
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void setViewVisibility() {
        binding.linData.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    private void requestPermissions(Context context, String rationale, int reqCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) context, rationale, reqCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what leads it to call onPermissionsGranted
        // or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the storage request code triggers the scan.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            fillList();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only when a permission is permanently denied; any other
        // denial leaves the list unloaded.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
