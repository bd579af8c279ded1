/*
 * Finds the statistics views once through the id-to-slot table and hands them to the parent
 * constructor, which stores them as typed fields. No variable or observed object is ever
 * registered. The dirty mask therefore only moves from all bits set, to the constructor's single
 * full-rebind bit, to zero after the first pass. executeBindings writes nothing to any view.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;

/**
 * Binding with no variables for the statistics screen. It only looks up its 30 views by id;
 * StasticsActivity writes their texts itself.
 */
public class ActivityStasticsBindingImpl extends ActivityStasticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the id's slot in the array that mapBindings returns. Slot 0 is reserved
        // for the root, so numbering runs from 1 to 30.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.disableFilter, 2);
        sViewsWithIds.put(R.id.txtminSystolic, 3);
        sViewsWithIds.put(R.id.txtmaxSystolic, 4);
        sViewsWithIds.put(R.id.txtavgSystolic, 5);
        sViewsWithIds.put(R.id.txtnormalSystolic, 6);
        sViewsWithIds.put(R.id.txtminDistolic, 7);
        sViewsWithIds.put(R.id.txtmaxDistolic, 8);
        sViewsWithIds.put(R.id.txtavgDistolic, 9);
        sViewsWithIds.put(R.id.txtnormalDistolic, 10);
        sViewsWithIds.put(R.id.txtminPulse, 11);
        sViewsWithIds.put(R.id.txtmaxPulse, 12);
        sViewsWithIds.put(R.id.txtavgPulse, 13);
        sViewsWithIds.put(R.id.txtnormalPulse, 14);
        sViewsWithIds.put(R.id.txtminMAP, 15);
        sViewsWithIds.put(R.id.txtmaxMAP, 16);
        sViewsWithIds.put(R.id.txtavgMAP, 17);
        sViewsWithIds.put(R.id.txtminPPresuure, 18);
        sViewsWithIds.put(R.id.txtmaxPPresuure, 19);
        sViewsWithIds.put(R.id.txtavgPPresuure, 20);
        sViewsWithIds.put(R.id.linWeight, 21);
        sViewsWithIds.put(R.id.stateWeight, 22);
        sViewsWithIds.put(R.id.tvminWeight, 23);
        sViewsWithIds.put(R.id.tvmaxWeight, 24);
        sViewsWithIds.put(R.id.tvavgWeight, 25);
        sViewsWithIds.put(R.id.linTemp, 26);
        sViewsWithIds.put(R.id.stateTemp, 27);
        sViewsWithIds.put(R.id.tvminTemperature, 28);
        sViewsWithIds.put(R.id.tvmaxTemperature, 29);
        sViewsWithIds.put(R.id.tvavgTemperature, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings is true from the start, before invalidateAll
     * narrows the mask to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityStasticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root at 0, then ids 1 to 30 as registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityStasticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed. The casts follow the parent constructor's
        // parameter order, not slot order: bindings[2], registered for disableFilter, comes first,
        // and bindings[1], the toolbar, is sixth.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[21]
                , (androidx.cardview.widget.CardView) bindings[27]
                , (androidx.cardview.widget.CardView) bindings[22]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                );
        // Cast to LinearLayout, so the layout's root view must be one.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view for later bind calls on the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; requestRebind still schedules a pass, which only clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass zeroes the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and argument and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change callback ever requests a rebind.
        return false;
    }

    /**
     * Nothing to bind. The pass only clears the flags, so hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask under the same lock invalidateAll uses.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
