/*
 * Lists the stored tags and lets the user add, edit and delete them through dialogs. init loads
 * all tags into tagsArrayList and attaches a TagAdapter over that same list, so changing the list
 * and then calling a notify method refreshes the rows. Item clicks open the tag dialog in edit
 * mode (type 0), and any click routed to onClick opens it for a new tag (type 1). The dialog
 * reports back through onSaveClick and onDeleteClick, which write to the database and then update
 * the list and the empty-list message.
 */
package com.norlero.bloodpressuretracker.activity;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.adapter.TagAdapter;
import com.norlero.bloodpressuretracker.cinterface.DialogClick;
import com.norlero.bloodpressuretracker.cinterface.OnAsyncBackground;
import com.norlero.bloodpressuretracker.cinterface.RecyclerItemClick;
import com.norlero.bloodpressuretracker.cinterface.TagDialogClick;
import com.norlero.bloodpressuretracker.databinding.ActivityTagsBinding;
import com.norlero.bloodpressuretracker.dialog.AllDialog;
import com.norlero.bloodpressuretracker.model.FilterModel;
import com.norlero.bloodpressuretracker.model.Tags;
import com.norlero.bloodpressuretracker.room.AppDataBase;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.BackgroundAsync;

import java.util.ArrayList;

public class TagsActivity extends BaseActivity implements TagDialogClick {

    ActivityTagsBinding binding;
    AppDataBase appDataBase;
    /**
     * Shared with the adapter: change its contents but never reassign the reference, or the
     * adapter would keep showing the old list.
     */
    ArrayList<Tags> tagsArrayList = new ArrayList<>();

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tags);
    }

    @Override
    public void init() {
        appDataBase = AppDataBase.getAppDatabase(this);
        binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(this));
        BackgroundAsync backgroundAsync = new BackgroundAsync(this, true, "", new OnAsyncBackground() {
            // Read off the main thread, then added on it, so the attached adapter's list changes
            // only on the main thread.
            final ArrayList<Tags> loaded = new ArrayList<>();

            @Override
            public void doInBackground() {
                loaded.addAll(appDataBase.tagsDao().getAll());
            }

            @Override
            public void onPostExecute() {
                tagsArrayList.addAll(loaded);
                // Relies on the adapter that init attaches right after execute().
                binding.recyclerViewList.getAdapter().notifyDataSetChanged();
                setDefaultVisiblity();
            }

            @Override
            public void onPreExecute() {

            }
        });
        backgroundAsync.execute();
        binding.recyclerViewList.setAdapter(new TagAdapter(this, tagsArrayList, new RecyclerItemClick() {
            @Override
            public void onItemClick(int position) {
                // Type 0 tells the dialog this is an edit; onSaveClick answers it by updating the
                // database row.
                AllDialog.TagDialog(TagsActivity.this, tagsArrayList.get(position), 0, TagsActivity.this);
            }

            @Override
            public void onItemDeleteClick(Object object) {

            }
        }));
    }

    private void setDefaultVisiblity() {
        if (tagsArrayList.size() > 0) {
            binding.defaultMsg.setVisibility(View.GONE);
        } else {
            binding.defaultMsg.setVisibility(View.VISIBLE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setElevation(10);
        setToolbarBack(true);
    }

    @Override
    public void onClick(View v) {
        // Type 1 marks a new tag, which onSaveClick inserts.
        AllDialog.TagDialog(this, new Tags(), 1, this);
    }

    @Override
    public void onDeleteClick(final Tags tags) {
        AllDialog.callDialog("", getString(R.string.delete_summery), getString(R.string.delete), getString(R.string.cancel), this, new DialogClick() {
            @Override
            public void onPositiveClick() {
                // Links from records to this tag are removed first; a count of zero still passes,
                // so a tag that no record uses can be deleted.
                if (appDataBase.recordTagDao().deleteByTagId(tags.getId()) >= 0){
                    if(appDataBase.tagsDao().delete(tags) > 0) {
                        // Removes the deleted tag from the saved filter's tag list as well; the
                        // catch absorbs a failure such as a missing list, and the filter is still
                        // saved afterwards.
                        FilterModel filterModel = AppPrefrences.getFilterModel(TagsActivity.this);
                        if(filterModel != null){
                            try{
                                filterModel.getTagsArrayList().remove(tags);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        AppPrefrences.setFilterModel(TagsActivity.this,filterModel);
                        // The index is taken before removal because notifyItemRemoved needs the
                        // old position; indexOf and remove both match through Tags.equals.
                        int position = tagsArrayList.indexOf(tags);
                        tagsArrayList.remove(tags);
                        binding.recyclerViewList.getAdapter().notifyItemRemoved(position);
                    }
                }
                // Runs whether or not the delete succeeded, so the empty-list message always
                // reflects the current list.
                setDefaultVisiblity();
            }

            @Override
            public void onNegetiveClick() {

            }
        });
    }

    @Override
    public void onSaveClick(int type, Tags tags) {
        switch (type) {
            case 0:
                if (appDataBase.tagsDao().update(tags) > 0) {
                    // Replaces the entry found by indexOf and notifies that same position; an
                    // update that changes no row leaves the list untouched.
                    tagsArrayList.set(tagsArrayList.indexOf(tags), tags);
                    binding.recyclerViewList.getAdapter().notifyItemChanged(tagsArrayList.indexOf(tags));
                }
                break;
            case 1:
                // Appends only when insert reports a positive result. Example: with three tags,
                // the new one lands at index 3, which is the position notified.
                if (appDataBase.tagsDao().insert(tags) > 0) {
                    tagsArrayList.add(tags);
                    binding.recyclerViewList.getAdapter().notifyItemInserted(tagsArrayList.size() - 1);
                }
                // Called after either outcome, so adding the first tag hides the empty-list
                // message.
                setDefaultVisiblity();
                break;
        }
    }
}
