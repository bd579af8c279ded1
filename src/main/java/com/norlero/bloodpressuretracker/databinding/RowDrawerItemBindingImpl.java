/*
 * Binds a drawer row to its DrawerRowModel, which it observes through local field 0. setRowModel
 * registers the row, stores it and sets bit 0x1. Change notices from the row arrive in
 * onFieldChange, where onChangeRowModel turns field id 0, 14 or 21 into bit 0x1, 0x2 or 0x4, and
 * invalidateAll sets the full-rebind bit 0x8. executeBindings takes and clears the bits, then
 * redoes only the views whose mask contains a set bit: 0x9 for title and icon, 0xb for visibility
 * and 0xd for background. mDirtyFlags is always touched under the binding's lock.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norlero.bloodpressuretracker.model.DrawerRowModel;
import com.norlero.bloodpressuretracker.utills.CustomBinding;

/**
 * Concrete binding for row_drawer_item: shows the row's title and icon, shows the item row for
 * view type 2 and the divider for view type 1, and tints the selected row.
 */
public class RowDrawerItemBindingImpl extends RowDrawerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because every slot is filled from the layout's binding tags, not from ids.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowDrawerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the views tagged binding_1 to binding_4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowDrawerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the row model.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[4]);
        // mapBindings needs the binding tags only once, and clearing them leaves each view's tag
        // free.
        this.imgIcon.setTag(null);
        this.linMain.setTag(null);
        this.linSub.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the full-rebind bit, which every mask in
        // executeBindings contains, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit.
            mDirtyFlags = 0x8L;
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
        // 11 is the rowModel variable id. Any other id returns false.
        if (11 == variableId) {
            // A null value passes the cast and clears the row; any other type throws
            // ClassCastException.
            setRowModel((DrawerRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowModel(@Nullable DrawerRowModel RowModel) {
        // Slot 0 follows the new row, so its notifyChange calls rebind this view.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // The pass is scheduled, not run here, so several setter calls before it merge into one
        // rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRowModel((DrawerRowModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true makes the base class request a rebind; unknown ids return false and mark
     * nothing.
     */
    private boolean onChangeRowModel(DrawerRowModel RowModel, int fieldId) {
        // 0 is the catch-all id, 14 viewType and 21 selected.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change arriving mid-pass sets fresh bits for the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        DrawerRowModel rowModel = mRowModel;
        // These defaults stand when the row is null: no title, resource id 0, view type 0 (so both
        // rows are GONE) and not selected (so transparent).
        String rowModelName = null;
        int rowModelImgResId = 0;
        int rowModelViewType = 0;
        boolean rowModelSelected = false;
        int linMainVisibility = View.GONE;
        int linSubVisibility = View.GONE;
        int linMainBackground = 0;

        // 0xf is the union of all four bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 is full rebind or a new row. A viewType change alone gives 0x2 & 0x9 = 0, so the
            // title and icon are not reread.
            if (((dirtyFlags & 0x9L) != 0) && (rowModel != null)) {
                // read rowModel.name and rowModel.imgResId
                rowModelName = rowModel.getName();
                rowModelImgResId = rowModel.getImgResId();
            }
            // Example: viewType becomes 1, which sets 0x2; 0x2 & 0xb is nonzero, so linMain turns
            // GONE and linSub VISIBLE.
            if ((dirtyFlags & 0xbL) != 0) {
                if (rowModel != null) {
                    // read rowModel.viewType
                    rowModelViewType = rowModel.getViewType();
                }
                // read rowModel.viewType == 2 ? View.VISIBLE : View.GONE
                linMainVisibility = ((rowModelViewType == 2) ? (View.VISIBLE) : (View.GONE));
                // read rowModel.viewType == 1 ? View.VISIBLE : View.GONE
                linSubVisibility = ((rowModelViewType == 1) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xd adds only the selected bit, so selecting a row repaints its background without
            // touching the text or visibility.
            if ((dirtyFlags & 0xdL) != 0) {
                if (rowModel != null) {
                    // read rowModel.selected
                    rowModelSelected = rowModel.isSelected();
                }
                // read rowModel.selected ? light red : transparent
                linMainBackground = ((rowModelSelected) ? (0xFFFFEBEE) : (android.graphics.Color.TRANSPARENT));
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Receives resource id 0 when the row is null.
            CustomBinding.setImage(this.imgIcon, rowModelImgResId);
            TextViewBindingAdapter.setText(this.mboundView3, rowModelName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A view type other than 1 or 2 hides both rows.
            this.linMain.setVisibility(linMainVisibility);
            this.linSub.setVisibility(linSubVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The colour int is wrapped in a drawable before it becomes the background.
            ViewBindingAdapter.setBackground(this.linMain, Converters.convertColorToDrawable(linMainBackground));
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): rowModel.viewType
        flag 2 (0x4L): rowModel.selected
        flag 3 (0x8L): full rebind
    */
}
