/*
 * Fills the dialog's three text fields from a plain UserModel in two steps: setModel stores the
 * model, marks dirty bit 0x1 and requests a rebind, and executeBindings later writes the fields.
 * mDirtyFlags, guarded by the instance lock, is the only state shared between them. No field of
 * the model is observed, so edits made to the model after setModel appear only after another
 * setModel or invalidateAll.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.UserModel;

/**
 * Concrete binding for user_info_dialog: fills the name, height and age fields from the UserModel
 * (a height or age of 0 shows as blank). Save and cancel are found by id.
 */
public class UserInfoDialogBindingImpl extends UserInfoDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Buttons known only by id get slots 4 and 5, which the constructor casts to Button.
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.save, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, the three bound fields at 1 to 3, the buttons at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // UserModel is not observable, so no slot is registered; setModel asks for the rebind.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.Button) bindings[5]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.age.setTag(null);
        this.height.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Called last, once every view is held, so the first rebind fills all fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices: the full-rebind bit alone makes executeBindings write
                // every field.
                mDirtyFlags = 0x2L;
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
        // 15: variable id of "model"
        if (15 == variableId) {
            setModel((UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UserModel Model) {
        // No updateRegistration here, since nothing on UserModel can be observed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change event needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setModel during this pass sets
            // a fresh bit and requests another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserModel model = mModel;
        String modelName = null;
        String modelHeight = null;
        String modelAge = null;

        // 0x3 is the model bit or the full-rebind bit; after setModel alone the flags are 0x1, so
        // all three fields are written.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the three fields receive null text.
            if (model != null) {
                // read model.name, model.height > 0 ? "" + model.height : "", model.age > 0 ? "" + model.age : ""
                modelName = model.getName();
                // A float height prints with its decimal, so 170 shows as "170.0"; 0 or less shows
                // blank.
                modelHeight = model.getHeight() > 0 ? "" + model.getHeight() : "";
                modelAge = model.getAge() > 0 ? "" + model.getAge() : "";
            }
            TextViewBindingAdapter.setText(this.name, modelName);
            TextViewBindingAdapter.setText(this.height, modelHeight);
            TextViewBindingAdapter.setText(this.age, modelAge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
    */
}
