/*
 * Serves as the app's home screen. It sets its layout through data binding and offers three ways
 * to open other screens: an options menu, clickable views, and a navigation drawer. The drawer is
 * a fixed list of DrawerRowModel rows shown in a RecyclerView. Clicking a row first marks it as
 * the only selected row, then acts on the row's stored constant rather than its position. A
 * user-info dialog opens from init when AppPrefrences.isUserModel reports false, and again from
 * the menu. While the rate-us flag is unset, a back press shows a rating dialog instead of
 * leaving.
 */
package com.norlero.bloodpressuretracker.activity;

import android.content.Intent;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.adapter.DrawerAdapter;
import com.norlero.bloodpressuretracker.cinterface.DialogClick;
import com.norlero.bloodpressuretracker.databinding.ActivityMainBinding;
import com.norlero.bloodpressuretracker.dialog.AllDialog;
import com.norlero.bloodpressuretracker.model.DrawerRowModel;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.Constants;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    /**
     * Set in setBinding. init, setToolbar, the drawer code and the dialog callback all reach views
     * through it, so each of them depends on setBinding having run first.
     */
    ActivityMainBinding binding;
    /**
     * Links the drawer layout to the toolbar's navigation button, so that button opens and closes
     * the drawer.
     */
    ActionBarDrawerToggle toggle;
    /**
     * Holds the drawer rows built by fillDrawerArray and handed to the DrawerAdapter.
     * setDrawerSelection changes the selected flags on these same objects and then tells the
     * adapter to redraw.
     */
    public ArrayList<DrawerRowModel> drawerArrayList;


    @Override
    public void setBinding() {
        binding  = DataBindingUtil.setContentView(this, R.layout.activity_main);
    }

    @Override
    public void init() {
        // The info dialog opens only when no user model is reported, but the drawer is set up in
        // both cases.
        if (!AppPrefrences.isUserModel(this)) {
            callInfoDialog();
        }
        setDrawer();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items still fall through to super, so the return value always comes from the
        // base class, whether or not an id matched.
        switch (item.getItemId()) {
            case R.id.setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.useInfo:
                callInfoDialog();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void callInfoDialog() {

        AllDialog.callUserInfoDialog(this, new DialogClick() {
            @Override
            public void onPositiveClick() {
                // Reads the saved user info back from AppPrefrences so the name view shows what
                // the dialog stored. A negative click leaves the view unchanged.
                binding.uerName.setText(AppPrefrences.getUserInfo(MainActivity.this).getName());
            }

            @Override
            public void onNegetiveClick() {

            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        // setElevation needs API 21, which is why this method carries the LOLLIPOP RequiresApi
        // annotation.
        binding.toolbar.setElevation(10.0f);
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here are ignored. Unlike the drawer's add-record row, the home view opens
        // RecordsActivity without the RECORD_TAG extra.
        switch (view.getId()) {
            case R.id.setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.home:
                startActivity(new Intent(this, RecordsActivity.class));
                break;
            case R.id.charts:
                startActivity(new Intent(this, ChartActivity.class));
                break;
            case R.id.statistics:
                startActivity(new Intent(this, StasticsActivity.class));
                break;
        }
    }


    private void setDrawer() {
        // The anonymous subclass only calls super in onDrawerOpened, so it acts like a plain
        // ActionBarDrawerToggle.
        toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };

        // Registering the toggle as a listener lets it follow drawer slides. syncState then sets
        // the toolbar icon to match the drawer's current state.
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // The list must be filled before setDrawerRecycler runs, because the adapter is built from
        // drawerArrayList.
        fillDrawerArray();
        setDrawerRecycler();
    }

    private void fillDrawerArray() {
        drawerArrayList = new ArrayList<>();
        // Each row holds a title, an icon, the row view type, the action constant read by
        // runDrawerAction, and selected=false. The order of these adds is the order shown in the
        // drawer.
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerAddRecord), R.drawable.ic_add_record, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_ADD_RECORD, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerAddMedication), R.drawable.pills, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_ADD_MEDICATION, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerAddTags), R.drawable.tag, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_ADD_TAG, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerAddNotifications), R.drawable.ic_notifications, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_ADD_NOTIFICATIONS, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.export), R.drawable.ic_export, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_EXPORT, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleRatting), R.drawable.ic_rate_us, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_RATTING, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleFeedback), R.drawable.ic_feedback, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_FEEDBACK, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleShare), R.drawable.ic_share, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_SHARE, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitlePrivacyPolicy), R.drawable.ic_privacy_policy, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_PRIVACY_POLICY, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleTermsOfService), R.drawable.ic_terms_of_service, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_TERMS_OF_SERVICE, false));
    }

    private void setDrawerRecycler() {
        binding.recyclerDrawer.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerDrawer.setAdapter(new DrawerAdapter(this, drawerArrayList, new DrawerAdapter.RecyclerDrawerItemClick() {
            @Override
            public void onClick(int position, int value) {
                // The adapter's second value is ignored; only the clicked position is used.
                openDrawerItem(position);
            }
        }));
    }

    private void openDrawerItem(int position) {
        setDrawerSelection(position);
        runDrawerAction(position);
    }

    private void setDrawerSelection(int position) {
        // Clears every flag and then sets one, so exactly one row is selected afterwards. The
        // position must be a valid index into drawerArrayList.
        for (int i = 0; i < drawerArrayList.size(); i++) {
            drawerArrayList.get(i).setSelected(false);
        }
        drawerArrayList.get(position).setSelected(true);
        // A full refresh is used because the row that was selected before is not tracked.
        binding.recyclerDrawer.getAdapter().notifyDataSetChanged();
    }

    /**
     * When true, opens the start drawer only if it is closed. When false, closes all drawers, but
     * only if the start drawer is open. Calls in this class pass false.
     */
    private void openCloseDrawer(boolean statue) {
        if (statue) {
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        } else {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawers();
            }
        }
    }

    private void runDrawerAction(int position) {

        // The switch is on the row's constant, not its index. Reordering fillDrawerArray therefore
        // changes where a row appears but not what it does. Constants with no case fall to default
        // and do nothing.
        switch (drawerArrayList.get(position).getConsPosition()) {
            case Constants.DRAWER_ITEM_RATTING:
                AppConstants.showRattingDialog(this, Constants.RATTING_BAR_TITLE);
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_FEEDBACK:
                AppConstants.emailUs(this);
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_SHARE:
                AppConstants.shareApp(this);
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_SETTING:
                startActivity(new Intent(this,SettingActivity.class));
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_PRIVACY_POLICY:
                AppConstants.uriparse(this, Constants.PRIVACY_POLICY_URL);
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_TERMS_OF_SERVICE:
                AppConstants.uriparse(this, Constants.TERMS_OF_SERVICE_URL);
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_ADD_RECORD:
                // Passes RECORD_TAG with the value 1 to RecordsActivity. This branch does not call
                // openCloseDrawer.
                startActivity(new Intent(this,RecordsActivity.class).putExtra(Constants.RECORD_TAG,1));
                break;
            case Constants.DRAWER_ITEM_ADD_MEDICATION:
                startActivity(new Intent(this,MedicationsActivity.class));
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_ADD_TAG:
                startActivity(new Intent(this,TagsActivity.class));
                break;

            case Constants.DRAWER_ITEM_ADD_NOTIFICATIONS:
                startActivity(new Intent(this,NotificationActivity.class));
                break;
            case Constants.DRAWER_ITEM_EXPORT:
                startActivity(new Intent(this,ExportActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // On the first press with the flag unset, the flag is saved before the rating dialog shows
        // and the activity stays open. Every later press goes to super.onBackPressed.
        if(!AppPrefrences.IsRateUS(MainActivity.this)){
            AppPrefrences.setIsRateUS(MainActivity.this,true);
            AppConstants.showRattingDialog(this, Constants.RATTING_BAR_TITLE);
        }else {
            super.onBackPressed();
        }
    }
}
