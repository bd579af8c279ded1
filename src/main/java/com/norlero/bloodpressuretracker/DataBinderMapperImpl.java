/*
 * Turns Android layout resource ids and root-view tag strings into binding objects for 38 layouts,
 * and turns small binding-variable ids back into their names. INTERNAL_LAYOUT_ID_LOOKUP first maps
 * a resource id to a dense constant from 1 to 38. getDataBinder then switches on that constant,
 * checks the root view's tag against the one expected string for that layout, and constructs the
 * matching BindingImpl class with the caller's component and view. getLayoutId runs the opposite
 * way, from a tag string through InnerLayoutIdLookup to the resource id, and convertBrIdToString
 * reads InnerBrLookup. All three tables are static and filled once during class initialization;
 * nothing here writes to them afterwards, so every instance answers from the same data.
 */
package com.norlero.bloodpressuretracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.databinding.ActivityAddRacordsBindingImpl;
import com.norlero.bloodpressuretracker.databinding.ActivityBackupTransferGuidBindingImpl;
import com.norlero.bloodpressuretracker.databinding.ActivityChartBindingImpl;
import com.norlero.bloodpressuretracker.databinding.ActivityExportBindingImpl;
import com.norlero.bloodpressuretracker.databinding.ActivityGuideBindingImpl;
import com.norlero.bloodpressuretracker.databinding.ActivityMainBindingImpl;
import com.norlero.bloodpressuretracker.databinding.ActivityMedicationsBindingImpl;
import com.norlero.bloodpressuretracker.databinding.ActivityNotificationsBindingImpl;
import com.norlero.bloodpressuretracker.databinding.ActivityRecordsBindingImpl;
import com.norlero.bloodpressuretracker.databinding.ActivityReportsListBindingImpl;
import com.norlero.bloodpressuretracker.databinding.ActivityRestoreDriveListBindingImpl;
import com.norlero.bloodpressuretracker.databinding.ActivityRestoreListBindingImpl;
import com.norlero.bloodpressuretracker.databinding.ActivitySettingBindingImpl;
import com.norlero.bloodpressuretracker.databinding.ActivityStasticsBindingImpl;
import com.norlero.bloodpressuretracker.databinding.ActivityTagsBindingImpl;
import com.norlero.bloodpressuretracker.databinding.AddTagDialogBindingImpl;
import com.norlero.bloodpressuretracker.databinding.AddUpdateMedicationDialogBindingImpl;
import com.norlero.bloodpressuretracker.databinding.AlertDialogBackupBindingImpl;
import com.norlero.bloodpressuretracker.databinding.AlertDialogExportBindingImpl;
import com.norlero.bloodpressuretracker.databinding.AlertDialogRestoreBindingImpl;
import com.norlero.bloodpressuretracker.databinding.AlertDialogTwoButtonBindingImpl;
import com.norlero.bloodpressuretracker.databinding.BloodSugarLevalDialogBindingImpl;
import com.norlero.bloodpressuretracker.databinding.DayHolderBindingImpl;
import com.norlero.bloodpressuretracker.databinding.DeleteDialogBindingImpl;
import com.norlero.bloodpressuretracker.databinding.EmojiHolderBindingImpl;
import com.norlero.bloodpressuretracker.databinding.FilterDialogBindingImpl;
import com.norlero.bloodpressuretracker.databinding.GuideDialogBindingImpl;
import com.norlero.bloodpressuretracker.databinding.MedicationViewholderBindingImpl;
import com.norlero.bloodpressuretracker.databinding.NotificationDialogBindingImpl;
import com.norlero.bloodpressuretracker.databinding.NotificationViewholderBindingImpl;
import com.norlero.bloodpressuretracker.databinding.RecordHolderBindingImpl;
import com.norlero.bloodpressuretracker.databinding.RowDrawerItemBindingImpl;
import com.norlero.bloodpressuretracker.databinding.SelectTagDialogBindingImpl;
import com.norlero.bloodpressuretracker.databinding.ShortDialogBindingImpl;
import com.norlero.bloodpressuretracker.databinding.TagItemViewBindingImpl;
import com.norlero.bloodpressuretracker.databinding.TagViewholderBindingImpl;
import com.norlero.bloodpressuretracker.databinding.UnitsDialogBindingImpl;
import com.norlero.bloodpressuretracker.databinding.UserInfoDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookups of DataBinderMapper without holding any instance state, so any number of
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout constants are numbered 1 through 38 without gaps, one per layout. 0 is left unused
   * because SparseIntArray.get returns 0 for a missing key, so getDataBinder can treat any result
   * above 0 as a registered layout. Adding a layout needs four edits: a new constant, a put in the
   * static block below, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDRACORDS = 1;

  private static final int LAYOUT_ACTIVITYBACKUPTRANSFERGUID = 2;

  private static final int LAYOUT_ACTIVITYCHART = 3;

  private static final int LAYOUT_ACTIVITYEXPORT = 4;

  private static final int LAYOUT_ACTIVITYGUIDE = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMEDICATIONS = 7;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 8;

  private static final int LAYOUT_ACTIVITYRECORDS = 9;

  private static final int LAYOUT_ACTIVITYREPORTSLIST = 10;

  private static final int LAYOUT_ACTIVITYRESTOREDRIVELIST = 11;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYSTASTICS = 14;

  private static final int LAYOUT_ACTIVITYTAGS = 15;

  private static final int LAYOUT_ADDTAGDIALOG = 16;

  private static final int LAYOUT_ADDUPDATEMEDICATIONDIALOG = 17;

  private static final int LAYOUT_ALERTDIALOGBACKUP = 18;

  private static final int LAYOUT_ALERTDIALOGEXPORT = 19;

  private static final int LAYOUT_ALERTDIALOGRESTORE = 20;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 21;

  private static final int LAYOUT_BLOODSUGARLEVALDIALOG = 22;

  private static final int LAYOUT_DAYHOLDER = 23;

  private static final int LAYOUT_DELETEDIALOG = 24;

  private static final int LAYOUT_EMOJIHOLDER = 25;

  private static final int LAYOUT_FILTERDIALOG = 26;

  private static final int LAYOUT_GUIDEDIALOG = 27;

  private static final int LAYOUT_MEDICATIONVIEWHOLDER = 28;

  private static final int LAYOUT_NOTIFICATIONDIALOG = 29;

  private static final int LAYOUT_NOTIFICATIONVIEWHOLDER = 30;

  private static final int LAYOUT_RECORDHOLDER = 31;

  private static final int LAYOUT_ROWDRAWERITEM = 32;

  private static final int LAYOUT_SELECTTAGDIALOG = 33;

  private static final int LAYOUT_SHORTDIALOG = 34;

  private static final int LAYOUT_TAGITEMVIEW = 35;

  private static final int LAYOUT_TAGVIEWHOLDER = 36;

  private static final int LAYOUT_UNITSDIALOG = 37;

  /**
   * Highest constant; it equals the initial capacity given to both INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_USERINFODIALOG = 38;

  /**
   * Maps each R.layout resource id, an arbitrary int, to the dense constant above so that
   * getDataBinder can switch on small literals. The capacity of 38 is sized for the 38 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Runs once when the class is initialized, before any method can read the table. A layout
    // missing from this block makes getDataBinder return null for it, even if the switch has a
    // case for its constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_racords, LAYOUT_ACTIVITYADDRACORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup_transfer_guid, LAYOUT_ACTIVITYBACKUPTRANSFERGUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chart, LAYOUT_ACTIVITYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export, LAYOUT_ACTIVITYEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medications, LAYOUT_ACTIVITYMEDICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_records, LAYOUT_ACTIVITYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reports_list, LAYOUT_ACTIVITYREPORTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_drive_list, LAYOUT_ACTIVITYRESTOREDRIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stastics, LAYOUT_ACTIVITYSTASTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tags, LAYOUT_ACTIVITYTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_tag_dialog, LAYOUT_ADDTAGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_update_medication_dialog, LAYOUT_ADDUPDATEMEDICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_backup, LAYOUT_ALERTDIALOGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_export, LAYOUT_ALERTDIALOGEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_restore, LAYOUT_ALERTDIALOGRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blood_sugar_leval_dialog, LAYOUT_BLOODSUGARLEVALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_holder, LAYOUT_DAYHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_dialog, LAYOUT_DELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_holder, LAYOUT_EMOJIHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_dialog, LAYOUT_FILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_dialog, LAYOUT_GUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medication_viewholder, LAYOUT_MEDICATIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_dialog, LAYOUT_NOTIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_viewholder, LAYOUT_NOTIFICATIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_holder, LAYOUT_RECORDHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer_item, LAYOUT_ROWDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_tag_dialog, LAYOUT_SELECTTAGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.short_dialog, LAYOUT_SHORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_item_view, LAYOUT_TAGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_viewholder, LAYOUT_TAGVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.units_dialog, LAYOUT_UNITSDIALOG);
    // Each resource id appears once in this block; a repeated key would silently keep only the
    // value from the later put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_dialog, LAYOUT_USERINFODIALOG);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.activity_chart looks up
   * 3, the view's tag must then equal "layout/activity_chart_0", and an ActivityChartBindingImpl
   * is returned. The same id with a tag of "layout/activity_chart_1" throws
   * IllegalArgumentException, and an id never put in the table looks up 0 and falls through to
   * return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 here, the SparseIntArray default, rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored values are positive, so testing > 0 is the same as testing for presence in the
    // table.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views of other
      // layouts are not inspected and simply get null. The view must not be null here, since
      // getTag is called on it.
      final Object tag = view.getTag();
      // A null tag fails with RuntimeException before the switch, for every registered layout
      // alike.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 38 has its own case, and each case either returns or throws, so a
      // registered layout never reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRACORDS: {
          // The literal is the receiver of equals, so a tag that is not a String, or that differs
          // in any character, fails the match instead of throwing ClassCastException.
          if ("layout/activity_add_racords_0".equals(tag)) {
            // The component passed in goes unchanged to the binding's constructor; this method
            // keeps no reference to the binding it creates.
            return new ActivityAddRacordsBindingImpl(component, view);
          }
          // A mismatched tag throws rather than returning null, and the message appends the
          // received tag through string concatenation so the wrong value shows up in the error.
          throw new IllegalArgumentException("The tag for activity_add_racords is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKUPTRANSFERGUID: {
          if ("layout/activity_backup_transfer_guid_0".equals(tag)) {
            return new ActivityBackupTransferGuidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backup_transfer_guid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHART: {
          if ("layout/activity_chart_0".equals(tag)) {
            return new ActivityChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPORT: {
          if ("layout/activity_export_0".equals(tag)) {
            return new ActivityExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICATIONS: {
          if ("layout/activity_medications_0".equals(tag)) {
            return new ActivityMedicationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDS: {
          if ("layout/activity_records_0".equals(tag)) {
            return new ActivityRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTSLIST: {
          if ("layout/activity_reports_list_0".equals(tag)) {
            return new ActivityReportsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reports_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTOREDRIVELIST: {
          if ("layout/activity_restore_drive_list_0".equals(tag)) {
            return new ActivityRestoreDriveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_drive_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTASTICS: {
          if ("layout/activity_stastics_0".equals(tag)) {
            return new ActivityStasticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stastics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAGS: {
          if ("layout/activity_tags_0".equals(tag)) {
            return new ActivityTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDTAGDIALOG: {
          if ("layout/add_tag_dialog_0".equals(tag)) {
            return new AddTagDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_tag_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDUPDATEMEDICATIONDIALOG: {
          if ("layout/add_update_medication_dialog_0".equals(tag)) {
            return new AddUpdateMedicationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_update_medication_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGBACKUP: {
          if ("layout/alert_dialog_backup_0".equals(tag)) {
            return new AlertDialogBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGEXPORT: {
          if ("layout/alert_dialog_export_0".equals(tag)) {
            return new AlertDialogExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGRESTORE: {
          if ("layout/alert_dialog_restore_0".equals(tag)) {
            return new AlertDialogRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTWOBUTTON: {
          if ("layout/alert_dialog_two_button_0".equals(tag)) {
            return new AlertDialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOODSUGARLEVALDIALOG: {
          if ("layout/blood_sugar_leval_dialog_0".equals(tag)) {
            return new BloodSugarLevalDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blood_sugar_leval_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DAYHOLDER: {
          if ("layout/day_holder_0".equals(tag)) {
            return new DayHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for day_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEDIALOG: {
          if ("layout/delete_dialog_0".equals(tag)) {
            return new DeleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EMOJIHOLDER: {
          if ("layout/emoji_holder_0".equals(tag)) {
            return new EmojiHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emoji_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERDIALOG: {
          if ("layout/filter_dialog_0".equals(tag)) {
            return new FilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEDIALOG: {
          if ("layout/guide_dialog_0".equals(tag)) {
            return new GuideDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICATIONVIEWHOLDER: {
          if ("layout/medication_viewholder_0".equals(tag)) {
            return new MedicationViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medication_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONDIALOG: {
          if ("layout/notification_dialog_0".equals(tag)) {
            return new NotificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONVIEWHOLDER: {
          if ("layout/notification_viewholder_0".equals(tag)) {
            return new NotificationViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDHOLDER: {
          if ("layout/record_holder_0".equals(tag)) {
            return new RecordHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAWERITEM: {
          if ("layout/row_drawer_item_0".equals(tag)) {
            return new RowDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drawer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTTAGDIALOG: {
          if ("layout/select_tag_dialog_0".equals(tag)) {
            return new SelectTagDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_tag_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTDIALOG: {
          if ("layout/short_dialog_0".equals(tag)) {
            return new ShortDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for short_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGITEMVIEW: {
          if ("layout/tag_item_view_0".equals(tag)) {
            return new TagItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGVIEWHOLDER: {
          if ("layout/tag_viewholder_0".equals(tag)) {
            return new TagViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITSDIALOG: {
          if ("layout/units_dialog_0".equals(tag)) {
            return new UnitsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for units_dialog is invalid. Received: " + tag);
        }
        // Last case. A new layout needs its own case with a tag literal that matches the string
        // stored for it in InnerLayoutIdLookup.
        case  LAYOUT_USERINFODIALOG: {
          if ("layout/user_info_dialog_0".equals(tag)) {
            return new UserInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller that
    // this mapper does not handle that layout.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null at once.
   * Otherwise, for a registered layout, only views[0] is inspected, and a null tag there throws
   * RuntimeException. In every other case the method returns null, including registered layouts
   * whose tag is present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array or dereferences a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same presence test as in the single-view overload: an unknown id gives 0 and skips the tag
    // check.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: a tag such as "layout/delete_dialog_0" yields
   * R.layout.delete_dialog, while null or any unknown string yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is turned away before the map is touched, so a call with null does not even trigger
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so the tag map is built lazily, on the first call with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing: HashMap.get returns null for a missing key, and unboxing
    // null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a numeric id; for example 9 gives "unit" and 0 gives
   * "_all". Ids outside 0 to 22 come back as null, the SparseArray default, without an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and a new base-adapters mapper on each call, so a caller can change the
   * returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package because that mapper has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in its own nested class, so the table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 through 22 with no gaps. Each id must keep pointing at the same name,
     * because convertBrIdToString returns exactly what is stored here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is mapped to "_all"; the remaining ids follow in ascending order, one name each.
      sKeys.put(0, "_all");
      sKeys.put(1, "filterString");
      sKeys.put(2, "color");
      sKeys.put(3, "dateFormat");
      sKeys.put(4, "description");
      sKeys.put(5, "trackWeight");
      sKeys.put(6, "everyDay");
      sKeys.put(7, "tagsArrayList");
      sKeys.put(8, "timeStamp");
      sKeys.put(9, "unit");
      sKeys.put(10, "tagFilterTypeOr");
      sKeys.put(11, "rowModel");
      sKeys.put(12, "timeFormat");
      sKeys.put(13, "name");
      sKeys.put(14, "viewType");
      sKeys.put(15, "model");
      sKeys.put(16, "startTime");
      sKeys.put(17, "arrayList");
      sKeys.put(18, "endTime");
      sKeys.put(19, "time");
      sKeys.put(20, "timePeriodType");
      sKeys.put(21, "selected");
      sKeys.put(22, "weightUnit");
    }
  }

  /**
   * Tag-to-resource-id table used only by getLayoutId. Its keys are the same tag strings that
   * getDataBinder compares against, one per layout, so the two lookups agree for each of the 38
   * layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are Strings, while the other two tables are keyed by int
     * and use sparse arrays.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Every tag follows the pattern "layout/", then the layout name, then "_0". Renaming a
      // layout means changing its string here and in the matching getDataBinder case together;
      // otherwise getLayoutId and getDataBinder disagree.
      sKeys.put("layout/activity_add_racords_0", R.layout.activity_add_racords);
      sKeys.put("layout/activity_backup_transfer_guid_0", R.layout.activity_backup_transfer_guid);
      sKeys.put("layout/activity_chart_0", R.layout.activity_chart);
      sKeys.put("layout/activity_export_0", R.layout.activity_export);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_medications_0", R.layout.activity_medications);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_records_0", R.layout.activity_records);
      sKeys.put("layout/activity_reports_list_0", R.layout.activity_reports_list);
      sKeys.put("layout/activity_restore_drive_list_0", R.layout.activity_restore_drive_list);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_stastics_0", R.layout.activity_stastics);
      sKeys.put("layout/activity_tags_0", R.layout.activity_tags);
      sKeys.put("layout/add_tag_dialog_0", R.layout.add_tag_dialog);
      sKeys.put("layout/add_update_medication_dialog_0", R.layout.add_update_medication_dialog);
      sKeys.put("layout/alert_dialog_backup_0", R.layout.alert_dialog_backup);
      sKeys.put("layout/alert_dialog_export_0", R.layout.alert_dialog_export);
      sKeys.put("layout/alert_dialog_restore_0", R.layout.alert_dialog_restore);
      sKeys.put("layout/alert_dialog_two_button_0", R.layout.alert_dialog_two_button);
      sKeys.put("layout/blood_sugar_leval_dialog_0", R.layout.blood_sugar_leval_dialog);
      sKeys.put("layout/day_holder_0", R.layout.day_holder);
      sKeys.put("layout/delete_dialog_0", R.layout.delete_dialog);
      sKeys.put("layout/emoji_holder_0", R.layout.emoji_holder);
      sKeys.put("layout/filter_dialog_0", R.layout.filter_dialog);
      sKeys.put("layout/guide_dialog_0", R.layout.guide_dialog);
      sKeys.put("layout/medication_viewholder_0", R.layout.medication_viewholder);
      sKeys.put("layout/notification_dialog_0", R.layout.notification_dialog);
      sKeys.put("layout/notification_viewholder_0", R.layout.notification_viewholder);
      sKeys.put("layout/record_holder_0", R.layout.record_holder);
      sKeys.put("layout/row_drawer_item_0", R.layout.row_drawer_item);
      sKeys.put("layout/select_tag_dialog_0", R.layout.select_tag_dialog);
      sKeys.put("layout/short_dialog_0", R.layout.short_dialog);
      sKeys.put("layout/tag_item_view_0", R.layout.tag_item_view);
      sKeys.put("layout/tag_viewholder_0", R.layout.tag_viewholder);
      sKeys.put("layout/units_dialog_0", R.layout.units_dialog);
      sKeys.put("layout/user_info_dialog_0", R.layout.user_info_dialog);
    }
  }
}
