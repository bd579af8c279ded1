/*
 * Manages the user's notification reminders in the same way medications are handled: a background
 * load, a RecyclerView list, and AllDialog dialogs that call this activity back as a
 * NotificationDialogClick. Each NotificationsData wraps a NotificationsTable row, and only that
 * row is what notificationsDao inserts, updates and deletes. The matching day rows in
 * notificationsDaysDao are removed when their notification is deleted. After a successful delete,
 * and after every save callback, AlarmUtill.setAllAlarm is called with this activity.
 */
package com.norlero.bloodpressuretracker.activity;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.adapter.NotificationAdapter;
import com.norlero.bloodpressuretracker.cinterface.DialogClick;
import com.norlero.bloodpressuretracker.cinterface.NotificationDialogClick;
import com.norlero.bloodpressuretracker.cinterface.OnAsyncBackground;
import com.norlero.bloodpressuretracker.cinterface.RecyclerItemClick;
import com.norlero.bloodpressuretracker.databinding.ActivityNotificationsBinding;
import com.norlero.bloodpressuretracker.dialog.AllDialog;
import com.norlero.bloodpressuretracker.model.NotificationsData;
import com.norlero.bloodpressuretracker.room.AppDataBase;
import com.norlero.bloodpressuretracker.utills.AlarmUtill;
import com.norlero.bloodpressuretracker.utills.BackgroundAsync;

import java.util.ArrayList;

public class NotificationActivity extends BaseActivity implements NotificationDialogClick {
    ActivityNotificationsBinding binding;
    /**
     * Shared with NotificationAdapter. It is filled by fillData and changed only by the dialog
     * callbacks below.
     */
    ArrayList<NotificationsData> notificationsArrayList = new ArrayList<>();
    AppDataBase appDataBase;


    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
    }

    @Override
    public void init() {
        appDataBase = AppDataBase.getAppDatabase(this);

        binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(this));

        // Starts the load before the adapter is set. The loaded rows reach notificationsArrayList
        // in onPostExecute, which then notifies the adapter.
        fillData();

        binding.recyclerViewList.setAdapter(new NotificationAdapter(this, notificationsArrayList, new RecyclerItemClick() {
            @Override
            public void onItemClick(int position) {
                // Mode 0 edits the clicked entry and corresponds to case 0 in onSaveClick.
                AllDialog.notificationDialog(NotificationActivity.this, notificationsArrayList.get(position), 0, NotificationActivity.this);
            }

            @Override
            public void onItemDeleteClick(Object object) {

            }
        }));
    }

    private void fillData() {

        new BackgroundAsync(this, true, "", new OnAsyncBackground() {
            // Read off the main thread, then added on it, so the attached adapter's list changes
            // only on the main thread.
            final ArrayList<NotificationsData> loaded = new ArrayList<>();

            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                loaded.addAll(appDataBase.notificationsDao().getAll());
            }

            @Override
            public void onPostExecute() {
                notificationsArrayList.addAll(loaded);
                binding.recyclerViewList.getAdapter().notifyDataSetChanged();
                // Shows the default message when the load returned no rows.
                setDefaultVisiblity();

            }
        }).execute();


    }

    private void setDefaultVisiblity() {
        if (notificationsArrayList.size() > 0)
            binding.defaultMsg.setVisibility(View.GONE);
        else binding.defaultMsg.setVisibility(View.VISIBLE);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setElevation(10.0f);
        setToolbarBack(true);
    }

    @Override
    public void onClick(View view) {

        // Mode 1 opens the dialog with a new NotificationsData for adding, handled by case 1 in
        // onSaveClick.
        AllDialog.notificationDialog(NotificationActivity.this, new NotificationsData(), 1, NotificationActivity.this);
    }

    @Override  // on delete notification
    public void onDeleteClick(NotificationsData notifications) {
        AllDialog.callDialog("", getString(R.string.delete_summery), getString(R.string.delete),
                getString(R.string.cancel), this, new DialogClick() {
                    @Override
                    public void onPositiveClick() {

                        // The notification row is deleted first. Only if at least one row was
                        // removed are its day rows deleted by the same id, the item dropped from
                        // the list, and setAllAlarm called.
                        if (appDataBase.notificationsDao().delete(notifications.getNotificationsTable()) > 0) {
                            appDataBase.notificationsDaysDao().deleteAllById(notifications.getNotificationsTable().getId());
                            notificationsArrayList.remove(notifications);
                            // The whole list is redrawn here rather than only the removed
                            // position.
                            binding.recyclerViewList.getAdapter().notifyDataSetChanged();
                            AlarmUtill.setAllAlarm(NotificationActivity.this);

                        }
                        // Visibility is refreshed even when nothing was deleted.
                        setDefaultVisiblity();
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
    }

    @Override
    public void onSaveClick(int type, NotificationsData notifications) {
        switch (type) {
            case 0:
                // Only the NotificationsTable part is written here. Day rows are not touched by
                // this method.
                if (appDataBase.notificationsDao().update(notifications.getNotificationsTable()) > 0) {
                    // indexOf finds the entry by NotificationsData equality, and the same index is
                    // used again for notifyItemChanged.
                    notificationsArrayList.set(notificationsArrayList.indexOf(notifications), notifications);
                    binding.recyclerViewList.getAdapter().notifyItemChanged(notificationsArrayList.indexOf(notifications));
                }
                break;
            case 1: // add notification
                // A positive insert result counts as success. The entry is then appended and its
                // last position is notified.
                if (appDataBase.notificationsDao().insert(notifications.getNotificationsTable()) > 0) {
                    notificationsArrayList.add(notifications);
                    binding.recyclerViewList.getAdapter().notifyItemInserted(notificationsArrayList.size() - 1);
                }
                setDefaultVisiblity();
                break;
        }


         // Runs after either case and for any other type value, even when the DAO reported no
         // change.
         AlarmUtill.setAllAlarm(NotificationActivity.this);

    }
}
