/*
 * Drives the reminder editing dialog from a NotificationsData model. The name field shows the
 * table's name and writes edits back to it, and the time field shows the table's time formatted
 * per the stored time-format preference. Two radio buttons and the day list follow the every-day
 * setting. The model is observed in local slot 0 and its nested NotificationsTable in slot 1;
 * callbacks from either set dirty bits, and executeBindings takes the bits and updates only the
 * affected views. The table is re-registered on each pass, so swapping the model or its table
 * moves the observer to the current table.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.NotificationsData;
import com.norlero.bloodpressuretracker.model.NotificationsTable;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.Constants;

import java.text.SimpleDateFormat;

public class NotificationDialogBindingImpl extends NotificationDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids go into slots 6 to 11. Slots 0 to 5 hold the tagged root, name, time,
        // every-day button, certain-day button and day layout, as the constructor's casts show.
        sViewsWithIds.put(R.id.headerText, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.ondays, 9);
        sViewsWithIds.put(R.id.save, 10);
        sViewsWithIds.put(R.id.delete, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // Writes edits of the name field back to model.notificationsTable.name
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once installed. When the model or its table is null, the
            // edit is dropped because there is nowhere to store it.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            NotificationsData model = mModel;
            boolean modelJavaLangObjectNull = false;
            NotificationsTable modelNotificationsTable = null;
            boolean modelNotificationsTableJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelNotificationsTable = model.getNotificationsTable();

                modelNotificationsTableJavaLangObjectNull = (modelNotificationsTable) != (null);
                if (modelNotificationsTableJavaLangObjectNull) {

                    modelNotificationsTable.setName(callbackArg_0);
                }
            }
        }
    };
    // dirty flags: 0x1 model, 0x2 model.notificationsTable, 0x4 notificationsTable.time,
    // 0x8 notificationsTable.everyDay, 0x10 all bindings, 0x20/0x40 24-hour/12-hour time format,
    // 0x80/0x100 certainDay unchecked/checked
    private long mDirtyFlags = -1L;

    public NotificationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the six tagged views and the six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotificationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the model and 1 for its notifications table.
        super(bindingComponent, root, 2
            , (FloatingActionButton) bindings[7]
            , (RadioButton) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[11]
            , (RadioButton) bindings[3]
            , (TextView) bindings[6]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[9]
            , (RadioGroup) bindings[8]
            , (TextView) bindings[10]
            , (EditText) bindings[2]
            );
        this.certainDay.setTag(null);
        this.daysLayout.setTag(null);
        this.everyDay.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Sets the all bit so that the first pass fills every view and installs the name text
        // watcher, which is attached only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (15 == variableId) {
            setModel((NotificationsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NotificationsData Model) {
        // Switches the slot-0 observer to the new model before storing it; the table observer in
        // slot 1 is switched later, during executeBindings.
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
                return onChangeModel((NotificationsData) object, fieldId);
            case 1 :
                return onChangeModelNotificationsTable((NotificationsTable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(NotificationsData Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Table property 0 (all changed) sets the table bit, 19 sets the time bit and 6 sets the
     * every-day bit. The name has no bit of its own, so an outside name change shows only after
     * the table, model or all bit is set.
     */
    private boolean onChangeModelNotificationsTable(NotificationsTable ModelNotificationsTable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        NotificationsData model = mModel;
        int daysLayoutVisibility = 0;
        String modelNotificationsTableName;
        boolean certainDayChecked;
        boolean modelNotificationsTableEveryDay;
        long modelNotificationsTableTime;

        // 0x1f covers every observed bit, so any pending change reads the current table and
        // re-registers it.
        if ((dirtyFlags & 0x1fL) != 0) {
                NotificationsTable modelNotificationsTable = null;
                if (model != null) {
                    // read model.notificationsTable
                    modelNotificationsTable = model.getNotificationsTable();
                }
                certainDayChecked = true;
                updateRegistration(1, modelNotificationsTable);

                // 0x17 joins the time bit with the model, table and all bits; a null table gives
                // time 0.
                if ((dirtyFlags & 0x17L) != 0 && modelNotificationsTable != null) {
                    // read model.notificationsTable.time
                    modelNotificationsTableTime = modelNotificationsTable.getTime();
                }
                else {
                    modelNotificationsTableTime = 0L;
                }

                // Under 0x1b the certain-day button is the inverse of everyDay, and the day layout
                // is hidden only when everyDay is true; otherwise it stays at 0, which is
                // View.VISIBLE. For example, everyDay true gives everyDay checked, certainDay
                // unchecked and the layout GONE. A null table counts as everyDay false, so
                // certainDay is checked and the days show.
                if ((dirtyFlags & 0x1bL) != 0) {
                        if (modelNotificationsTable != null) {
                            // read model.notificationsTable.everyDay
                            modelNotificationsTableEveryDay = modelNotificationsTable.isEveryDay();
                        }
                        else {
                            modelNotificationsTableEveryDay = false;
                        }
                        if (modelNotificationsTableEveryDay) {
                            certainDayChecked = false;
                        }
                        if (certainDayChecked) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                        // days list is hidden when the reminder fires every day
                        if (!certainDayChecked) {
                            daysLayoutVisibility = View.GONE;
                        }
                }
                else {
                    // These fallbacks never reach a view, because the buttons are written only
                    // under the same 0x1b mask.
                    certainDayChecked = false;
                    modelNotificationsTableEveryDay = false;
                }

                if ((dirtyFlags & 0x13L) != 0 && modelNotificationsTable != null) {
                    // read model.notificationsTable.name
                    modelNotificationsTableName = modelNotificationsTable.getName();
                }
                else {
                    modelNotificationsTableName = null;
                }
        }
        else {
            modelNotificationsTableTime = 0L;
            modelNotificationsTableEveryDay = false;
            certainDayChecked = false;
            modelNotificationsTableName = null;
        }
        // Picks the format bit by comparing the stored time-format preference, ignoring case, with
        // the half_hour string. The preference is read again when formatting below, and the format
        // passed is non-null only if both reads give the same answer.
        if ((dirtyFlags & 0x17L) != 0) {
                if (AppPrefrences.getTimeFormat(getRoot().getContext()).equalsIgnoreCase(this.time.getResources().getString(R.string.half_hour))) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        SimpleDateFormat halfHourFormat = (dirtyFlags & 0x40L) != 0 ? Constants.SIMPLE_TIME_OF_MONTH : null;
        SimpleDateFormat fullHourFormat = (dirtyFlags & 0x20L) != 0 ? Constants.SIMPLE_TIME_OF_MONTH_24 : null;
        String modelNotificationsTableTimeText = null;
        if ((dirtyFlags & 0x17L) != 0) {
                modelNotificationsTableTimeText = AppConstants.getFormattedDate(modelNotificationsTableTime,
                        !AppPrefrences.getTimeFormat(getRoot().getContext()).equalsIgnoreCase(this.time.getResources().getString(R.string.half_hour)) ? fullHourFormat : halfHourFormat);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.certainDay, certainDayChecked);
            this.daysLayout.setVisibility(daysLayoutVisibility);
            CompoundButtonBindingAdapter.setChecked(this.everyDay, modelNotificationsTableEveryDay);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.name, modelNotificationsTableName);
        }
        // The text watcher that feeds nameandroidTextAttrChanged is attached only on the all bit,
        // so once after construction or invalidateAll rather than on every model change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
        // Time is one-way: no inverse listener is installed on the time field, so edits there do
        // not reach the table.
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.time, modelNotificationsTableTimeText);
        }
    }
}
