/*
 * Callback for backup and restore results: a success flag, plus listed backup rows.
 */
package com.norlero.bloodpressuretracker.backupRestore;

import java.util.ArrayList;

public interface OnBackupRestore {

    void onSuccess(boolean isCompleted);
    void getList(ArrayList<RestoreRowModel> list);
}
