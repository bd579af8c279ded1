/*
 * Checks each listed layout: data binding must inflate it into the generated class named after the
 * layout in camel case plus "BindingImpl", and its bindings are then run once. A name missing from
 * R.layout makes getField throw, which fails the test.
 */
package com.norlero.bloodpressuretracker;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.activity.GuideActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Every data-binding layout inflates through DataBindingUtil into the binding class the app's mapper names for it. */
public class BindingsTest extends AppTest {

    @Test
    public void everyLayoutInflatesIntoItsBinding() throws Exception {
        String[] layouts = ("activity_add_racords activity_backup_transfer_guid activity_chart activity_export "
                + "activity_guide activity_main activity_medications activity_notifications activity_records "
                + "activity_reports_list activity_restore_drive_list activity_restore_list activity_setting "
                + "activity_stastics activity_tags add_tag_dialog add_update_medication_dialog alert_dialog_backup "
                + "alert_dialog_export alert_dialog_restore alert_dialog_two_button blood_sugar_leval_dialog "
                + "day_holder delete_dialog emoji_holder filter_dialog guide_dialog medication_viewholder "
                + "notification_dialog notification_viewholder record_holder row_drawer_item select_tag_dialog "
                + "short_dialog tag_item_view tag_viewholder units_dialog user_info_dialog").split(" ");
        // An activity context is used so that theme attributes referenced by the layouts resolve
        // during inflation.
        LayoutInflater inflater = LayoutInflater.from(start(GuideActivity.class));
        for (String layout : layouts) {
            int id = R.layout.class.getField(layout).getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(layout, binding);
            StringBuilder name = new StringBuilder();
            // Each underscore-separated part gets its first letter capitalised, so
            // "add_tag_dialog" becomes "AddTagDialog" and the expected class is
            // "AddTagDialogBindingImpl".
            for (String part : layout.split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(layout, name + "BindingImpl", binding.getClass().getSimpleName());
            // Evaluates the binding expressions while every variable still holds its default, so
            // an expression that cannot cope with unset values fails here.
            binding.executePendingBindings();
        }
    }
}
