/*
 * Carries out the notification queries and writes for Room. The constructor builds an insert, a
 * delete and an update adapter, plus a shared DELETE-all statement, once against the given
 * database, and each of the four write methods uses one of them inside its own transaction. The
 * read methods bind their arguments, walk the cursor and turn each row into a NotificationsData,
 * with readTable doing the column copy. getAll also fills in the comma-joined day list from
 * notificationDays. Cursors and pooled query objects are closed or released in finally blocks, so
 * an exception while reading does not leak them.
 */
package com.norlero.bloodpressuretracker.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlero.bloodpressuretracker.model.NotificationsData;
import com.norlero.bloodpressuretracker.model.NotificationsTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements NotificationsTableDao over the notificationsData table. Query rows are read by column
 * name into a NotificationsData whose embedded NotificationsTable holds the row's own columns.
 */
@SuppressWarnings("unchecked")
public final class NotificationsTableDao_Impl implements NotificationsTableDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfNotificationsTable;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNotificationsTable;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNotificationsTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationsTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id, name, time and everyDay in the column order of the INSERT. With OR ABORT, a
    // constraint failure makes the insert throw instead of replacing a row.
    this.__insertionAdapterOfNotificationsTable = new EntityInsertionAdapter<NotificationsTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `notificationsData`(`id`,`name`,`time`,`everyDay`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationsTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getTime());
        final int _tmp;
        // SQLite has no boolean type, so everyDay is stored as 1 for true and 0 for false.
        // readTable reads any nonzero value back as true.
        _tmp = value.isEveryDay() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfNotificationsTable = new EntityDeletionOrUpdateAdapter<NotificationsTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notificationsData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationsTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The id is bound twice, to the SET list and to the WHERE clause. An update therefore rewrites
    // name, time and everyDay of the row with the same id but never changes the id itself, and no
    // matching row gives a count of 0.
    this.__updateAdapterOfNotificationsTable = new EntityDeletionOrUpdateAdapter<NotificationsTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `notificationsData` SET `id` = ?,`name` = ?,`time` = ?,`everyDay` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationsTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getTime());
        final int _tmp;
        _tmp = value.isEveryDay() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and hands the same statement out through
    // acquire, so every caller must release it afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notificationsData";
        return _query;
      }
    };
  }

  @Override
  public long insert(final NotificationsTable notificationsTable) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
    // finally rolls the transaction back. On success the result is the SQLite row id of the new
    // row.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNotificationsTable.insertAndReturnId(notificationsTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final NotificationsTable notificationsTable) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, so an entity whose id matches no row gives 0
      // rather than an error.
      _total +=__deletionAdapterOfNotificationsTable.handle(notificationsTable);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final NotificationsTable notificationsTable) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfNotificationsTable.handle(notificationsTable);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the next deleteAll can acquire the shared
      // statement again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<NotificationsData> getAll() {
    // The subquery groups notificationDays by notification and joins its dayId values with commas,
    // so a notification with day rows 1 and 3 gets a days string such as "1,3". The LEFT JOIN
    // keeps notifications that have no day rows, and ifnull turns their missing value into an
    // empty string.
    final String _sql = "select m.*,ifnull(s.days,'') days from notificationsData m\n"
            + "LEFT JOIN (select notitificationID,group_concat(dayId,',') days from notificationDays\n"
            + "group by notitificationID\n"
            + ") s on s.notitificationID = m.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfEveryDay = _cursor.getColumnIndexOrThrow("everyDay");
      final int _cursorIndexOfDays = _cursor.getColumnIndexOrThrow("days");
      // getCount only sizes the list up front; the loop below adds one item per row.
      final List<NotificationsData> _result = new ArrayList<NotificationsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationsData _item;
        final NotificationsTable _tmpNotificationsTable;
        // The embedded table is left null only when all four of its columns are NULL in this row;
        // any non-null column makes readTable build it.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfEveryDay))) {
          _tmpNotificationsTable = readTable(_cursor, _cursorIndexOfId, _cursorIndexOfName, _cursorIndexOfTime, _cursorIndexOfEveryDay);
        }  else  {
          _tmpNotificationsTable = null;
        }
        _item = new NotificationsData();
        final String _tmpDays;
        // days is set on every item here, unlike in the other two queries, which do not select
        // that column.
        _tmpDays = _cursor.getString(_cursorIndexOfDays);
        _item.setDays(_tmpDays);
        _item.setNotificationsTable(_tmpNotificationsTable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotificationsData getNotificationData(final String id) {
    // The result has no days column, so days keeps its default of "". No row gives null.
    final String _sql = "Select * FROM notificationsData where id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfEveryDay = _cursor.getColumnIndexOrThrow("everyDay");
      final NotificationsData _result;
      // LIMIT 1 and moveToFirst together read at most one row.
      if(_cursor.moveToFirst()) {
        final NotificationsTable _tmpNotificationsTable;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfEveryDay))) {
          _tmpNotificationsTable = readTable(_cursor, _cursorIndexOfId, _cursorIndexOfName, _cursorIndexOfTime, _cursorIndexOfEveryDay);
        }  else  {
          _tmpNotificationsTable = null;
        }
        _result = new NotificationsData();
        _result.setNotificationsTable(_tmpNotificationsTable);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns notifications linked to the given day in notificationDays, followed by those whose
   * everyDay flag equals b. UNION ALL keeps duplicates, so a notification that matches both parts
   * appears twice in the list.
   */
  @Override
  public List<NotificationsData> getAllByEveryDay(final boolean b, final int day) {
    // Arguments are bound in the order their placeholders appear in the SQL: day, then b.
    final String _sql = "SELECT m.* from notificationsData as m, notificationDays as c \n"
            + "where (m.id=c.notitificationId and  c.dayId =?) \n"
            + "UNION ALL \n"
            + "SELECT m.* from notificationsData as m\n"
            + "where everyDay =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, day);
    _argIndex = 2;
    final int _tmp;
    _tmp = b ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfEveryDay = _cursor.getColumnIndexOrThrow("everyDay");
      final List<NotificationsData> _result = new ArrayList<NotificationsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationsData _item;
        final NotificationsTable _tmpNotificationsTable;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfEveryDay))) {
          _tmpNotificationsTable = readTable(_cursor, _cursorIndexOfId, _cursorIndexOfName, _cursorIndexOfTime, _cursorIndexOfEveryDay);
        }  else  {
          _tmpNotificationsTable = null;
        }
        // Only the embedded table is set. days is left as NotificationsData sets it, since this
        // query does not select that column.
        _item = new NotificationsData();
        _item.setNotificationsTable(_tmpNotificationsTable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the embedded notificationsData columns of the current row.
   */
  private NotificationsTable readTable(Cursor _cursor, int _cursorIndexOfId, int _cursorIndexOfName,
      int _cursorIndexOfTime, int _cursorIndexOfEveryDay) {
    // Copies the four columns at the given indexes from the cursor's current row, so callers must
    // have moved the cursor onto a row first. time comes back as a long, and a NULL id or name
    // stays null.
    final NotificationsTable _tmpNotificationsTable = new NotificationsTable();
    final String _tmpId;
    _tmpId = _cursor.getString(_cursorIndexOfId);
    _tmpNotificationsTable.setId(_tmpId);
    final String _tmpName;
    _tmpName = _cursor.getString(_cursorIndexOfName);
    _tmpNotificationsTable.setName(_tmpName);
    final long _tmpTime;
    _tmpTime = _cursor.getLong(_cursorIndexOfTime);
    _tmpNotificationsTable.setTime(_tmpTime);
    final boolean _tmpEveryDay;
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfEveryDay);
    _tmpEveryDay = _tmp != 0;
    _tmpNotificationsTable.setEveryDay(_tmpEveryDay);
    return _tmpNotificationsTable;
  }
}
