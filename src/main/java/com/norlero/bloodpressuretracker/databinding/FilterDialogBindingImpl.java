package com.norlero.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.FilterModel;
import com.norlero.bloodpressuretracker.utills.AppConstants;

/**
 * Binding for the filter dialog with one variable, model. It shows the model's start and end dates,
 * shows the date row only for the custom period, checks AND or OR from tagFilterTypeOr and writes a
 * change of the OR button back into the model.
 */
public class FilterDialogBindingImpl extends FilterDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Two-way half of the OR button: copies its checked state into model.tagFilterTypeOr. The AND
     * button needs none, because the radio group unchecks OR when AND is checked.
     */
    private InverseBindingListener orBtnandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.tagFilterTypeOr
            //         is model.setTagFilterTypeOr((boolean) callbackArg_0)
            boolean callbackArg_0 = orBtn.isChecked();
            FilterModel model = mModel;
            if (model != null) {
                model.setTagFilterTypeOr(callbackArg_0);
            }
        }
    };
    static {
        sIncludes = null;
        // Slots 1 to 5 are the views the layout tags for binding; the id-only views follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timePeriodSpinner, 6);
        sViewsWithIds.put(R.id.tagLayoutV, 7);
        sViewsWithIds.put(R.id.tagLayout, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.save, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout dateRangeLayout;

    public FilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, tagged views at 1 to 5 and id-only views at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, 0, for the model.
        super(bindingComponent, root, 1
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.Button) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.Button) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (com.norlero.bloodpressuretracker.tag_recycler.TagView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.Spinner) bindings[6]
                );
        this.andBtn.setTag(null);
        this.endTime.setTag(null);
        this.orBtn.setTag(null);
        this.startTime.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateRangeLayout = (android.widget.LinearLayout) bindings[1];
        this.dateRangeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; every mask tested in executeBindings contains it.
                mDirtyFlags = 0x20L;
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
        if (15 == variableId) {
            setModel((com.norlero.bloodpressuretracker.model.FilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.bloodpressuretracker.model.FilterModel Model) {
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
                return onChangeModel((com.norlero.bloodpressuretracker.model.FilterModel) object, fieldId);
        }
        return false;
    }
    /**
     * FilterModel's setters call notifyChange, which arrives as field 0 and redoes every view. The
     * single-field ids (startTime 16, endTime 18, tagFilterTypeOr 10, timePeriodType 20) redo only
     * their own view.
     */
    private boolean onChangeModel(com.norlero.bloodpressuretracker.model.FilterModel Model, int fieldId) {
        long flag;
        if (fieldId == 0) {
            flag = 0x1L;
        }
        else if (fieldId == 16) {
            flag = 0x2L;
        }
        else if (fieldId == 18) {
            flag = 0x4L;
        }
        else if (fieldId == 10) {
            flag = 0x8L;
        }
        else if (fieldId == 20) {
            flag = 0x10L;
        }
        else {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterModel model = mModel;
        String startTimeText = null;
        String endTimeText = null;
        boolean modelTagFilterTypeOr = false;
        int dateRangeVisibility = View.GONE;

        if (model != null) {
            if ((dirtyFlags & 0x23L) != 0) {
                // read model.startTime, in the date format the user chose
                startTimeText = AppConstants.getFormattedDate(model.getStartTime(), AppConstants.getSimpleDateFormat());
            }
            if ((dirtyFlags & 0x25L) != 0) {
                // read model.endTime
                endTimeText = AppConstants.getFormattedDate(model.getEndTime(), AppConstants.getSimpleDateFormat());
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // read model.tagFilterTypeOr
                modelTagFilterTypeOr = model.isTagFilterTypeOr();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // The start and end dates matter only for the custom period (R.string.select_period).
                String modelTimePeriodType = model.getTimePeriodType();
                dateRangeVisibility = (modelTimePeriodType != null && modelTimePeriodType.equalsIgnoreCase(
                        getRoot().getContext().getString(R.string.select_period))) ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.startTime, startTimeText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.endTime, endTimeText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.andBtn, !modelTagFilterTypeOr);
            CompoundButtonBindingAdapter.setChecked(this.orBtn, modelTagFilterTypeOr);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.dateRangeLayout.setVisibility(dateRangeVisibility);
        }
        // The inverse listener is attached once per full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.orBtn, (android.widget.CompoundButton.OnCheckedChangeListener) null, orBtnandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.startTime
        flag 2 (0x4L): model.endTime
        flag 3 (0x8L): model.tagFilterTypeOr
        flag 4 (0x10L): model.timePeriodType
        flag 5 (0x20L): full rebind
    */
}
