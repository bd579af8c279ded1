/*
 * Connects the add-record screen's views to a DiabetesRecords model and the DiabetesRecordTable it
 * holds, and copies values into the views whenever a dirty bit is raised. setModel and the change
 * callbacks from the two observed objects (local field 1 for the model, 0 for its table) only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and uses masks to decide which reads and setText calls run. App preferences decide
 * field visibility, the weight unit label and the 12- or 24-hour time format, while edits to the
 * note box flow back into the table's notes through an inverse listener.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.DiabetesRecordTable;
import com.norlero.bloodpressuretracker.model.DiabetesRecords;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.Constants;

import java.text.SimpleDateFormat;

public class ActivityAddRacordsBindingImpl extends ActivityAddRacordsBinding {

    /**
     * Always null because the layout has no included bindings, so mapBindings gets no include
     * information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids without binding expressions to slots 13 to 21 of the 22-slot bindings array.
     * Slots 0 to 12 hold the views that carry expressions, and the constructor clears their layout
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Reverse path for the note box: it reads noteET's current text and writes it into the table's
     * notes. The model and table are each read once into locals and null-checked, so if either is
     * null the typed text is dropped. It only runs after executeBindings has attached it as a text
     * watcher during a full rebind (bit 0x8).
     */
    private InverseBindingListener noteETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.diabetesRecordTable.notes
            //         is model.getDiabetesRecordTable().setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteET);
            // localize variables for thread safety
            // model
            DiabetesRecords model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.diabetesRecordTable
            DiabetesRecordTable modelDiabetesRecordTable = null;
            // model.diabetesRecordTable != null
            boolean modelDiabetesRecordTableJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDiabetesRecordTable = model.getDiabetesRecordTable();

                modelDiabetesRecordTableJavaLangObjectNull = (modelDiabetesRecordTable) != (null);
                if (modelDiabetesRecordTableJavaLangObjectNull) {




                    modelDiabetesRecordTable.setNotes(callbackArg_0);
                }
            }
        }
    };
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.scrollRoot, 14);
        sViewsWithIds.put(R.id.lay_pulse, 15);
        sViewsWithIds.put(R.id.paPressureDescr, 16);
        sViewsWithIds.put(R.id.apN, 17);
        sViewsWithIds.put(R.id.paHasPressure, 18);
        sViewsWithIds.put(R.id.tagLayout, 19);
        sViewsWithIds.put(R.id.medicationLayout, 20);
        sViewsWithIds.put(R.id.emojiList, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These views have binding expressions but no public field in the superclass. They are kept
     * here so executeBindings can set their visibility or text.
     */
    @NonNull
    private final android.widget.LinearLayout temperatureLayout;
    @NonNull
    private final android.widget.LinearLayout conditionLayout;
    @NonNull
    private final android.widget.LinearLayout weightLayout;
    @NonNull
    private final android.widget.TextView weightUnitText;
    // 0x1: model.diabetesRecordTable, 0x2: model, 0x4: notes, 0x8: all settings-driven bindings
    private long mDirtyFlags = -1L;

    /**
     * Entry point used by the data binding framework. mapBindings walks the inflated tree into a
     * 22-slot array, which the private constructor then unpacks.
     */
    public ActivityAddRacordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 2 as the number of observed local fields (0 for the table, 1 for the model) and hands
     * the public views to the superclass in its parameter order. Each slot index must match the
     * layout and sViewsWithIds, or a cast fails or a field gets the wrong view.
     */
    private ActivityAddRacordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[8]
                , (android.widget.LinearLayout) bindings[15]
                , (com.norlero.bloodpressuretracker.tag_recycler.MedicatonView) bindings[20]
                , (android.widget.EditText) bindings[12]
                , (androidx.appcompat.widget.SwitchCompat) bindings[18]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[14]
                , (com.norlero.bloodpressuretracker.tag_recycler.TagView) bindings[19]
                , (android.widget.EditText) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[13]
                );
        this.apP1.setTag(null);
        this.apP2.setTag(null);
        this.apP3.setTag(null);
        this.datePicker.setTag(null);
        this.etTemperature.setTag(null);
        this.etWeight.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.temperatureLayout = (android.widget.LinearLayout) bindings[10];
        this.temperatureLayout.setTag(null);
        this.conditionLayout = (android.widget.LinearLayout) bindings[6];
        this.conditionLayout.setTag(null);
        this.weightLayout = (android.widget.LinearLayout) bindings[7];
        this.weightLayout.setTag(null);
        this.weightUnitText = (android.widget.TextView) bindings[9];
        this.weightUnitText.setTag(null);
        this.noteET.setTag(null);
        this.timePicker.setTag(null);
        setRootTag(root);
        // This replaces the -1 start value with 0x8, so the first executeBindings is a full
        // rebind: visibility, weight unit, note watcher and every text field.
        invalidateAll();
    }

    /**
     * Only 0x8 is set, but because 0x8 lies inside the 0xf, 0xb and 0xa masks used in
     * executeBindings, this one bit makes every block run. Assigning instead of OR-ing drops other
     * pending bits, which the full rebind covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change notification until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 15, the model, is accepted; any other id returns false and stores nothing.
     * A value that is not a DiabetesRecords for id 15 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setModel((com.norlero.bloodpressuretracker.model.DiabetesRecords) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration first moves the change listener from the old model to the new one as
     * local field 1. The field is then stored, bit 0x2 marks model-dependent bindings, property 15
     * is announced to observers of this binding, and a rebind is scheduled.
     */
    @Override
    public void setModel(@Nullable com.norlero.bloodpressuretracker.model.DiabetesRecords Model) {
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Routes change events by registration slot: 0 is the table registered in executeBindings, 1
     * is the model registered in setModel. Returning true tells the framework a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDiabetesRecordTable((com.norlero.bloodpressuretracker.model.DiabetesRecordTable) object, fieldId);
            case 1 :
                return onChangeModel((com.norlero.bloodpressuretracker.model.DiabetesRecords) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object notification from notifyChange and raises 0x1, which
     * refreshes the date and time text but not the typed fields. Field id 8 raises 0x4, which only
     * refreshes the time text, and all other ids are ignored.
     */
    private boolean onChangeModelDiabetesRecordTable(com.norlero.bloodpressuretracker.model.DiabetesRecordTable ModelDiabetesRecordTable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model notification raises 0x2, which, like setModel, refreshes every text field but
     * leaves visibility alone.
     */
    private boolean onChangeModel(com.norlero.bloodpressuretracker.model.DiabetesRecords Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot and reset happen under the lock, so a change that arrives during binding lands
     * in mDirtyFlags and starts a later pass instead of being lost. Example: a picked date gives
     * 0x1, so the 0xb reads run and datePicker and timePicker are set, while 0x1 & 0xa is zero and
     * the typed fields keep their text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults (null, 0f, 0) when the model or table is missing, and those
        // defaults flow into the views below.
        java.lang.String modelGetPressureStringValueApP1 = null;
        java.lang.String diabetesRecordTableWeightByUnit = null;
        com.norlero.bloodpressuretracker.model.DiabetesRecords model = mModel;
        float diabetesRecordTablePresuure2 = 0f;
        boolean isHalfHourFormat = false;
        java.lang.String diabetesRecordTableFormattedDateApSimpleDateFormat = null;
        java.lang.String modelGetPressureStringValueApP2 = null;
        java.lang.String modelGetPressureStringValueApP3 = null;
        com.norlero.bloodpressuretracker.model.DiabetesRecordTable modelDiabetesRecordTable = null;
        float diabetesRecordTablePresuure3 = 0f;
        java.lang.String diabetesRecordTableNotes = null;
        java.lang.String formattedTime = null;
        java.lang.String temperatureText = null;
        java.lang.String weightText = null;
        long diabetesRecordTableTimeStamp = 0;
        float diabetesRecordTableTemperature = 0f;
        float diabetesRecordTablePresuure1 = 0f;



        if ((dirtyFlags & 0x8L) != 0) {

                    if ((dirtyFlags & 0x8L) != 0) {
                        if(AppPrefrences.isTrackCondition(getRoot().getContext())) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    if ((dirtyFlags & 0x8L) != 0) {
                        if(AppPrefrences.isTrackTemperature(getRoot().getContext())) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    if ((dirtyFlags & 0x8L) != 0) {
                        if(AppPrefrences.isTrackWeight(getRoot().getContext())) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

        }

        // Any dirty bit, including a timeStamp-only 0x4 (BR.timeStamp, field id 8), re-reads the
        // model and the time format.
        if ((dirtyFlags & 0xfL) != 0) {

                // Compares the stored time format with the half_hour string, ignoring case, then
                // sets 0x80 for the 12-hour format or 0x40 for the 24-hour one.
                String timeFormat = AppPrefrences.getTimeFormat(getRoot().getContext());
                String timeFormat12 = timePicker.getResources().getString(R.string.half_hour);
                isHalfHourFormat = timeFormat.equalsIgnoreCase(timeFormat12);
                if(isHalfHourFormat) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                if (model != null) {
                    // read model.diabetesRecordTable
                    modelDiabetesRecordTable = model.getDiabetesRecordTable();
                }
                // Registers whichever table the model holds now as local field 0, so its
                // notifications reach onChangeModelDiabetesRecordTable. When the model or the
                // table is null, null is passed instead.
                updateRegistration(0, modelDiabetesRecordTable);

            // 0xb leaves out 0x4, so a timeStamp-only change skips these reads and the setText calls
            // below.
            if((dirtyFlags & 0xbL) != 0) {
                // With a null table the pressures stay 0f, and a non-null model still formats
                // them, so the three pressure fields get getPressureStringValue(0f).
                if(modelDiabetesRecordTable != null) {
                    // read model.diabetesRecordTable.presuure2
                    diabetesRecordTablePresuure2 = modelDiabetesRecordTable.getPresuure2();
                    // read model.diabetesRecordTable.formattedDate
                    diabetesRecordTableFormattedDateApSimpleDateFormat = modelDiabetesRecordTable.getFormattedDate(com.norlero.bloodpressuretracker.utills.AppConstants.getSimpleDateFormat());
                    // read model.diabetesRecordTable.notes
                    diabetesRecordTableNotes = modelDiabetesRecordTable.getNotes();
                    // read model.diabetesRecordTable.weightByUnit
                    diabetesRecordTableWeightByUnit = modelDiabetesRecordTable.getWeightByUnit();
                    // read model.diabetesRecordTable.presuure3
                    diabetesRecordTablePresuure3 = modelDiabetesRecordTable.getPresuure3();
                    // read model.diabetesRecordTable.temperature
                    diabetesRecordTableTemperature = modelDiabetesRecordTable.getTemperature();
                    // read model.diabetesRecordTable.presuure1
                    diabetesRecordTablePresuure1 = modelDiabetesRecordTable.getPresuure1();
                }
                if (model != null) {
                    // read model.getPressureStringValue(diabetesRecordTablePresuure2)
                    modelGetPressureStringValueApP2 = model.getPressureStringValue(diabetesRecordTablePresuure2);
                    // read model.getPressureStringValue(diabetesRecordTablePresuure3)
                    modelGetPressureStringValueApP3 = model.getPressureStringValue(diabetesRecordTablePresuure3);
                    // read model.getPressureStringValue(diabetesRecordTablePresuure1)
                    modelGetPressureStringValueApP1 = model.getPressureStringValue(diabetesRecordTablePresuure1);
                }
                // Java concatenation turns null into the text "null". A null weight therefore
                // shows as "null", and so does the temperature when the table is null.
                weightText = "" + diabetesRecordTableWeightByUnit;
                temperatureText = "" + (modelDiabetesRecordTable != null ? modelDiabetesRecordTable.getStringValue(diabetesRecordTableTemperature) : null);
            }

                    // Without a table the timestamp stays 0, and formattedTime is built from 0.
                    if (modelDiabetesRecordTable != null) {
                        // read model.diabetesRecordTable.timeStamp
                        diabetesRecordTableTimeStamp = modelDiabetesRecordTable.getTimeStamp();
                    }
        }

        // The two bits come from one preference comparison above, so at most one of these formats
        // is non-null.
        SimpleDateFormat timeFormat12h = (dirtyFlags & 0x80L) != 0 ? Constants.SIMPLE_TIME_OF_MONTH : null;
        SimpleDateFormat timeFormat24h = (dirtyFlags & 0x40L) != 0 ? Constants.SIMPLE_TIME_OF_MONTH_24 : null;
        if ((dirtyFlags & 0xfL) != 0) {
            // The preference is compared a second time to pick between the two formats. When it
            // matches the earlier result, the choice lands on the non-null format.
            formattedTime = AppConstants.getFormattedDate(diabetesRecordTableTimeStamp,
                    AppPrefrences.getTimeFormat(getRoot().getContext())
                            .equalsIgnoreCase(timePicker.getResources().getString(R.string.half_hour))
                            ? timeFormat12h : timeFormat24h);
        }

        // datePicker follows model changes, the table's whole-object changes and full rebinds, but
        // not the 0x4 time-only bit.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datePicker, diabetesRecordTableFormattedDateApSimpleDateFormat);
        }
        // The typed fields are filled only for a new model or a full rebind: a picked date or time
        // (setTimeStamp's notifyChange, 0x1) must not wipe what the user has typed.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apP1, modelGetPressureStringValueApP1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apP2, modelGetPressureStringValueApP2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apP3, modelGetPressureStringValueApP3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTemperature, temperatureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, weightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteET, diabetesRecordTableNotes);
        }
        // Preference-driven parts refresh only on a full rebind. A changed setting therefore shows
        // up after invalidateAll, not after a model change.
        if ((dirtyFlags & 0x8L) != 0) {

            if(AppPrefrences.isTrackTemperature(getRoot().getContext())) {
                    this.temperatureLayout.setVisibility(android.view.View.VISIBLE);
            }
            else {
                    this.temperatureLayout.setVisibility(android.view.View.GONE);
            }
            if(AppPrefrences.isTrackCondition(getRoot().getContext())) {
                    this.conditionLayout.setVisibility(android.view.View.VISIBLE);
            }
            else {
                    this.conditionLayout.setVisibility(android.view.View.GONE);
            }
            if(AppPrefrences.isTrackWeight(getRoot().getContext())) {
                    this.weightLayout.setVisibility(android.view.View.VISIBLE);
            }
            else {
                    this.weightLayout.setVisibility(android.view.View.GONE);
            }

                TextViewBindingAdapter.setText(this.weightUnitText, AppPrefrences.isWeightUnits(getRoot().getContext()));
                // Attaches noteETandroidTextAttrChanged as noteET's only listener, so each note
                // edit is copied into the table. Edits made before the first full rebind are not
                // copied.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The time text refreshes on every dirty bit, including the 0x4 bit raised for field
            // id 8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timePicker, formattedTime);
        }
    }
}
