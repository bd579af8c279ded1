/*
 * Drives the settings screen: preference toggles, date, time and weight-unit pickers, export and
 * report shortcuts, clearing all data, and backup and restore. init copies every stored preference
 * into a SettingModel bound to the layout, and each click writes the preference first and then
 * copies the stored value back into the model so the view shows what was saved. A backup tap
 * builds the choice dialog, checks storage permissions through EasyPermissions, and shows the
 * dialog either at once or after the grant callback. Results from the restore lists and from
 * sign-in come back through onActivityResult.
 */
package com.norlero.bloodpressuretracker.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.backupRestore.BackupRestore;
import com.norlero.bloodpressuretracker.backupRestore.BackupRestoreProgress;
import com.norlero.bloodpressuretracker.backupRestore.OnBackupRestore;
import com.norlero.bloodpressuretracker.backupRestore.RestoreDriveListActivity;
import com.norlero.bloodpressuretracker.backupRestore.RestoreListActivity;
import com.norlero.bloodpressuretracker.backupRestore.RestoreRowModel;
import com.norlero.bloodpressuretracker.cinterface.DialogClick;
import com.norlero.bloodpressuretracker.databinding.ActivitySettingBinding;
import com.norlero.bloodpressuretracker.databinding.AlertDialogBackupBinding;
import com.norlero.bloodpressuretracker.dialog.AllDialog;
import com.norlero.bloodpressuretracker.model.FilterModel;
import com.norlero.bloodpressuretracker.model.SettingModel;
import com.norlero.bloodpressuretracker.room.AppDataBase;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SettingActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    ActivitySettingBinding binding;
    SettingModel settingModel;
    public Context context;
    /**
     * Option lists read from resources in init; their entries are both the labels shown in the
     * pickers and the exact strings saved as preferences, which is why indexOf on a stored value
     * finds its row.
     */
    String dateFormatValues[], timeFormatValues[];
    AppPrefrences appPrefrences;
    String sugarUnit[], weightUnit[], HemoglobinUnit[];
    /**
     * Index of the current value in the list being shown, recomputed before each picker opens; it
     * is -1 when the stored string is not in the array, and then the dialog opens with no row
     * checked.
     */
    int selected = 0;
    /**
     * backupRestore and progressDialog are created once in setBinding and shared by the backup
     * flow and the sign-in result handling; dialogBackup and its binding are rebuilt on every
     * backup tap.
     */
    private BackupRestore backupRestore;
    private Dialog dialogBackup;
    private BackupRestoreProgress progressDialog;
    private AlertDialogBackupBinding dialogBackupBinding;

    @Override
    public void setBinding() {
        // init calls binding.setModel, so the binding created here has to exist before init runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
    }

    @Override
    public void init() {
        context = this;
        appPrefrences = new AppPrefrences();
        dateFormatValues = getResources().getStringArray(R.array.dateFormatValues);
        timeFormatValues = getResources().getStringArray(R.array.timeFormatValues);
        sugarUnit = getResources().getStringArray(R.array.BloodSugarUnit);
        weightUnit = getResources().getStringArray(R.array.WeightUnit);

        // The model is a snapshot of the preferences at start; later clicks keep it in step by
        // reading each value back after writing it.
        settingModel = new SettingModel();
        settingModel.setTrackWeight(appPrefrences.isTrackWeight(context));
        settingModel.setTrackTemperature(appPrefrences.isTrackTemperature(context));
        settingModel.setTrackCondition(appPrefrences.isTrackCondition(context));
        settingModel.setTrackBlood(appPrefrences.isTrackBloodPressure(context));
        settingModel.setShowTag(appPrefrences.isShowTagOnTheList(context));
        settingModel.setShowMedications(appPrefrences.isShowMedicationsOnTheList(context));
        settingModel.setShowComments(appPrefrences.isShowCommentOnTheList(context));
        settingModel.setSmootData(appPrefrences.isSmootDataOnTheCharts(context));
        settingModel.setShowValue(appPrefrences.isShowValueOnTheCharts(context));
        settingModel.setValueCount(appPrefrences.isValueCountOnTheCharts(context));
        settingModel.setDateFormat(appPrefrences.getDateFormat(context));
        settingModel.setTimeFormat(appPrefrences.getTimeFormat(context));
        settingModel.setWeightUnit(appPrefrences.isWeightUnits(context));
        // Binding the model only after every field is filled means the first layout pass already
        // shows the stored settings.
        binding.setModel(settingModel);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setToolbar() {
        setToolbarBack(true);
        // setElevation takes pixels and exists only from Lollipop on, which is why the method
        // carries the RequiresApi annotation.
        binding.toolbar.setElevation(10);
        setSupportActionBar(binding.toolbar);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.export:
                startActivity(new Intent(this, ExportActivity.class));
                break;
            case R.id.exportList:
                startActivity(new Intent(this, ReportsListActivity.class));
                break;
            case R.id.backup:
                checkPermAndBackup();
                break;
            // Toggle pattern used by every switch row: read the stored flag, save its negation,
            // then copy the saved value into the model. For example, a stored true becomes false
            // in preferences and the row then shows false.
            case R.id.lay_trackWeight:
                appPrefrences.setTrackWeight(context, !appPrefrences.isTrackWeight(this));
                settingModel.setTrackWeight(appPrefrences.isTrackWeight(context));
                break;
            case R.id.lay_trackCondition:
                appPrefrences.setTrackCondition(context, !appPrefrences.isTrackCondition(this));
                settingModel.setTrackCondition(appPrefrences.isTrackCondition(context));
                break;
            case R.id.lay_trackTemperature:
                appPrefrences.setTrackTemperature(context, !appPrefrences.isTrackTemperature(this));
                settingModel.setTrackTemperature(appPrefrences.isTrackTemperature(context));
                break;


            case R.id.bloodSugarAdjustment:
                // Both callbacks are empty, so this screen does nothing after either button of the
                // blood sugar dialog.
                AllDialog.callBloodSugarLevalDialog(this, new DialogClick() {
                    @Override
                    public void onPositiveClick() {

                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
                break;
            case R.id.lay_showTag:
                appPrefrences.setShowTagOnTheList(context, !appPrefrences.isShowTagOnTheList(this));
                settingModel.setShowTag(appPrefrences.isShowTagOnTheList(context));
                break;
            case R.id.lay_showMedications:
                appPrefrences.setShowMedicationsOnTheList(context, !appPrefrences.isShowMedicationsOnTheList(this));
                settingModel.setShowMedications(appPrefrences.isShowMedicationsOnTheList(context));
                break;
            case R.id.lay_showComments:
                appPrefrences.setShowCommentOnTheList(context, !appPrefrences.isShowCommentOnTheList(this));
                settingModel.setShowComments(appPrefrences.isShowCommentOnTheList(context));
                break;
            case R.id.lay_smootData:
                appPrefrences.setSmootDataOnTheCharts(context, !appPrefrences.isSmootDataOnTheCharts(this));
                settingModel.setSmootData(appPrefrences.isSmootDataOnTheCharts(context));
                break;
            case R.id.lay_showValue:
                appPrefrences.setShowValueOnTheCharts(context, !appPrefrences.isShowValueOnTheCharts(this));
                settingModel.setShowValue(appPrefrences.isShowValueOnTheCharts(context));
                break;
            case R.id.lay_valueCount:
                appPrefrences.setValueCountOnTheCharts(context, !appPrefrences.isValueCountOnTheCharts(this));
                settingModel.setValueCount(appPrefrences.isValueCountOnTheCharts(context));
                break;


            case R.id.clarAlldata:
                AllDialog.callDialog(getString(R.string.delete), getString(R.string.clearAllDataMessage), "", "", this, new DialogClick() {
                    @Override
                    public void onPositiveClick() {
                        // A separate BackupRestore is made here rather than reusing the field; it
                        // clears the tables through Room's writable SQLite handle.
                        BackupRestore backupRestore = new BackupRestore(SettingActivity.this);
                        backupRestore.deleteAllTableData(AppDataBase.getAppDatabase(SettingActivity.this).getOpenHelper().getWritableDatabase(), true);
                        // Default lists are inserted again straight after the wipe, and the saved
                        // filter is replaced with a fresh FilterModel so no filter from before the
                        // wipe remains.
                        AppConstants.insertDefaultList(SettingActivity.this);
                        appPrefrences.setFilterModel(SettingActivity.this, new FilterModel());
                        Toast.makeText(context, "Clear all data successfully.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
                break;
            case R.id.localBackups:
                // Local and Drive restore lists share request code REQUEST_CODE_DETAIL, and
                // onActivityResult handles both the same way.
                startActivityForResult(new Intent(context, RestoreListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), Constants.REQUEST_CODE_DETAIL);
                break;
            case R.id.driveBackups:
                // Drive restore list uses the same request code as the local list, so both end in
                // the same branch of onActivityResult.
                startActivityForResult(new Intent(context, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), Constants.REQUEST_CODE_DETAIL);
                break;


            case R.id.dateFormat:
                // Finds the row of the current date format, for example 1 if the stored value
                // equals dateFormatValues[1]; the chosen string is then saved to preferences and
                // put into the model.
                selected = Arrays.asList(dateFormatValues).indexOf(settingModel.getDateFormat());
                callListDilaog(dateFormatValues, "Select date format", selected, new ListDialogClick() {
                    @Override
                    public void onPositiveClick(String value) {
                        appPrefrences.setDateFormat(context, value);
                        settingModel.setDateFormat(value);
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
                break;

            case R.id.timeFormat:
                selected = Arrays.asList(timeFormatValues).indexOf(settingModel.getTimeFormat());
                callListDilaog(timeFormatValues, "Select time format", selected, new ListDialogClick() {
                    @Override
                    public void onPositiveClick(String value) {
                        appPrefrences.setTimeFormat(context, value);
                        settingModel.setTimeFormat(value);
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
                break;

            case R.id.unitsClick:
                // The weight unit is matched against the WeightUnit array, so a stored unit must
                // be one of its strings for its row to show as checked.
                selected = Arrays.asList(weightUnit).indexOf(settingModel.getWeightUnit());
                callListDilaog(weightUnit, "Weight Units", selected, new ListDialogClick() {
                    @Override
                    public void onPositiveClick(String value) {
                        appPrefrences.setWeightUnits(context, value);
                        settingModel.setWeightUnit(value);
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
                break;
        }
    }

    /**
     * Shows a single-choice list in which tapping a row saves it and closes the dialog at once,
     * with no OK step. Passing sel = -1 opens it with nothing checked. Cancel only closes the
     * dialog; the listener's onNegetiveClick is not called from here.
     */
    private void callListDilaog(String strings[], String title, int sel, ListDialogClick dialogClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setSingleChoiceItems(strings, sel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row's index into the same array that was shown, so
                // strings[which] is the exact value that is saved; tapping row 2 of
                // timeFormatValues passes timeFormatValues[2].
                dialogClick.onPositiveClick(strings[which]);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * Callback for callListDilaog: onPositiveClick receives the chosen array entry.
     */
    public interface ListDialogClick {
        void onPositiveClick(String value);

        void onNegetiveClick();

    }


    private void checkPermAndBackup() {
        // The dialog is built before the permission check so it already exists when
        // onPermissionsGranted later calls backupData(); without this, showBackupDialog would find
        // null on the first grant.
        setBackupDialog();
        if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            backupData();
        } else {
            // Request code REQUEST_PERM_FILE must match the check in onPermissionsGranted, or a
            // grant will not lead to the backup dialog.
            requestPermissions(this, getString(R.string.rationale_export), Constants.REQUEST_PERM_FILE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void backupData() {
        showBackupDialog();
    }

    /**
     * Inflates alert_dialog_backup and wires its buttons. OK passes the local/other radio choice
     * to backupData(boolean), and Cancel only closes the dialog. Each call replaces the previous
     * dialog and binding.
     */
    public void setBackupDialog() {
        dialogBackupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_backup, null, false);
        dialogBackup = new Dialog(context);
        dialogBackup.setContentView(dialogBackupBinding.getRoot());
        // A transparent window background lets the layout's own drawable show, and the window
        // takes full width and wraps its height.
        dialogBackup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogBackup.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBackupBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The backup starts before the dialog is dismissed; isLocal is true only when the
                // local radio button is checked.
                backupData(dialogBackupBinding.radioLocal.isChecked());
                try {
                    // dismiss is wrapped so an exception thrown while closing is printed and does
                    // not escape the click handler.
                    dialogBackup.dismiss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
        dialogBackupBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogBackup.dismiss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    private void showBackupDialog() {
        try {
            // Does nothing if the dialog was never built or is already on screen, so repeated
            // calls do not stack dialogs.
            if (dialogBackup != null && !dialogBackup.isShowing())
                dialogBackup.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void backupData(boolean isLocal) {
        // Runs the backup with the shared progress dialog and reports the outcome through
        // onSuccess; getList is left empty here.
        backupRestore.backupRestore(progressDialog, isLocal, true, null, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean success) {
                if (success) {
                    AppConstants.toastShort(context,
                            context.getString(R.string.export_successfully));
                } else {
                    // A failed backup shows the failed_to_import string.
                    AppConstants.toastShort(context, context.getString(R.string.failed_to_import));
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
            }
        });
    }




    // Easy Permission

    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... permissions) {
        // The context is cast to Activity, so callers must pass an Activity; this class passes
        // itself.
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which answers through onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the file-permission request leads on to the backup dialog; grants for any other
        // request code are ignored here.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            backupData();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When a permission was denied permanently, only the system app settings screen can grant
        // it, so that dialog is offered. A plain denial does nothing, and the user can tap backup
        // again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled restore list, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_CODE_DETAIL:
                    // Passes success on to whatever started this screen for a result, so it can
                    // react to a restore made from the lists.
                    setResult(RESULT_OK);
                    break;
                case Constants.REQUEST_CODE_SIGN_IN:
                    // Request code REQUEST_CODE_SIGN_IN carries a sign-in result. It is handed to
                    // backupRestore together with the shared progress dialog.
                    handleSignIn(data);
                    break;

            }
        }
    }

    private void handleSignIn(Intent data) {
        // Passes the sign-in result on with the shared progress dialog; both callbacks are empty,
        // so nothing further happens here.
        backupRestore.handleSignInResult(data, true, false, null, false, progressDialog, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean success) {
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }
        });
    }


}
