/*
 * Lists the saved medications and lets the user add, edit and delete them through AllDialog
 * dialogs. This activity receives the dialogs' save and delete callbacks as their
 * MedicationDialogClick. The list is loaded once in init by a BackgroundAsync task. After that,
 * each dialog action writes to the database first and changes the in-memory list and adapter only
 * when the DAO result counts as success. A default message is shown whenever the list is empty.
 */
package com.norlero.bloodpressuretracker.activity;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.adapter.MedicationAdapter;
import com.norlero.bloodpressuretracker.cinterface.DialogClick;
import com.norlero.bloodpressuretracker.cinterface.MedicationDialogClick;
import com.norlero.bloodpressuretracker.cinterface.OnAsyncBackground;
import com.norlero.bloodpressuretracker.cinterface.RecyclerItemClick;
import com.norlero.bloodpressuretracker.databinding.ActivityMedicationsBinding;
import com.norlero.bloodpressuretracker.dialog.AllDialog;
import com.norlero.bloodpressuretracker.model.Medications;
import com.norlero.bloodpressuretracker.room.AppDataBase;
import com.norlero.bloodpressuretracker.utills.BackgroundAsync;

import java.util.ArrayList;

public class MedicationsActivity extends BaseActivity implements MedicationDialogClick {
    ActivityMedicationsBinding binding;
    /**
     * The same list object is handed to MedicationAdapter. Every change to it below is followed by
     * a notify call on the adapter.
     */
    ArrayList<Medications> medicationsArrayList = new ArrayList<>();
    AppDataBase appDataBase;


    @Override
    public void setBinding() {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_medications);
    }

    @Override
    public void init() {
        // The database handle shared by the loader and by the save and delete callbacks.
        appDataBase=AppDataBase.getAppDatabase(this);
        binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(this));


        new BackgroundAsync(this, true, "", new OnAsyncBackground() {
            // Read off the main thread, then added on it, so the attached adapter's list changes
            // only on the main thread.
            final ArrayList<Medications> loaded = new ArrayList<>();

            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                loaded.addAll(appDataBase.medicationsDao().getAll());
            }

            @Override
            public void onPostExecute() {
                medicationsArrayList.addAll(loaded);
                binding.recyclerViewList.getAdapter().notifyDataSetChanged();
                // The empty-message visibility is set from the loaded count only after the rows
                // have been added.
                setDefaultVisiblity();

            }
        }).execute();


        binding.recyclerViewList.setAdapter(new MedicationAdapter(this, medicationsArrayList, new RecyclerItemClick() {
            @Override
            public void onItemClick(int position) {
                // Mode 0 opens the dialog for editing the clicked row and matches case 0 in
                // onSaveClick. onClick uses mode 1 for adding.
                AllDialog.MedicationDialog(MedicationsActivity.this,medicationsArrayList.get(position),0,MedicationsActivity.this);
            }

            @Override
            public void onItemDeleteClick(Object object) {

            }
        }));
    }

    private void setDefaultVisiblity() {
        if (medicationsArrayList.size()>0)
            binding.defaultMsg.setVisibility(View.GONE);
        else binding.defaultMsg.setVisibility(View.VISIBLE);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setElevation(10.0f);
        setToolbarBack(true);
    }

    @Override
    public void onClick(View view) {
        // Any click opens the add dialog with a fresh Medications; the view id is not checked.
        AllDialog.MedicationDialog(this,new Medications(),1,this);
    }

    @Override  // on delete Medication
    public void onDeleteClick(Medications medications) {
        AllDialog.callDialog("",getString(R.string.delete_summery), getString(R.string.delete),
                getString(R.string.cancel), this, new DialogClick() {
                    @Override
                    public void onPositiveClick() {

                        // Link rows in recordMedications are deleted first, and a result of 0 (no
                        // links) is accepted. Because && short-circuits, the medication row is
                        // deleted only if that step passed, and it must report at least one row
                        // removed.
                        if(appDataBase.recordMedicationsDao().deleteByMedicationId(medications.getId())>=0
                                &&appDataBase.medicationsDao().delete(medications)>0){

                            // The index is taken before removal so notifyItemRemoved points at the
                            // slot the item occupied.
                            int index=  medicationsArrayList.indexOf(medications);
                            medicationsArrayList.remove(medications);
                            binding.recyclerViewList.getAdapter().notifyItemRemoved(index);

                        }
                        // Visibility is refreshed whether or not the delete succeeded.
                        setDefaultVisiblity();
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
    }

    @Override
    public void onSaveClick(int type, Medications medications) {
        switch (type){
            case 0:
                if(appDataBase.medicationsDao().update(medications)>0){
                    // The row to replace is found with indexOf, so matching depends on how
                    // Medications defines equality. The changed slot is then redrawn.
                    medicationsArrayList.set(medicationsArrayList.indexOf(medications),medications);
                    binding.recyclerViewList.getAdapter().notifyItemChanged(medicationsArrayList.indexOf(medications));
                }
                break;
            case 1: // add Medication
               // A positive insert result is taken as success. The item is appended, so the new
               // row is at size()-1, which is the index notified.
               if(appDataBase.medicationsDao().insert(medications)>0){
                   medicationsArrayList.add(medications);
                   binding.recyclerViewList.getAdapter().notifyItemInserted(medicationsArrayList.size()-1);
               }
                setDefaultVisiblity();
                break;
        }

    }
}
