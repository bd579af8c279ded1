/*
 * Keeps a tag row in step with its Tags model. setModel registers the model as observed field 0
 * and marks it dirty. The model's change events arrive through onFieldChange and set finer bits,
 * and executeBindings takes a snapshot of the bits to decide what to redraw. A colour event
 * redraws only the background, while a new model or invalidateAll redraws both the background and
 * the text. The bits are shared between the setters and the binding pass, so every read and write
 * of them holds the lock on this binding.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.Tags;

/**
 * Binds a Tags item to one list row: its name as text on its colour as background. A colour
 * change only redraws the background.
 */
public class TagViewholderBindingImpl extends TagViewholderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only edit has an id entry. tagName reaches slot 1 through its binding tag, which the
        // constructor later clears.
        sViewsWithIds.put(R.id.edit, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags: 0x1 model, 0x2 model.color, 0x4 all bindings
    private long mDirtyFlags = -1L;

    public TagViewholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TagViewholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed object, the model, registered at local field id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and executeBindings treats it as covering both the
                // background and the text.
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
        // 15 is the same id that setModel notifies with. A value that is not a Tags throws
        // ClassCastException, and any other id returns false.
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
        // Registers the new model as observed field 0, which routes its change events to
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the property with id 15, the model, has changed.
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
    /**
     * Returning true makes the base class schedule a rebind. Any other fieldId returns false and
     * sets no bit.
     */
    private boolean onChangeModel(Tags Model, int fieldId) {
        // fieldId 0 is a whole-model change; 2 is the color property.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once, so both getters use the same object even if setModel runs during the
        // pass.
        Tags model = mModel;
        int modelColor = 0;
        String modelTagName = null;

        // Any of the three bits needs the colour. With a null model the colour stays 0 and the
        // text stays null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.color
                    modelColor = model.getColor();
                }
                // tagName has no flag of its own, so it follows the model or a full rebind.
                if ((dirtyFlags & 0x5L) != 0 && model != null) {
                    modelTagName = model.getTagName();
                }
        }
        // Example: a colour event alone leaves 0x2. That passes the 0x7 test here but fails the
        // 0x5 test below, so only the background is replaced.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.tagName, Converters.convertColorToDrawable(modelColor));
        }
        // Example: setModel leaves 0x1 and invalidateAll leaves 0x4, and each passes both tests,
        // so text and background are both set. A null model writes colour 0 and null text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tagName, modelTagName);
        }
    }
}
