/*
 * Binds one NotificationsData model to a reminder row. The table's name goes into a text view, and
 * its time is formatted in the clock style chosen in AppPrefrences. The isEveryDay flag picks
 * which of two containers is shown, and seven day labels take their visibility from
 * model.isOnTheList("1") through ("7"). setModel and the change callbacks from the model (slot 0)
 * and its NotificationsTable (slot 1) only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask overlaps
 * them, with every access to mDirtyFlags synchronized on this binding.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.NotificationsData;
import com.norlero.bloodpressuretracker.model.NotificationsTable;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.Constants;

import java.text.SimpleDateFormat;

public class NotificationViewholderBindingImpl extends NotificationViewholderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id table, mapBindings finds every bound view through its
        // tag rather than its id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each name is the slot mapBindings fills: 1 holds the name, 2 the time, 3 the
     * container shown for every-day reminders, 4 the container shown otherwise, and 5 through 11
     * the labels for days "1" through "7".
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public NotificationViewholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views into a 12-slot array (indices 0 to 11), which the
        // private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotificationViewholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the model and slot 1 for its
        // NotificationsTable, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured, so the tags serve only to find
        // views at construction.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties the root view to this binding, then invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit, and every mask tested in executeBindings
                // includes it, so all views are written on the next pass. It replaces the all-ones
                // initial value of the field.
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
        // Variable id 15 is the only one accepted, and it is also the id sent to
        // notifyPropertyChanged in setModel. Any other id changes nothing and returns false.
        if (15 == variableId) {
            setModel((com.norlero.bloodpressuretracker.model.NotificationsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.bloodpressuretracker.model.NotificationsData Model) {
        // Registers the new model in slot 0 so its change callbacks reach onFieldChange, replacing
        // any listener on the previous model. Bit 0x1 is in every mask, so a new model refreshes
        // all views.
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
        // localFieldId is the slot given to updateRegistration; any slot other than 0 or 1 reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norlero.bloodpressuretracker.model.NotificationsData) object, fieldId);
            case 1 :
                return onChangeModelNotificationsTable((com.norlero.bloodpressuretracker.model.NotificationsTable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norlero.bloodpressuretracker.model.NotificationsData Model, int fieldId) {
        // Only field id 0 marks the model dirty; any other field id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNotificationsTable(com.norlero.bloodpressuretracker.model.NotificationsTable ModelNotificationsTable, int fieldId) {
        // Each field id sets its own bit, so only the affected views refresh. Id 0 (0x2) refreshes
        // the name, the time and both containers. Id 19 (0x4) refreshes only the time text, and id
        // 6 (0x8) only the two every-day containers. Any other id returns false.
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
            // Copying and zeroing the flags under the lock means a change arriving while views are
            // being written sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model the table stays null: the name is null, the time is 0, and everyDay is
        // false, so container 3 is GONE and container 4 is VISIBLE. Each day label gets 0, which
        // equals View.VISIBLE.
        NotificationsData model = mModel;
        NotificationsTable modelNotificationsTable = null;
        boolean everyDay = false;
        int modelIsOnTheList1 = 0;
        int modelIsOnTheList2 = 0;
        int modelIsOnTheList3 = 0;
        int modelIsOnTheList4 = 0;
        int modelIsOnTheList5 = 0;
        int modelIsOnTheList6 = 0;
        int modelIsOnTheList7 = 0;
        String modelNotificationsTableName = null;
        long modelNotificationsTableTime = 0;
        int boundView3Visibility = 0;
        int boundView4Visibility = 0;
        String formattedTime = null;

        // 0x1f covers the five tracked bits. The inner masks are 0x11 (model or full rebind) for
        // the day labels, 0x17 for the time, 0x1b for the containers and 0x13 for the name.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (model != null) {
                    // visibility of each day label of the reminder
                    modelIsOnTheList4 = model.isOnTheList("4");
                    modelIsOnTheList1 = model.isOnTheList("1");
                    modelIsOnTheList3 = model.isOnTheList("3");
                    modelIsOnTheList5 = model.isOnTheList("5");
                    modelIsOnTheList2 = model.isOnTheList("2");
                    modelIsOnTheList6 = model.isOnTheList("6");
                    modelIsOnTheList7 = model.isOnTheList("7");
                }
            }

            if (model != null) {
                // read model.getNotificationsTable()
                modelNotificationsTable = model.getNotificationsTable();
            }
            // Registering slot 1 on every pass moves the listener to whichever table the model
            // returns now, or clears it when that is null.
            updateRegistration(1, modelNotificationsTable);

            if ((dirtyFlags & 0x17L) != 0) {
                if (modelNotificationsTable != null) {
                    // read model.getNotificationsTable().getTime()
                    modelNotificationsTableTime = modelNotificationsTable.getTime();
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (modelNotificationsTable != null) {
                    // read model.getNotificationsTable().isEveryDay()
                    everyDay = modelNotificationsTable.isEveryDay();
                }
                if(everyDay) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read model.getNotificationsTable().isEveryDay() ? View.VISIBLE : View.GONE
                boundView3Visibility = ((everyDay) ? (View.VISIBLE) : (View.GONE));

                if(!everyDay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read model.getNotificationsTable().isEveryDay() ? View.GONE : View.VISIBLE
                boundView4Visibility = ((everyDay) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (modelNotificationsTable != null) {
                    // read model.getNotificationsTable().getName()
                    modelNotificationsTableName = modelNotificationsTable.getName();
                }
            }
        }

        if ((dirtyFlags & 0x17L) != 0) {
            // The stored time format is compared case-insensitively with the half_hour string
            // resource. A match sets 0x400 and anything else sets 0x200.
            if (AppPrefrences.getTimeFormat(getRoot().getContext()).equalsIgnoreCase(mboundView2.getResources().getString(R.string.half_hour))) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // Only the format whose bit was just set is non-null. For example, with the preference
        // equal to half_hour, 0x400 is set, halfHourFormat is SIMPLE_TIME_OF_MONTH and
        // fullHourFormat is null.
        SimpleDateFormat halfHourFormat = ((dirtyFlags & 0x400L) != 0) ? Constants.SIMPLE_TIME_OF_MONTH : null;
        SimpleDateFormat fullHourFormat = ((dirtyFlags & 0x200L) != 0) ? Constants.SIMPLE_TIME_OF_MONTH_24 : null;
        if ((dirtyFlags & 0x17L) != 0) {
            // format the reminder time in the user's preferred clock format
            formattedTime = AppConstants.getFormattedDate(modelNotificationsTableTime,
                    AppPrefrences.getTimeFormat(getRoot().getContext()).equalsIgnoreCase(mboundView2.getResources().getString(R.string.half_hour))
                            ? halfHourFormat : fullHourFormat);
        }

        if ((dirtyFlags & 0x13L) != 0) {
            // The name is written only when bit 0x1, 0x2 or 0x10 is set, so a change reported
            // under field id 19 or 6 leaves it alone.
            TextViewBindingAdapter.setText(this.mboundView1, modelNotificationsTableName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView10.setVisibility(modelIsOnTheList6);
            this.mboundView11.setVisibility(modelIsOnTheList7);
            this.mboundView5.setVisibility(modelIsOnTheList1);
            this.mboundView6.setVisibility(modelIsOnTheList2);
            this.mboundView7.setVisibility(modelIsOnTheList3);
            this.mboundView8.setVisibility(modelIsOnTheList4);
            this.mboundView9.setVisibility(modelIsOnTheList5);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, formattedTime);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.mboundView3.setVisibility(boundView3Visibility);
            this.mboundView4.setVisibility(boundView4Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): Model.notificationsTable
        flag 2 (0x4L): Model.notificationsTable field 19
        flag 3 (0x8L): Model.notificationsTable field 6
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): Model.notificationsTable.isEveryDay() is true
        flag 6 (0x40L): Model.notificationsTable.isEveryDay() is false
        flag 7 (0x80L): Model.notificationsTable.isEveryDay() is false
        flag 8 (0x100L): Model.notificationsTable.isEveryDay() is true
        flag 9 (0x200L): time format is not half_hour ? Constants.SIMPLE_TIME_OF_MONTH_24
        flag 10 (0x400L): time format is half_hour ? Constants.SIMPLE_TIME_OF_MONTH
    */
}
