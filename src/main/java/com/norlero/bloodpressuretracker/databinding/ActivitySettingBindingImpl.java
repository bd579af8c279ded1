/*
 * Keeps a settings screen's views and a SettingModel in step in both directions. mapBindings
 * collects the layout's views into a 34-slot array, and the constructor passes them to the
 * superclass, clears their tags and calls invalidateAll to request a first full pass. setModel and
 * the model's change callbacks set bits in mDirtyFlags under a lock. executeBindings takes and
 * clears those bits, calls only the getters the set bits require, and writes text and checked
 * states into the views. In the other direction, the InverseBindingListener fields, attached on
 * the first pass, copy each switch's checked state back into the model through a setter.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;

/**
 * Binds three text views and nine switches. The switch fields, such as showComments and
 * trackInsulin, come from the superclass; the root and the text views are held here.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 13 to 33 of the bindings array for views that have an id but no
     * expression. Slots 0 to 12 hold the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the bindings[...] index read in the private
        // constructor. For example, toolbar is put at 13 and read back as bindings[13].
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.scrollRoot, 14);
        sViewsWithIds.put(R.id.clarAlldata, 15);
        sViewsWithIds.put(R.id.export, 16);
        sViewsWithIds.put(R.id.exportList, 17);
        sViewsWithIds.put(R.id.backup, 18);
        sViewsWithIds.put(R.id.localBackups, 19);
        sViewsWithIds.put(R.id.driveBackups, 20);
        sViewsWithIds.put(R.id.dateFormat, 21);
        sViewsWithIds.put(R.id.timeFormat, 22);
        sViewsWithIds.put(R.id.unitsClick, 23);
        sViewsWithIds.put(R.id.bloodSugarAdjustment, 24);
        sViewsWithIds.put(R.id.lay_trackWeight, 25);
        sViewsWithIds.put(R.id.lay_trackTemperature, 26);
        sViewsWithIds.put(R.id.lay_trackCondition, 27);
        sViewsWithIds.put(R.id.lay_showTag, 28);
        sViewsWithIds.put(R.id.lay_showMedications, 29);
        sViewsWithIds.put(R.id.lay_showComments, 30);
        sViewsWithIds.put(R.id.lay_smootData, 31);
        sViewsWithIds.put(R.id.lay_showValue, 32);
        // The highest slot is 33, which is why the array size passed to mapBindings is 34.
        sViewsWithIds.put(R.id.lay_valueCount, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text views in slots 1, 2 and 3 show dateFormat, timeFormat and weightUnit, in that
     * order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the inflated root once and returns the 34-slot array that the private
     * constructor unpacks.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: only the model, registered as local field 0.
        // The casts follow the order of the superclass constructor's parameters, not slot order.
        // Swapping two casts would bind a view to the wrong field or fail with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            );
        // The root and the views in slots 1 to 3 are kept here because expressions write to them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to find the view in mapBindings, so the view's
        // tag is free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.showComments.setTag(null);
        this.showMedications.setTag(null);
        this.showTag.setTag(null);
        this.showValue.setTag(null);
        this.smootData.setTag(null);
        this.trackCondition.setTag(null);
        this.trackInsulin.setTag(null);
        this.trackTemperature.setTag(null);
        this.valueCount.setTag(null);
        // setRootTag links the root view to this binding, so a later lookup on the same view finds
        // this instance.
        setRootTag(root);
        // This call must come last. It sets flag 0x20 and requests the first pass, which reads the
        // model, if one is set, and attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 15: variable id of "model"
        if (15 == variableId) {
            setModel((com.norlero.bloodpressuretracker.model.SettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.bloodpressuretracker.model.SettingModel Model) {
        // Stops observing the previous model and observes this one in slot 0, which is how
        // onFieldChange later receives its callbacks. With null, nothing is observed and the next
        // pass blanks the views.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass call each model getter, because every read mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norlero.bloodpressuretracker.model.SettingModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the model into a dirty bit; returning true asks for a
     * rebind. Only ids 0, 3, 12, 22 and 5 are handled. A change reported under any other id sets
     * no bit, so views that depend only on that property wait until the whole model is marked
     * dirty.
     */
    private boolean onChangeModel(com.norlero.bloodpressuretracker.model.SettingModel Model, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.dateFormat
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // model.timeFormat
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.weightUnit
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.trackWeight
        else if (fieldId == 5) {
            // trackWeight gets bit 0x10, which drives only the trackInsulin switch.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits inside the lock means a change arriving during the pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when model is null: strings stay null and booleans false, so a
        // missing model empties the texts and unchecks the switches.
        boolean modelSmootData = false;
        boolean modelIsTrackWeight = false;
        java.lang.String modelTimeFormat = null;
        boolean modelShowValue = false;
        java.lang.String modelWeightUnit = null;
        boolean modelShowComments = false;
        boolean modelShowMedications = false;
        // The model is read once into a local, so the whole pass uses one object even if setModel
        // runs meanwhile.
        com.norlero.bloodpressuretracker.model.SettingModel model = mModel;
        java.lang.String modelDateFormat = null;
        boolean modelValueCount = false;
        boolean modelTrackCondition = false;
        boolean modelShowTag = false;
        boolean modelTrackTemperature = false;

        // 0x3f covers all six bits. With none of them set, no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is the property's own bit plus 0x1 (whole model) and 0x20 (full refresh).
            // Example: a timeFormat change sets 0x4. Then 0x4 & 0x25 is nonzero but 0x4 & 0x23 is
            // zero, so only getTimeFormat runs and only mboundView2 is rewritten.
            if (((dirtyFlags & 0x25L) != 0) && (model != null)) {
                // read model.timeFormat
                modelTimeFormat = model.getTimeFormat();
            }
            if (((dirtyFlags & 0x23L) != 0) && (model != null)) {
                // read model.dateFormat
                modelDateFormat = model.getDateFormat();
            }
            if (((dirtyFlags & 0x31L) != 0) && (model != null)) {
                // read model.trackWeight
                modelIsTrackWeight = model.isTrackWeight();
            }
            // The eight booleans share mask 0x21 and have no bits of their own. They are read only
            // on a whole-model change or a full refresh.
            if (((dirtyFlags & 0x21L) != 0) && (model != null)) {
                // read model.smootData
                modelSmootData = model.isSmootData();
                // read model.showValue
                modelShowValue = model.isShowValue();
                // read model.showComments
                modelShowComments = model.isShowComments();
                // read model.showMedications
                modelShowMedications = model.isShowMedications();
                // read model.trackTemperature
                modelTrackTemperature = model.isTrackTemperature();
                // read model.trackCondition
                modelTrackCondition = model.isTrackCondition();
                // read model.valueCount
                modelValueCount = model.isValueCount();
                // read model.showTag
                modelShowTag = model.isShowTag();
            }
            if (((dirtyFlags & 0x29L) != 0) && (model != null)) {
                // read model.weightUnit
                modelWeightUnit = model.getWeightUnit();
            }
        }
        // Each write uses the same mask as its read above, so with a model present a view is only
        // set from a value that was actually fetched.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDateFormat);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTimeFormat);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelWeightUnit);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showComments, modelShowComments);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showMedications, modelShowMedications);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showTag, modelShowTag);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showValue, modelShowValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smootData, modelSmootData);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.trackCondition, modelTrackCondition);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.trackTemperature, modelTrackTemperature);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.valueCount, modelValueCount);
        }
        // Listeners are attached only under bit 0x20, which only invalidateAll sets, so they are
        // not re-added on ordinary model changes. The second argument, a plain checked-change
        // listener, is null.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showComments, null, showCommentsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showMedications, null, showMedicationsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showTag, null, showTagandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showValue, null, showValueandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.smootData, null, smootDataandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.trackCondition, null, trackConditionandroidCheckedAttrChanged);
            // trackInsulin gets the listener that writes through model.setTrackWeight.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.trackInsulin, null, trackInsulinandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.trackTemperature, null, trackTemperatureandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.valueCount, null, valueCountandroidCheckedAttrChanged);
        }
        // trackInsulin shows model.isTrackWeight. It is refreshed by its own bit 0x10 as well as
        // by 0x1 and 0x20.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.trackInsulin, modelIsTrackWeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Each listener below runs when its switch's checked state changes. It reads isChecked and, if
     * a model is bound, passes the value to the matching setter; with no model the change stays
     * only in the view.
     */
    private androidx.databinding.InverseBindingListener showCommentsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.showComments
            //         is model.setShowComments(InputShowComments)
            boolean inShowCommentsGetChecked = showComments.isChecked();
            // localize variables for thread safety
            // model
            com.norlero.bloodpressuretracker.model.SettingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setShowComments(inShowCommentsGetChecked);
            }
        }
    };
    private androidx.databinding.InverseBindingListener showMedicationsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.showMedications
            //         is model.setShowMedications(InputShowMedications)
            boolean inShowMedicationsGetChecked = showMedications.isChecked();
            // localize variables for thread safety
            // model
            com.norlero.bloodpressuretracker.model.SettingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setShowMedications(inShowMedicationsGetChecked);
            }
        }
    };
    private androidx.databinding.InverseBindingListener showTagandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.showTag
            //         is model.setShowTag(InputShowTag)
            boolean inShowTagGetChecked = showTag.isChecked();
            // localize variables for thread safety
            // model
            com.norlero.bloodpressuretracker.model.SettingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setShowTag(inShowTagGetChecked);
            }
        }
    };
    private androidx.databinding.InverseBindingListener showValueandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.showValue
            //         is model.setShowValue(InputShowValue)
            boolean inShowValueGetChecked = showValue.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.norlero.bloodpressuretracker.model.SettingModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setShowValue(inShowValueGetChecked);
            }
        }
    };
    private androidx.databinding.InverseBindingListener smootDataandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.smootData
            //         is model.setSmootData(InputsmootData)
            boolean insmootDataGetChecked = smootData.isChecked();
            // localize variables for thread safety
            // model
            com.norlero.bloodpressuretracker.model.SettingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setSmootData(insmootDataGetChecked);
            }
        }
    };
    private androidx.databinding.InverseBindingListener trackConditionandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.trackCondition
            //         is model.setTrackCondition(InputTrackCondition)
            boolean inTrackConditionGetChecked = trackCondition.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.norlero.bloodpressuretracker.model.SettingModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setTrackCondition(inTrackConditionGetChecked);
            }
        }
    };
    /**
     * Reads trackInsulin but writes through setTrackWeight, the reverse of the forward binding
     * driven by bit 0x10.
     */
    private androidx.databinding.InverseBindingListener trackInsulinandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.trackWeight
            //         is model.setTrackWeight(InputTrackWeight)
            boolean inTrackWeightGetChecked = trackInsulin.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.norlero.bloodpressuretracker.model.SettingModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setTrackWeight(inTrackWeightGetChecked);
            }
        }
    };
    private androidx.databinding.InverseBindingListener trackTemperatureandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.trackTemperature
            //         is model.setTrackTemperature(InputTrackTemperature)
            boolean inTrackTemperatureGetChecked = trackTemperature.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.norlero.bloodpressuretracker.model.SettingModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setTrackTemperature(inTrackTemperatureGetChecked);
            }
        }
    };
    /**
     * This is the last of the nine listeners. Like the others, it does nothing until
     * executeBindings has attached it under bit 0x20.
     */
    private androidx.databinding.InverseBindingListener valueCountandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.valueCount
            //         is model.setValueCount(InputValueCount)
            boolean inValueCountGetChecked = valueCount.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.norlero.bloodpressuretracker.model.SettingModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setValueCount(inValueCountGetChecked);
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.dateFormat
        flag 2 (0x4L): model.timeFormat
        flag 3 (0x8L): model.weightUnit
        flag 4 (0x10L): model.trackWeight
        flag 5 (0x20L): null
    flag mapping end*/
}
