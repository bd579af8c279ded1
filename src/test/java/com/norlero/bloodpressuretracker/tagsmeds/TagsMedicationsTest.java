/*
 * Drives the tag, medication and reminder list screens through their add, edit and delete dialogs
 * and checks the database rows, the list rows and the saved filter after each step. Static helpers
 * find views by content description or text, reach list rows by adapter position, pick a colour in
 * the picker dialog and confirm a delete; the reminders test reuses several of them. The last test
 * keeps each screen's data load waiting until the list has been laid out empty, then checks that
 * the saved row still appears.
 */
package com.norlero.bloodpressuretracker.tagsmeds;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.norlero.bloodpressuretracker.AppTest;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.activity.MedicationsActivity;
import com.norlero.bloodpressuretracker.activity.NotificationActivity;
import com.norlero.bloodpressuretracker.activity.TagsActivity;
import com.norlero.bloodpressuretracker.cinterface.OnAsyncBackground;
import com.norlero.bloodpressuretracker.model.FilterModel;
import com.norlero.bloodpressuretracker.model.Medications;
import com.norlero.bloodpressuretracker.model.NotificationsTable;
import com.norlero.bloodpressuretracker.model.RecordMedications;
import com.norlero.bloodpressuretracker.model.RecordTag;
import com.norlero.bloodpressuretracker.model.Tags;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.BackgroundAsync;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TagsMedicationsTest extends AppTest {

    /** The view under root whose content description is desc (the screens' add buttons have no id). */
    static View described(Activity activity, String desc) {
        ArrayList<View> out = new ArrayList<>();
        // Matching is a case-insensitive substring test on the description; out.get(0) throws when
        // nothing matches, so a missing button fails at once.
        activity.getWindow().getDecorView().findViewsWithText(out, desc, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return out.get(0);
    }

    /** Whether a view under root shows text. */
    static boolean shows(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        // The same case-insensitive substring match on shown text, so "5.0 mg" also matches a
        // longer text containing it.
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return !out.isEmpty();
    }

    static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerViewList);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which fails
        // here with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int listCount(Activity activity) {
        // Counts adapter items, not laid-out rows; the last test counts laid-out children instead.
        return ((RecyclerView) activity.findViewById(R.id.recyclerViewList)).getAdapter().getItemCount();
    }

    /** Taps the colour swatch at index in the colour picker that the dialog's colour view opens, then OK; returns that colour. */
    static int pickColour(Dialog dialog, int index) {
        click(dialog.findViewById(R.id.colorPicker));
        AlertDialog picker = (AlertDialog) latestDialog();
        // The picker view is found by type in the dialog's tree; its child at index is the swatch
        // of the same index, since swatches are added in order.
        ColorPickerView view = find(picker.getWindow().getDecorView());
        click(view.getChildAt(index));
        // The colour is read before OK so the caller can compare it with what the dialog saved.
        int colour = view.getSelectedColor();
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        return colour;
    }

    static ColorPickerView find(View view) {
        // Depth-first search returning the first ColorPickerView in child order, or null.
        if (view instanceof ColorPickerView)
            return (ColorPickerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ColorPickerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    /** Deletes through the open edit dialog and confirms. */
    static void deleteAndConfirm(Dialog dialog) {
        click(dialog.findViewById(R.id.delete));
        // The delete button opens a confirm dialog; nothing is removed until its OK is tapped.
        click(latestDialog().findViewById(R.id.okAction));
    }

    @Test
    public void tagIsAddedWithPickedColourEditedAndDeleted() {
        TagsActivity activity = start(TagsActivity.class);
        click(described(activity, "Add tag"));
        Dialog dialog = latestDialog();
        type(dialog, R.id.name, "Gym");
        // Swatch 4 rather than the first, which starts selected, so the saved colour proves the
        // pick was applied.
        int colour = pickColour(dialog, 4);
        click(dialog.findViewById(R.id.save));
        List<Tags> tags = db().tagsDao().getAll();
        assertEquals(1, tags.size());
        assertEquals("Gym", tags.get(0).getTagName());
        assertEquals(colour, tags.get(0).getColor());
        assertEquals(1, listCount(activity));

        // Tapping a row opens the same dialog filled for editing; saving must update that row in
        // place.
        click(row(activity, 0));
        dialog = latestDialog();
        type(dialog, R.id.name, "Gym daily");
        click(dialog.findViewById(R.id.save));
        assertEquals("Gym daily", db().tagsDao().getAll().get(0).getTagName());
        assertTrue(shows(row(activity, 0), "Gym daily"));

        // A record uses the tag and the saved filter holds it: deleting drops both.
        Tags tag = tags.get(0);
        // "r1" needs no record row; only the link to the tag is stored.
        db().recordTagDao().insert(new RecordTag("r1", tag.getId()));
        FilterModel filter = new FilterModel();
        filter.getTagsArrayList().add(tag);
        AppPrefrences.setFilterModel(activity, filter);
        click(row(activity, 0));
        deleteAndConfirm(latestDialog());
        assertTrue(db().tagsDao().getAll().isEmpty());
        assertTrue(db().recordTagDao().getAllById("r1").isEmpty());
        // Deleting the tag removes its record links and drops it from the saved filter.
        assertTrue(AppPrefrences.getFilterModel(activity).getTagsArrayList().isEmpty());
        assertEquals(0, listCount(activity));
        // With no rows left, the list's empty message shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.defaultMsg).getVisibility());
    }

    @Test
    public void medicationIsAddedWithPickedColourEditedAndDeleted() {
        MedicationsActivity activity = start(MedicationsActivity.class);
        click(described(activity, "Add medication"));
        Dialog dialog = latestDialog();
        type(dialog, R.id.name, "Aspirin");
        type(dialog, R.id.comments, "after food");
        type(dialog, R.id.dosageUnit, "2.5");
        ((Spinner) dialog.findViewById(R.id.spinner)).setSelection(1);
        type(dialog, R.id.timesAday, "2");
        int colour = pickColour(dialog, 7);
        click(dialog.findViewById(R.id.save));
        List<Medications> all = db().medicationsDao().getAll();
        assertEquals(1, all.size());
        Medications saved = all.get(0);
        assertEquals("Aspirin", saved.getName());
        assertEquals("after food", saved.getDescription());
        assertEquals(2.5f, saved.getDosage(), 0f);
        assertEquals(1, saved.getUnit());
        assertEquals(2, saved.getTimesADay());
        assertEquals(colour, saved.getColor());
        assertTrue(shows(row(activity, 0), "2.5 mg"));

        click(row(activity, 0));
        dialog = latestDialog();
        type(dialog, R.id.dosageUnit, "5");
        click(dialog.findViewById(R.id.save));
        assertEquals(5f, db().medicationsDao().getAll().get(0).getDosage(), 0f);
        // A dosage of 5 is stored as a float and shown as "5.0 mg", the way Java prints 5f.
        assertTrue(shows(row(activity, 0), "5.0 mg"));

        db().recordMedicationsDao().insert(new RecordMedications("r1", saved.getId()));
        click(row(activity, 0));
        deleteAndConfirm(latestDialog());
        assertTrue(db().medicationsDao().getAll().isEmpty());
        // Deleting the medication also removes its record links.
        assertTrue(db().recordMedicationsDao().getAllById("r1").isEmpty());
        assertEquals(0, listCount(activity));
    }

    @Test
    public void listsShowSavedRowsThatLoadAfterTheFirstLayout() throws Exception {
        db().tagsDao().insert(new Tags("t1", "Work", 0xFF3366CC, false));
        db().medicationsDao().insert(new Medications("m1", "Aspirin", "", 1, 0xFF22AA22, 2.5f, 2));
        db().notificationsDao().insert(new NotificationsTable("n1", "Pills", 0));
        // Every screen gets the same check; the assert message is the screen's name, so a failure
        // says which one broke.
        for (Class<? extends Activity> screen : new Class[]{TagsActivity.class, MedicationsActivity.class, NotificationActivity.class}) {
            // A job queued first on the app's one background thread holds the screen's load back
            // until the screen has been laid out empty.
            CountDownLatch latch = new CountDownLatch(1);
            new BackgroundAsync(RuntimeEnvironment.getApplication(), false, "", new OnAsyncBackground() {
                public void onPreExecute() {
                }

                public void doInBackground() {
                    try {
                        // Blocks until the latch opens after start returns.
                        latch.await();
                    } catch (InterruptedException e) {
                        // Rethrown unchecked because this override declares no checked exceptions.
                        throw new RuntimeException(e);
                    }
                }

                public void onPostExecute() {
                }
            }).execute();
            Activity activity;
            try {
                activity = start(screen);
            } finally {
                // Opened in finally so the blocking job ends even if start throws, which would
                // otherwise leave the thread stuck for later work.
                latch.countDown();
            }
            // Lets the held-back load run and the list update.
            settle();
            // getChildCount counts laid-out rows, so this passes only if the list redraws when its
            // data arrives after the first layout.
            assertEquals(screen.getSimpleName(), 1, ((RecyclerView) activity.findViewById(R.id.recyclerViewList)).getChildCount());
        }
    }
}
