/*
 * Binds the main screen. The constructor maps eight view slots, casts them into the base class's
 * fields in that class's argument order, and marks one dirty bit. On each pass that sees the bit,
 * executeBindings reads the user name from AppPrefrences through the root view's context and
 * writes it into uerName. Only invalidateAll sets the bit again, so a changed name appears only
 * after a new invalidate.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;

/**
 * Binding with no variables for activity_main. The drawer is the root; the toolbar, tiles and
 * drawer list are found by id, and uerName starts with the stored user name.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 to 7. Slot 0 is the root drawer, and slot 1 is uerName, which
        // mapBindings finds by the tag the layout gives bound views rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.home, 3);
        sViewsWithIds.put(R.id.charts, 4);
        sViewsWithIds.put(R.id.statistics, 5);
        sViewsWithIds.put(R.id.setting, 6);
        sViewsWithIds.put(R.id.recyclerDrawer, 7);
    }
    /**
     * -1 marks every bit dirty until the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, then the views the layout tags or names.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[4] goes into charts because R.id.charts was put at 4, and bindings[1]
        // goes into uerName last because the base constructor takes it last.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        // Clears the tags on the two views found by tag, the root and uerName, once they have been
        // mapped.
        this.drawerLayout.setTag(null);
        this.uerName.setTag(null);
        setRootTag(root);
        // Sets the bit so that the first pass loads the user name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it stands for the user name read.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means the name has not yet been written since the last invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it; the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a rebind needs an explicit invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so an invalidate that lands mid-pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the bit is clear, and the text view is then left untouched.
        String userName = null;
        // Example: after the constructor the flags are 0x1, so the name is read; a second pass
        // with no invalidate sees 0 and skips the preference read.
        if ((dirtyFlags & 0x1L) != 0) {
            // read AppPrefrences.getUserInfo(context).getName()
            userName = AppPrefrences.getUserInfo(getRoot().getContext()).getName();
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, which avoids a needless layout pass.
            TextViewBindingAdapter.setText(this.uerName, userName);
        }
    }
}
