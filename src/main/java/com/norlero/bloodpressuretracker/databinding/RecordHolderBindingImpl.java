/*
 * Concrete binding for record_holder. A static table maps each view id to a slot, and mapBindings
 * collects the views into a 20-slot array. The constructor hands slots 1 to 19 to
 * RecordHolderBinding's fields and keeps slot 0, the root LinearLayout, for itself. Model change
 * callbacks only set bits in mDirtyFlags, and executeBindings takes and clears those bits without
 * writing to any view.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.tag_recycler.MedicatonView;
import com.norlero.bloodpressuretracker.tag_recycler.TagView;

public class RecordHolderBindingImpl extends RecordHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot here is the index the constructor reads back. For example, R.id.date goes to
        // slot 2, which becomes the date field, the first view argument of the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateHeader, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.itemRoot, 3);
        sViewsWithIds.put(R.id.lp1pTop, 4);
        sViewsWithIds.put(R.id.lp1pBottom, 5);
        sViewsWithIds.put(R.id.lp1Pulse, 6);
        sViewsWithIds.put(R.id.moodEmoji, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.tagLayoutV, 9);
        sViewsWithIds.put(R.id.tagLayout, 10);
        sViewsWithIds.put(R.id.medicationLayoutV, 11);
        sViewsWithIds.put(R.id.medicationLayout, 12);
        sViewsWithIds.put(R.id.weightV, 13);
        sViewsWithIds.put(R.id.weight, 14);
        sViewsWithIds.put(R.id.temperatureV, 15);
        sViewsWithIds.put(R.id.temperature, 16);
        sViewsWithIds.put(R.id.noteV, 17);
        sViewsWithIds.put(R.id.note, 18);
        sViewsWithIds.put(R.id.selectedItem, 19);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecordHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest slot in sViewsWithIds, which leaves slot 0 for the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private RecordHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, the only case onFieldChange handles.
        super(bindingComponent, root, 1
                , (TextView) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (MedicatonView) bindings[12], (LinearLayout) bindings[11], (ImageView) bindings[7], (TextView) bindings[18], (LinearLayout) bindings[17], (FrameLayout) bindings[19], (TagView) bindings[10], (LinearLayout) bindings[9], (TextView) bindings[16], (LinearLayout) bindings[15], (TextView) bindings[8], (TextView) bindings[14], (LinearLayout) bindings[13]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the view is captured, then setRootTag ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. It replaces the all-ones initial value, so
            // hasPendingBindings stays true until the first executeBindings pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 15 is the only one accepted; any other id leaves the model unchanged and
        // returns false.
        if (15 == variableId) {
            setModel((com.norlero.bloodpressuretracker.model.DiabetesRecords) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.bloodpressuretracker.model.DiabetesRecords Model) {
        // Only stores the record: it registers no listener, sets no dirty bit and requests no
        // rebind, unlike invalidateAll.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.norlero.bloodpressuretracker.model.DiabetesRecords) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.norlero.bloodpressuretracker.model.DiabetesRecords Model, int fieldId) {
        // Field id 0 sets bit 0x1, and any other field id reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock makes hasPendingBindings return false
            // once this pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): full rebind
    */
}
