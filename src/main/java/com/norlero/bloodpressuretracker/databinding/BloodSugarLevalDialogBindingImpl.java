/*
 * Builds the blood_sugar_leval_dialog binding and fills its three EditTexts from AppPrefrences in
 * executeBindings. mapBindings gives six slots: the root at 0, the EditTexts at 1 to 3, found
 * through their layout binding tags, and the two buttons at 4 and 5, found by id. No variables or
 * observed fields exist, so flag bit 0x1 is set only by invalidateAll, which the constructor calls
 * once.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.dialog.AllDialog;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;

/**
 * Binding with no variables for blood_sugar_leval_dialog. Its three fields start from the stored
 * levels (in the chosen sugar unit) and daily dosage; save and cancel are found by id.
 */
public class BloodSugarLevalDialogBindingImpl extends BloodSugarLevalDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.save, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public BloodSugarLevalDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, then the views the layout tags or names.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BloodSugarLevalDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 2 bottomLeval, 4 cancel, 3 dailyDosage, 5 save, 1 topLeval.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags that mapBindings used to find the bound EditTexts, so the EditTexts no
        // longer carry them after construction.
        this.bottomLeval.setTag(null);
        this.dailyDosage.setTag(null);
        this.topLeval.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which is what first puts the stored values into the fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields: preference changes made elsewhere do not mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String topLevalText = null;
        String bottomLevalText = null;
        String dailyDosageText = null;
        // Bit 0x1 is set only by invalidateAll, so after the first pass the preferences are read
        // again only on a later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // Stored levels are mg/dL; getSugarLevalByUnit shows them in the chosen unit and 0 as
            // blank. The dosage is shown without its unit suffix.
            topLevalText = AllDialog.getSugarLevalByUnit(AppPrefrences.getSugarTopLeval(getRoot().getContext()));
            bottomLevalText = AllDialog.getSugarLevalByUnit(AppPrefrences.getSugarBottomLeval(getRoot().getContext()));
            dailyDosageText = AppPrefrences.getRemainsValue(getRoot().getContext());
            // All three fields are written together, so a refresh also replaces any value the user
            // has begun typing in any of them.
            TextViewBindingAdapter.setText(this.topLeval, topLevalText);
            TextViewBindingAdapter.setText(this.bottomLeval, bottomLevalText);
            TextViewBindingAdapter.setText(this.dailyDosage, dailyDosageText);
        }
    }
}
