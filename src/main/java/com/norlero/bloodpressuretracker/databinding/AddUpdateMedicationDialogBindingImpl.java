/*
 * Keeps the medication dialog's four text fields and colour swatch in step with a Medications
 * model, in one direction only: nothing here writes user edits back to the model. setModel
 * observes the model in slot 0 and marks it dirty, and change events reach onChangeModel, which
 * sets one bit per property. executeBindings then reads only the properties whose own bits, or the
 * model or all-bindings bits, are set, and writes the matching views.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.Medications;

/**
 * Binds a Medications model to the add/edit medication dialog: name, comments, dosage, times a
 * day and the colour swatch. Dosage and times a day show empty for values of 0 or less.
 */
public class AddUpdateMedicationDialogBindingImpl extends AddUpdateMedicationDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views at slots 6 to 10; slots 0 to 5 hold the bound views.
        sViewsWithIds.put(R.id.headerText, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.save, 9);
        sViewsWithIds.put(R.id.delete, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags: 0x1 model, 0x2 model.name, 0x4 model.description, 0x8 model.color,
    // 0x10 all bindings
    private long mDirtyFlags = -1L;

    public AddUpdateMedicationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, because index 10, the delete view, is the highest id-only slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddUpdateMedicationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's argument order differs from slot order, so each cast takes the
        // slot for its view; for example, name comes from slot 1 and comments from slot 2.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[7]
            , (View) bindings[5]
            , (EditText) bindings[2]
            , (TextView) bindings[10]
            , (EditText) bindings[3]
            , (TextView) bindings[6]
            , (EditText) bindings[1]
            , (TextView) bindings[9]
            , (Spinner) bindings[8]
            , (EditText) bindings[4]
            );
        // Clears the tags used to find the bound views; setRootTag then stores this binding on the
        // root.
        this.colorPicker.setTag(null);
        this.comments.setTag(null);
        this.dosageUnit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.timesAday.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full pass rewrites all five
                // views.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false and leave the model as it was.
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
        // Rebinding slot 0 drops the listener on any previous model, so its later changes no
        // longer mark this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 matches every read mask, so a new model refreshes all fields and a null model
            // clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; other slot ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((Medications) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(Medications Model, int fieldId) {
        // fieldId 0 is a whole-model change (every Medications setter sends it); 13, 4 and 2 are
        // name, description and color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unlisted ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock lets changes that land during the pass set bits for
            // another pass.
            mDirtyFlags = 0;
        }
        Medications model = mModel;
        String modelName = null;
        String modelDescription = null;
        int modelColor = 0;
        String modelDosageText = null;
        String modelTimesADayText = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                if (model != null) {
                    // Each mask is the property's bit plus 0x1 and 0x10. Example: a description
                    // change sets 0x4, which 0x15 matches and 0x13, 0x19 and 0x11 do not, so only
                    // comments is rewritten.
                    if ((dirtyFlags & 0x13L) != 0) {
                        // read model.name
                        modelName = model.getName();
                    }
                    if ((dirtyFlags & 0x15L) != 0) {
                        // read model.description
                        modelDescription = model.getDescription();
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        // read model.color
                        modelColor = model.getColor();
                    }
                    // dosage and timesADay have no flag of their own, so they follow the model.
                    if ((dirtyFlags & 0x11L) != 0) {
                        // Each number is passed back into a helper on the same model, which
                        // formats it as the field's text.
                        modelDosageText = model.getDosageStringValue(model.getDosage());
                        modelTimesADayText = model.getStringValue(model.getTimesADay());
                    }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.name, modelName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.comments, modelDescription);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // When the model is null the colour stays 0, giving a transparent background.
            ViewBindingAdapter.setBackground(this.colorPicker, Converters.convertColorToDrawable(modelColor));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Both fields get null when the model is null, which leaves them empty.
            TextViewBindingAdapter.setText(this.dosageUnit, modelDosageText);
            TextViewBindingAdapter.setText(this.timesAday, modelTimesADayText);
        }
    }
}
