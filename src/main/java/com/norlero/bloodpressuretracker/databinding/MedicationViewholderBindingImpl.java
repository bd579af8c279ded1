/*
 * Binds one Medications object to a list row: the image tint follows the model's color, one text
 * shows its name and another shows its daily count followed by " times a day". Setting the model
 * registers a listener on it, and its property callbacks set bits in a dirty mask. executeBindings
 * later takes that mask and rewrites only the views whose bits are set. The constructor ends with
 * invalidateAll so that the first pass fills every view.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.Medications;

public class MedicationViewholderBindingImpl extends MedicationViewholderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dosage, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // dirty flags: 0x1 model, 0x2 model.color, 0x4 model.name, 0x8 all bindings
    private long mDirtyFlags = -1L;

    public MedicationViewholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MedicationViewholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 15 is the only variable this binding accepts; any other id returns false, so the
        // caller learns that the variable was not set.
        if (15 == variableId) {
            setModel((Medications) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Medications Model) {
        // Moves the slot-0 observer from the previous model to this one, so that property changes
        // from the new model reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((Medications) object, fieldId);
        }
        return false;
    }
    /**
     * Property 0 (all changed) sets the model bit, 2 sets the color bit and 13 sets the name bit;
     * other ids return false and request no rebind. The daily count has no bit of its own, so it
     * refreshes only when the model bit or the all bit is set.
     */
    private boolean onChangeModel(Medications Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTimesADay = 0;
        String modelTimesADayText = null;
        Medications model = mModel;
        int modelColor = 0;
        String modelName = null;

        // Each mask joins one property bit with model bit 0x1 and all bit 0x8. For example, a lone
        // color change (0x2) meets 0xb, so the tint is redone, but it misses 0x9 and 0xd, so the
        // count and name are left alone. A null model yields tint 0, a null name and the text "0
        // times a day".
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0x9L) != 0) {
                        if (model != null) {
                            // read model.timesADay
                            modelTimesADay = model.getTimesADay();
                        }

                        modelTimesADayText = modelTimesADay + " times a day";
                }
                if ((dirtyFlags & 0xbL) != 0) {

                        if (model != null) {
                            // read model.color
                            modelColor = model.getColor();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.name
                            modelName = model.getName();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Tint lists exist only from API 21, so older devices keep the image's own colors.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(Converters.convertColorToColorStateList(modelColor));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelTimesADayText);
        }
    }
}
