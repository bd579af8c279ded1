/*
 * Callback contract for NotificationsData where save passes a position and the item, and delete
 * passes only the item.
 */
package com.norlero.bloodpressuretracker.cinterface;

import com.norlero.bloodpressuretracker.model.NotificationsData;

public interface NotificationDialogClick {
    void onSaveClick(int position, NotificationsData notificationsData);
    void onDeleteClick(NotificationsData notificationsData);
}
