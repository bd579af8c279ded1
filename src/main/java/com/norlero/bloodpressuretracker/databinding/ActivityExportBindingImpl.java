/*
 * Implements the export binding with dirty flags. setModel and model change notifications set bit
 * 0, invalidateAll sets bit 1, and requestRebind schedules executeBindings. executeBindings takes
 * and clears the flags under the lock. If either bit is set, it pushes every ExportData flag into
 * its check box and the saved path into its text view. The model is registered in observable slot
 * 0, so its notifyChange calls arrive through onFieldChange.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.ExportData;

/**
 * Binds ExportData to the export screen: each column check box shows its flag and the saved-path
 * text shows the last file. The check boxes are read back by ExportActivity, not by this class.
 */
public class ActivityExportBindingImpl extends ActivityExportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because activity_export includes no other binding layouts.
        sIncludes = null;
        // Slots 1 to 8 are the tagged views (binding_1 to binding_8); the id-only views follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.filterS, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root is 0, the tagged views are 1 to 8, and the id views are 9
        // and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the model. The arguments follow the superclass
        // parameter order, not the slot order.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.CheckBox) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (android.widget.CheckBox) bindings[2]
                );
        // The marker tags were needed only by mapBindings to find the views, so they are cleared
        // once the views are held.
        this.bloodPressure.setTag(null);
        this.bloodSugar.setTag(null);
        this.medication.setTag(null);
        this.mooodCondition.setTag(null);
        this.notes.setTag(null);
        this.savedPath.setTag(null);
        this.tags.setTag(null);
        this.weight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can find it again for
        // the same view.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes values even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending model bit. Bit 1 alone already
                // makes executeBindings redo every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, for the model or a full rebind, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the model variable id. Any other id returns false.
        if (15 == variableId) {
            // An object of another type fails this cast with a ClassCastException.
            setModel((ExportData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ExportData Model) {
        // Moves the change listener from the old model to the new one in slot 0. A null model only
        // unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding's model variable (id 15) that it changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so other ids return false and trigger no
                // rebind.
                return onChangeModel((ExportData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ExportData Model, int fieldId) {
        // ExportData notifies with notifyChange (id 0), which redoes every bound view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock, so a change that arrives during the view
            // updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExportData model = mModel;
        boolean modelBloodPressure = false;
        boolean modelWeight = false;
        boolean modelTemperature = false;
        boolean modelCondition = false;
        boolean modelMedications = false;
        boolean modelTags = false;
        boolean modelNotes = false;
        String modelSavedPath = null;

        // 0x3 covers both bits: 0x1 after setModel and 0x2 after invalidateAll both pass. With 0,
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelBloodPressure = model.isBloodPressure();
                modelWeight = model.isWeight();
                // the bloodSugar check box holds the temperature column
                modelTemperature = model.isTemperature();
                modelCondition = model.isCondition();
                modelMedications = model.isMedications();
                modelTags = model.isTags();
                modelNotes = model.isNotes();
                modelSavedPath = model.getSavedPath();
            }
            // These run even when the model is null, which leaves every box unchecked and the path
            // text null.
            CompoundButtonBindingAdapter.setChecked(this.bloodPressure, modelBloodPressure);
            CompoundButtonBindingAdapter.setChecked(this.weight, modelWeight);
            CompoundButtonBindingAdapter.setChecked(this.bloodSugar, modelTemperature);
            CompoundButtonBindingAdapter.setChecked(this.mooodCondition, modelCondition);
            CompoundButtonBindingAdapter.setChecked(this.medication, modelMedications);
            CompoundButtonBindingAdapter.setChecked(this.tags, modelTags);
            CompoundButtonBindingAdapter.setChecked(this.notes, modelNotes);
            TextViewBindingAdapter.setText(this.savedPath, modelSavedPath);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
    */
}
