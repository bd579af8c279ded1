/*
 * Stores and reads `Medications` rows in the `medications` table through one `RoomDatabase`. The
 * constructor builds the insert, delete and update adapters and a shared delete-all statement
 * once; every write method then wraps its call in a transaction on `__db`. The two read methods
 * run a query and copy each cursor column, looked up by name, onto a new `Medications` object
 * through its setters. Cursors and query objects are released in `finally` blocks, so a failing
 * read still returns them.
 */
package com.norlero.bloodpressuretracker.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlero.bloodpressuretracker.model.Medications;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MedicationsDao_Impl implements MedicationsDao {
  /**
   * Database shared by every adapter and query here; each write opens and closes its own
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR ABORT means a constraint conflict fails the statement with an exception instead of
   * replacing the existing row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMedications;

  /**
   * Matches rows on `id` alone, so the other fields of the object passed to `delete` have no
   * effect.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMedications;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMedications;

  /**
   * One statement reused across `deleteAll` calls; each use must pair `acquire` with `release`.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MedicationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedications = new EntityInsertionAdapter<Medications>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `medications`(`id`,`name`,`description`,`unit`,`color`,`dosage`,`timesADay`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Medications value) {
        // A null string is sent to SQLite as NULL through `bindNull`, because `bindString` does
        // not accept null.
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
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // Primitive fields are bound directly; `dosage` is written as a double but read back with
        // `getFloat`, so precision beyond float is lost on reload.
        stmt.bindLong(4, value.getUnit());
        stmt.bindLong(5, value.getColor());
        stmt.bindDouble(6, value.getDosage());
        stmt.bindLong(7, value.getTimesADay());
      }
    };
    this.__deletionAdapterOfMedications = new EntityDeletionOrUpdateAdapter<Medications>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `medications` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Medications value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMedications = new EntityDeletionOrUpdateAdapter<Medications>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `medications` SET `id` = ?,`name` = ?,`description` = ?,`unit` = ?,`color` = ?,`dosage` = ?,`timesADay` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Medications value) {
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
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getUnit());
        stmt.bindLong(5, value.getColor());
        stmt.bindDouble(6, value.getDosage());
        stmt.bindLong(7, value.getTimesADay());
        // Parameter 8 is the WHERE key. Because `id` is both set and matched, an object whose id
        // matches no row changes nothing and `update` returns 0.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM medications";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Medications medications) {
    // Only if `setTransactionSuccessful` is reached does `endTransaction` commit; an exception
    // skips it and the insert is rolled back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row.
      long _result = __insertionAdapterOfMedications.insertAndReturnId(medications);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Medications medications) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // `handle` returns the number of rows removed, 0 when no row has that id.
      _total +=__deletionAdapterOfMedications.handle(medications);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Medications medications) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMedications.handle(medications);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in `finally` after
    // `endTransaction`, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Medications> getAll() {
    // Columns are found by name, so table column order does not matter; a missing column makes
    // `getColumnIndexOrThrow` throw.
    final String _sql = "Select * FROM medications";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfDosage = _cursor.getColumnIndexOrThrow("dosage");
      final int _cursorIndexOfTimesADay = _cursor.getColumnIndexOrThrow("timesADay");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<Medications> _result = new ArrayList<Medications>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Medications _item;
        _item = new Medications();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpUnit;
        _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        _item.setUnit(_tmpUnit);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final float _tmpDosage;
        _tmpDosage = _cursor.getFloat(_cursorIndexOfDosage);
        _item.setDosage(_tmpDosage);
        final int _tmpTimesADay;
        _tmpTimesADay = _cursor.getInt(_cursorIndexOfTimesADay);
        _item.setTimesADay(_tmpTimesADay);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query object here frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Medications getMedication(String id) {
    // LIMIT 1 yields at most one row, so only the first match is mapped.
    final String _sql = "Select * FROM medications where id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and `id=NULL` is never true in SQL, so `getMedication(null)`
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfDosage = _cursor.getColumnIndexOrThrow("dosage");
      final int _cursorIndexOfTimesADay = _cursor.getColumnIndexOrThrow("timesADay");
      final Medications _result;
      if(_cursor.moveToFirst()) {
        _result = new Medications();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final int _tmpUnit;
        _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        _result.setUnit(_tmpUnit);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _result.setColor(_tmpColor);
        final float _tmpDosage;
        _tmpDosage = _cursor.getFloat(_cursorIndexOfDosage);
        _result.setDosage(_tmpDosage);
        final int _tmpTimesADay;
        _tmpTimesADay = _cursor.getInt(_cursorIndexOfTimesADay);
        _result.setTimesADay(_tmpTimesADay);
      } else {
        // No matching row: the caller receives null rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
