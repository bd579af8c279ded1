/*
 * Stores and reads DbVersionRowModel rows in the dbVersionList table through one RoomDatabase. The
 * constructor prepares insert, delete-by-id and update-by-id adapters, and each write method runs
 * one of them in its own transaction so a failure rolls back. The read methods copy cursor rows
 * into new models and always close the cursor and release the query in finally.
 */
package com.norlero.bloodpressuretracker.room.dbVerson;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DbVersionDao_Impl implements DbVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDbVersionRowModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDbVersionRowModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDbVersionRowModel;

  public DbVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbVersionRowModel = new EntityInsertionAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL. A model whose id was never set is inserted without a
        // key, so the database can assign one, while id 5 is inserted as 5.
        return "INSERT OR ABORT INTO `dbVersionList`(`id`,`versionNumber`,`versionDesc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersionNumber());
        if (value.getVersionDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionDesc());
        }
      }
    };
    this.__deletionAdapterOfDbVersionRowModel = new EntityDeletionOrUpdateAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete, and the returned count is 0 when no row has
        // it.
        return "DELETE FROM `dbVersionList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDbVersionRowModel = new EntityDeletionOrUpdateAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        // The id appears both in SET and in WHERE. Both get the same value, so the row is matched
        // by its own id and the key stays unchanged.
        return "UPDATE OR ABORT `dbVersionList` SET `id` = ?,`versionNumber` = ?,`versionDesc` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersionNumber());
        if (value.getVersionDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionDesc());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insert(final DbVersionRowModel item) {
    __db.beginTransaction();
    try {
      // The result is the SQLite row id of the inserted row. An insert that conflicts aborts and
      // throws instead of returning.
      long _result = __insertionAdapterOfDbVersionRowModel.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final DbVersionRowModel item) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfDbVersionRowModel.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DbVersionRowModel item) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfDbVersionRowModel.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DbVersionRowModel getDetail(final int id) {
    final String _sql = "Select * FROM dbVersionList where versionNumber=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVersionNumber = _cursor.getColumnIndexOrThrow("versionNumber");
      final int _cursorIndexOfVersionDesc = _cursor.getColumnIndexOrThrow("versionDesc");
      final DbVersionRowModel _result;
      // Only the first matching row is read. With no ORDER BY, which one that is is unspecified if
      // several rows share the version number. No match gives null.
      if(_cursor.moveToFirst()) {
        _result = new DbVersionRowModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpVersionNumber;
        _tmpVersionNumber = _cursor.getInt(_cursorIndexOfVersionNumber);
        _result.setVersionNumber(_tmpVersionNumber);
        final String _tmpVersionDesc;
        _tmpVersionDesc = _cursor.getString(_cursorIndexOfVersionDesc);
        _result.setVersionDesc(_tmpVersionDesc);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbVersionRowModel> getAll() {
    final String _sql = "Select * FROM dbVersionList ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVersionNumber = _cursor.getColumnIndexOrThrow("versionNumber");
      final int _cursorIndexOfVersionDesc = _cursor.getColumnIndexOrThrow("versionDesc");
      // The list is sized from the row count, and an empty table returns an empty list.
      final List<DbVersionRowModel> _result = new ArrayList<DbVersionRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbVersionRowModel _item;
        _item = new DbVersionRowModel();
        final int _tmpId;
        // Columns are read by the indexes looked up above, so a renamed or missing column fails
        // early in getColumnIndexOrThrow rather than here.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpVersionNumber;
        _tmpVersionNumber = _cursor.getInt(_cursorIndexOfVersionNumber);
        _item.setVersionNumber(_tmpVersionNumber);
        final String _tmpVersionDesc;
        _tmpVersionDesc = _cursor.getString(_cursorIndexOfVersionDesc);
        _item.setVersionDesc(_tmpVersionDesc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
