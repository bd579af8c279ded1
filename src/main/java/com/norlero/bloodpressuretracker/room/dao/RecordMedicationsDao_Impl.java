/*
 * Carries out the record–medication link operations for Room against the recordMedications table,
 * where each row pairs one recordId with one medicationId. The constructor builds an insert
 * adapter, an update adapter and four shared DELETE statements once. Each write runs inside its
 * own transaction, and the four deletes acquire a shared statement and release it in finally.
 * getAllById is the one read, and it returns just the medication ids of a record.
 */
package com.norlero.bloodpressuretracker.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlero.bloodpressuretracker.model.RecordMedications;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RecordMedicationsDao over the recordMedications table, which links a recordId to a
 * medicationId, in the same form as RecordTagsDao_Impl.
 */
@SuppressWarnings("unchecked")
public final class RecordMedicationsDao_Impl implements RecordMedicationsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRecordMedications;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRecordMedications;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIDs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMedicationId;

  public RecordMedicationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Null ids are bound as SQL NULL. With OR ABORT, a constraint failure makes insert throw and
    // its transaction roll back.
    this.__insertionAdapterOfRecordMedications = new EntityInsertionAdapter<RecordMedications>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `recordMedications`(`recordId`,`medicationId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordMedications value) {
        if (value.getRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecordId());
        }
        if (value.getMedicationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMedicationId());
        }
      }
    };
    // The same two ids are bound to both the SET list and the WHERE clause, so an update can only
    // rewrite the row already holding this exact pair with identical values. It returns the number
    // of matching rows, 0 when the pair is absent, and cannot move a link to another record or
    // medication.
    this.__updateAdapterOfRecordMedications = new EntityDeletionOrUpdateAdapter<RecordMedications>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `recordMedications` SET `recordId` = ?,`medicationId` = ? WHERE `recordId` = ? AND `medicationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordMedications value) {
        if (value.getRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecordId());
        }
        if (value.getMedicationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMedicationId());
        }
        if (value.getRecordId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecordId());
        }
        if (value.getMedicationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMedicationId());
        }
      }
    };
    // Each shared statement keeps its compiled SQL for reuse, so acquire and release must be
    // paired in every method that uses it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recordMedications where recordId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIDs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recordMedications where recordId=? and medicationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recordMedications";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMedicationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recordMedications where medicationId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(RecordMedications model) {
    __db.beginTransaction();
    try {
      // The result is the SQLite row id of the new link row.
      long _result = __insertionAdapterOfRecordMedications.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(RecordMedications model) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfRecordMedications.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(String recordId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null recordId is bound as NULL, and since recordId=NULL is never true in SQL, the delete
      // then removes nothing and returns 0.
      if (recordId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, recordId);
      }
      // executeUpdateDelete returns the number of rows removed, for example 3 when the record had
      // three medication links.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Removes only rows holding this exact pair. Both ids are bound in the order of their
   * placeholders, recordId first.
   */
  @Override
  public int deleteByIDs(String recordId, String medicationId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIDs.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (recordId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, recordId);
      }
      _argIndex = 2;
      if (medicationId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, medicationId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIDs.release(_stmt);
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
      // endTransaction commits only if setTransactionSuccessful was reached and otherwise rolls
      // back. The statement is released afterwards in either case.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Clears one medication's links across all records and returns how many link rows were deleted;
   * a null id matches nothing.
   */
  @Override
  public int deleteByMedicationId(String medicationId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMedicationId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (medicationId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, medicationId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMedicationId.release(_stmt);
    }
  }

  @Override
  public List<String> getAllById(String recordId) {
    final String _sql = "Select medicationId FROM recordMedications where recordId=?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument, which release in
    // finally returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmp;
        // The query selects a single column, so index 0 is medicationId. No ORDER BY is given, so
        // the order of the ids is not fixed by this query.
        _tmp = _cursor.getString(0);
        _result.add(_tmp);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
