/*
 * Keeps the link table that pairs a recordId with a tagId. Rows can be inserted, updated, or
 * deleted by record, by pair, by tag or all at once, and the tag ids of one record can be read
 * back. The constructor builds one insertion adapter, one update adapter and four reusable delete
 * statements, all on the same database. Each write method acquires its statement, runs it in a
 * transaction it begins and ends itself, and releases the statement afterwards, while the read
 * method binds a pooled query and copies the first column of each row into a list.
 */
package com.norlero.bloodpressuretracker.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlero.bloodpressuretracker.model.RecordTag;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RecordTagsDao_Impl implements RecordTagsDao {
  /**
   * All adapters and statements share this database, and each method opens and closes its own
   * transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRecordTag;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRecordTag;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIDs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTagId;

  public RecordTagsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because of OR ABORT, a constraint conflict makes the insert throw rather than replace the
    // existing row, so setTransactionSuccessful is skipped and the transaction rolls back.
    this.__insertionAdapterOfRecordTag = new EntityInsertionAdapter<RecordTag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `recordTag`(`recordId`,`tagId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordTag value) {
        // Parameters are 1-based and follow the column order of the INSERT, and a null id binds
        // SQL NULL instead of throwing.
        if (value.getRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecordId());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagId());
        }
      }
    };
    // The WHERE clause locates the row by the model's own recordId and tagId, and the SET writes
    // those same two values back.
    this.__updateAdapterOfRecordTag = new EntityDeletionOrUpdateAdapter<RecordTag>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `recordTag` SET `recordId` = ?,`tagId` = ? WHERE `recordId` = ? AND `tagId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordTag value) {
        if (value.getRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecordId());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagId());
        }
        // Parameters 3 and 4 repeat the values bound to 1 and 2, this time for the WHERE match.
        if (value.getRecordId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecordId());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTagId());
        }
      }
    };
    // acquire hands out a shared statement that is compiled once, and it must be released after
    // each use so the next caller can reuse it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recordTag where recordId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIDs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recordTag where recordId=? and tagId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recordTag";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTagId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recordTag where tagid=?";
        return _query;
      }
    };
  }

  /**
   * insertAndReturnId returns the SQLite rowid of the new row, and the finally block commits only
   * when setTransactionSuccessful was reached.
   */
  @Override
  public long insert(RecordTag model) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRecordTag.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the number of rows changed, which is 0 when no row holds the model's pair.
   */
  @Override
  public int update(RecordTag model) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfRecordTag.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every link of one record and returns how many rows went. With a null recordId,
   * recordId=NULL matches nothing in SQL, so the result is 0.
   */
  @Override
  public int delete(String recordId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (recordId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, recordId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // This release runs in finally after the transaction ends, so the statement goes back to the
      // pool even when executeUpdateDelete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Only the row matching both ids is removed, so deleting ("r1","t2") leaves the link ("r1","t3")
   * in place.
   */
  @Override
  public int deleteByIDs(String recordId, String tagId) {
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
      if (tagId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tagId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIDs.release(_stmt);
    }
  }

  /**
   * Empties the whole table, and the number of deleted rows is discarded.
   */
  @Override
  public void deleteAll() {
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

  /**
   * Removes one tag from every record that carries it and returns the number of links deleted.
   */
  @Override
  public int deleteByTagId(String tagId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTagId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (tagId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tagId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTagId.release(_stmt);
    }
  }

  /**
   * Reads without a transaction and returns an empty list, not null, when the record has no tags.
   */
  @Override
  public List<String> getAllById(String recordId) {
    final String _sql = "Select tagId FROM recordTag where recordId=?";
    // The 1 is the number of bind arguments the query holds.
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
        // Column 0 is tagId, the only column the SELECT returns.
        _tmp = _cursor.getString(0);
        _result.add(_tmp);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, because the query must stay
      // valid while the cursor is open.
      _cursor.close();
      _statement.release();
    }
  }
}
