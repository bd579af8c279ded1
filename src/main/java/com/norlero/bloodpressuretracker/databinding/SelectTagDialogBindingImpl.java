/*
 * Builds the select-tag dialog binding. At construction it maps the root LinearLayout and nine
 * views that have ids into an array, casts them into the base class's typed fields, and tags the
 * root with this binding. Nothing is observed and no variable is held, so its single dirty bit
 * only records that a first pass is due. invalidateAll sets the bit, executeBindings clears it and
 * hasPendingBindings reports it. Each of these locks on this binding, so the bit stays consistent
 * when the calls come from different threads.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;

/**
 * Binding with no variables for the select-tags dialog. The callers fill and show the views.
 */
public class SelectTagDialogBindingImpl extends SelectTagDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so numbering starts at 1, and the numbers must match the indexes read in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 1);
        sViewsWithIds.put(R.id.selectedTagLayout, 2);
        sViewsWithIds.put(R.id.selectedMedicationLayout, 3);
        sViewsWithIds.put(R.id.allTV, 4);
        sViewsWithIds.put(R.id.newt, 5);
        sViewsWithIds.put(R.id.allTagLayout, 6);
        sViewsWithIds.put(R.id.allMedicationLayout, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.save, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Nonzero from creation, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SelectTagDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, then ids 1 to 9 as registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SelectTagDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: slot 7
        // (allMedicationLayout) comes first and slot 2 (selectedTagLayout) comes last. An index
        // changed in sViewsWithIds must change here too. Otherwise a field gets the wrong view, or
        // a ClassCastException is thrown where the types don't fit.
        super(bindingComponent, root, 0
                , (com.norlero.bloodpressuretracker.tag_recycler.MedicatonView) bindings[7]
                , (com.norlero.bloodpressuretracker.tag_recycler.TagView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[9]
                , (com.norlero.bloodpressuretracker.tag_recycler.MedicatonView) bindings[3]
                , (com.norlero.bloodpressuretracker.tag_recycler.TagView) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it from
        // that view.
        setRootTag(root);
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
        boolean variableSet = true;
            // There are no variables, so the id and value are ignored and true is returned for any
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to bind. The pass only clears the flags, so hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
