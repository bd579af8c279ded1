/*
 * Binds a RestoreListModel to the local backups views through a three-bit dirty mask. setModel and
 * change callbacks from the model OR bits into the mask under the object lock, then request a
 * rebind. executeBindings takes and zeroes the mask under the same lock, reads only the model
 * values the bits need, and updates container visibility, the icon and the texts. The views are
 * found once in the constructor, which also marks everything stale for the first pass.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.backupRestore.RestoreListModel;
import com.norlero.bloodpressuretracker.utills.CustomBinding;

/**
 * Binds a RestoreListModel to the local backups screen: the list container shows while the model
 * has rows, otherwise the no-data container with the model's icon, title and detail.
 */
public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings gets null for this.
        sIncludes = null;
        // Slots 1 to 5 are the tagged views (binding_1 to binding_5); the id-only views follow.
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the list are only looked up by id; no bound value is ever written to
        // them.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityRestoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots, 0 to 7: the root, the five tagged views, then toolbar and recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityRestoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the model.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                );
        // Clears the tags that were used to locate these views.
        this.linData.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view, where a later bind on the same view finds it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass runs even if setModel is never called; the
        // no-data container then shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than OR-ing into it; 0x4 matches both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending from construction until a pass clears the mask.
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
        // 15 is the model variable id. Any other id returns false.
        if (15 == variableId) {
            // An argument that is not a RestoreListModel throws ClassCastException here.
            setModel((RestoreListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RestoreListModel Model) {
        // Unhooks the change listener from the previous model and hooks it to this one; null
        // leaves slot 0 unobserved.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 15 changed, then schedules the rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is ever registered, so other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RestoreListModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(RestoreListModel Model, int fieldId) {
        // 0 is the catch-all id; 17 is arrayList, which only decides which container shows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the caller request a rebind.
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works from a copy of the mask, so bits set while this pass runs are not cleared by it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RestoreListModel model = mModel;
        boolean modelListData = false;
        int modelNoDataIcon = 0;
        String modelNoDataText = null;
        String modelNoDataDetail = null;

        // 0x7 covers all three flags. Example: after setModel, the mask is 0x1 and 0x1 & 0x7 is
        // nonzero, so isListData is read.
        if (((dirtyFlags & 0x7L) != 0) && (model != null)) {
            // read model.isListData()
            modelListData = model.isListData();
        }
        // Example: an arrayList-only change gives 0x2, and 0x2 & 0x5 is 0, so these three getters
        // are skipped.
        if (((dirtyFlags & 0x5L) != 0) && (model != null)) {
            modelNoDataIcon = model.getNoDataIcon();
            modelNoDataText = model.getNoDataText();
            modelNoDataDetail = model.getNoDataDetail();
        }
        // With a null model, modelListData stays false here, so linNoData becomes visible.
        if ((dirtyFlags & 0x7L) != 0) {
            // The two containers are always opposite: the list with rows, the no-data views without.
            this.linData.setVisibility(modelListData ? View.VISIBLE : View.GONE);
            this.linNoData.setVisibility(modelListData ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Null texts and icon 0 reach the adapters whenever the model is null.
            CustomBinding.setImage(this.mboundView3, modelNoDataIcon);
            TextViewBindingAdapter.setText(this.mboundView4, modelNoDataText);
            TextViewBindingAdapter.setText(this.mboundView5, modelNoDataDetail);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.arrayList
        flag 2 (0x4L): full rebind
    */
}
