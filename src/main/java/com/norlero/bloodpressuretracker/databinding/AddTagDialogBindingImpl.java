/*
 * Keeps the tag dialog's name field and colour swatch in step with a Tags model. setModel
 * registers the model in observable slot 0 and sets a dirty bit, and model change events reach
 * onFieldChange, which sets the bit for that change. The scheduled executeBindings takes and
 * clears the bits under the lock and writes only the views those bits touch. Text typed into the
 * name flows back through nameandroidTextAttrChanged, which only the first full pass installs on
 * the EditText.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.Tags;

/**
 * Binds a Tags model to the add/edit tag dialog: the name (two-way, so a colour change that
 * rebinds the dialog keeps what was typed) and the colour swatch.
 */
public class AddTagDialogBindingImpl extends AddTagDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views at slots 3 to 6; slots 0 to 2 hold the bound views.
        sViewsWithIds.put(R.id.headerText, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.save, 5);
        sViewsWithIds.put(R.id.delete, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // Writes edits of the name field back to model.tagName
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; with no model set, the edit is discarded.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            Tags model = mModel;
            if (model != null) {
                model.setTagName(callbackArg_0);
            }
        }
    };
    // dirty flags: 0x1 model, 0x2 model.color, 0x4 all bindings
    private long mDirtyFlags = -1L;

    public AddTagDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddTagDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[4]
            , (View) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (EditText) bindings[1]
            , (TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find the bound views; setRootTag then puts this
        // binding on the root view.
        this.colorPicker.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bindings bit. executeBindings reads both model values and also
                // installs the text watcher, which no other pass does.
                mDirtyFlags = 0x4L;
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
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (15 == variableId) {
            setModel((Tags) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Tags Model) {
        // Slot 0 moves the change listener from the old model to the new one, so events from a
        // replaced model stop arriving.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 makes the next pass read both color and tagName. Example: a new model with
            // colour 0xFFFF0000 and name "Work" gives a red swatch and the text Work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((Tags) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(Tags Model, int fieldId) {
        // fieldId 0 is a whole-model change (Tags.setColor sends it); 2 is the color property.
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
        // Other field ids return false, so the base class schedules no rebind for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tags model = mModel;
        int modelColor = 0;
        String modelTagName = null;

        // 0x7 matches any bit; 0x5 matches the model or all-bindings bit. Example: a colour-only
        // change sets 0x2, so 0x7 matches and 0x5 does not, and only the swatch is rewritten while
        // the typed name is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.color
                    modelColor = model.getColor();
                }
                if ((dirtyFlags & 0x5L) != 0 && model != null) {
                    // read model.tagName
                    modelTagName = model.getTagName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model the colour stays 0, which gives a fully transparent background.
            ViewBindingAdapter.setBackground(this.colorPicker, Converters.convertColorToDrawable(modelColor));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Skips the write when the text already matches, so the cursor stays put.
            TextViewBindingAdapter.setText(this.name, modelTagName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
    }
}
