/*
 * Implements `NotificationsDaysDao` on the `notificationDays` table, where a row is identified by
 * the pair of `notitificationId` and `dayId`. The constructor builds the insert, delete and update
 * adapters and a shared per-id delete statement. Each write runs in its own transaction on `__db`.
 * `getAllById` reads a single computed column per row rather than mapping whole entities.
 */
package com.norlero.bloodpressuretracker.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlero.bloodpressuretracker.model.NotificationDays;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NotificationsDaysDao_Impl implements NotificationsDaysDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfNotificationDays;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNotificationDays;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNotificationDays;

  /**
   * Reused for every `deleteAllById` call and re-bound with the id each time; it must be released
   * after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllById;

  public NotificationsDaysDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationDays = new EntityInsertionAdapter<NotificationDays>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `notificationDays`(`notitificationId`,`dayId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDays value) {
        if (value.getNotitificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotitificationId());
        }
        stmt.bindLong(2, value.getDayId());
      }
    };
    this.__deletionAdapterOfNotificationDays = new EntityDeletionOrUpdateAdapter<NotificationDays>(__db) {
      @Override
      public String createQuery() {
        // Both columns must match, so deleting ("a", 3) leaves ("a", 5) in place.
        return "DELETE FROM `notificationDays` WHERE `notitificationId` = ? AND `dayId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDays value) {
        if (value.getNotitificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotitificationId());
        }
        stmt.bindLong(2, value.getDayId());
      }
    };
    this.__updateAdapterOfNotificationDays = new EntityDeletionOrUpdateAdapter<NotificationDays>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `notificationDays` SET `notitificationId` = ?,`dayId` = ? WHERE `notitificationId` = ? AND `dayId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDays value) {
        if (value.getNotitificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotitificationId());
        }
        stmt.bindLong(2, value.getDayId());
        // Parameters 3 and 4 come from the same getters as 1 and 2, so the WHERE finds the row
        // holding this exact pair. The returned count is 1 if that row exists and 0 if not.
        if (value.getNotitificationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotitificationId());
        }
        stmt.bindLong(4, value.getDayId());
      }
    };
    this.__preparedStmtOfDeleteAllById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notificationDays where notitificationId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final NotificationDays notificationDays) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNotificationDays.insertAndReturnId(notificationDays);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final NotificationDays notificationDays) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfNotificationDays.handle(notificationDays);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final NotificationDays notificationDays) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfNotificationDays.handle(notificationDays);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllById(String notificationId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id is bound as NULL, which no row can equal in SQL, so nothing is deleted.
      if (notificationId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, notificationId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllById.release(_stmt);
    }
  }

  @Override
  public List<Integer> getAllById(String id) {
    final String _sql = "Select (dayId -1) FROM notificationDays where notitificationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the computed `dayId -1`. For example, dayId 1 gives 0, while a NULL dayId
        // makes the arithmetic NULL and adds a null element.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
