/*
 * Implements DiabetesRecordsDeo on a RoomDatabase, mapping DiabetesRecordTable objects to the nine
 * columns of the diabetesRecords table through statement adapters created once in the constructor.
 * Each insert, delete and update runs in its own transaction, which commits only when the
 * statement completes without throwing. Both reads turn each cursor row into a DiabetesRecords
 * wrapper whose embedded record may be null. getAll reads the fixed columns and drops the record
 * only when all nine are NULL. getFilterList accepts any caller query, builds the record when a
 * present record column is non-NULL, and copies the tagIdList and medicationsIdList columns onto
 * the wrapper.
 */
package com.norlero.bloodpressuretracker.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlero.bloodpressuretracker.model.DiabetesRecordTable;
import com.norlero.bloodpressuretracker.model.DiabetesRecords;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DiabetesRecordsDeo_Impl implements DiabetesRecordsDeo {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDiabetesRecordTable;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDiabetesRecordTable;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDiabetesRecordTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DiabetesRecordsDeo_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiabetesRecordTable = new EntityInsertionAdapter<DiabetesRecordTable>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 9 follow this column list: id and notes as text, timeStamp and emoji as
        // integers, and weight, temperature and the three presuure values as reals.
        return "INSERT OR ABORT INTO `diabetesRecords`(`id`,`notes`,`timeStamp`,`emoji`,`weight`,`temperature`,`presuure1`,`presuure2`,`presuure3`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiabetesRecordTable value) {
        // A null id or notes is written as SQL NULL; the numeric fields are bound directly, with
        // no null check.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotes());
        }
        stmt.bindLong(3, value.getTimeStamp());
        stmt.bindLong(4, value.getEmoji());
        // Reals are bound as double here but read back with getFloat, so a stored value returns
        // only to float precision; 72.5 comes back unchanged.
        stmt.bindDouble(5, value.getWeight());
        stmt.bindDouble(6, value.getTemperature());
        stmt.bindDouble(7, value.getPresuure1());
        stmt.bindDouble(8, value.getPresuure2());
        stmt.bindDouble(9, value.getPresuure3());
      }
    };
    this.__deletionAdapterOfDiabetesRecordTable = new EntityDeletionOrUpdateAdapter<DiabetesRecordTable>(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone; a null id binds NULL, which equals no row, so delete returns 0.
        return "DELETE FROM `diabetesRecords` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiabetesRecordTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfDiabetesRecordTable = new EntityDeletionOrUpdateAdapter<DiabetesRecordTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `diabetesRecords` SET `id` = ?,`notes` = ?,`timeStamp` = ?,`emoji` = ?,`weight` = ?,`temperature` = ?,`presuure1` = ?,`presuure2` = ?,`presuure3` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiabetesRecordTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotes());
        }
        stmt.bindLong(3, value.getTimeStamp());
        stmt.bindLong(4, value.getEmoji());
        stmt.bindDouble(5, value.getWeight());
        stmt.bindDouble(6, value.getTemperature());
        stmt.bindDouble(7, value.getPresuure1());
        stmt.bindDouble(8, value.getPresuure2());
        stmt.bindDouble(9, value.getPresuure3());
        // Position 10 repeats the id for the WHERE clause, so the row is located by its id and
        // every other column is overwritten with the object's values, including notes set to NULL
        // when getNotes is null.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    // DELETE with no WHERE empties the table; the compiled statement is shared between deleteAll
    // calls through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM diabetesRecords";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DiabetesRecordTable diabetesRecordTable) {
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row; if OR ABORT trips a constraint, the exception
      // skips setTransactionSuccessful and endTransaction rolls back.
      long _result = __insertionAdapterOfDiabetesRecordTable.insertAndReturnId(diabetesRecordTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final DiabetesRecordTable diabetesRecordTable) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle reports the rows removed; 0 means no row carried this id.
      _total +=__deletionAdapterOfDiabetesRecordTable.handle(diabetesRecordTable);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DiabetesRecordTable diabetesRecordTable) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the rows changed; an object whose id is not in the table changes nothing and is
      // not inserted.
      _total +=__updateAdapterOfDiabetesRecordTable.handle(diabetesRecordTable);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired outside the transaction and released in finally, so the pooled statement goes back
    // even when the delete throws.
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
  public List<DiabetesRecords> getAll() {
    final String _sql = "Select * FROM diabetesRecords";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // A missing column raises IllegalArgumentException here rather than leaving fields at their
      // defaults, as getFilterList does.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
      final int _cursorIndexOfEmoji = _cursor.getColumnIndexOrThrow("emoji");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("temperature");
      final int _cursorIndexOfPresuure1 = _cursor.getColumnIndexOrThrow("presuure1");
      final int _cursorIndexOfPresuure2 = _cursor.getColumnIndexOrThrow("presuure2");
      final int _cursorIndexOfPresuure3 = _cursor.getColumnIndexOrThrow("presuure3");
      final List<DiabetesRecords> _result = new ArrayList<DiabetesRecords>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiabetesRecords _item;
        final DiabetesRecordTable _tmpDiabetesRecordTable;
        // The record is dropped only when all nine columns are NULL at once. A row with, say, only
        // notes non-NULL still yields a record, and its NULL numeric columns are still read
        // through getLong, getInt or getFloat rather than left unset.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfEmoji) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfPresuure1) && _cursor.isNull(_cursorIndexOfPresuure2) && _cursor.isNull(_cursorIndexOfPresuure3))) {
          _tmpDiabetesRecordTable = new DiabetesRecordTable();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _tmpDiabetesRecordTable.setId(_tmpId);
          final String _tmpNotes;
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          _tmpDiabetesRecordTable.setNotes(_tmpNotes);
          final long _tmpTimeStamp;
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
          _tmpDiabetesRecordTable.setTimeStamp(_tmpTimeStamp);
          final int _tmpEmoji;
          _tmpEmoji = _cursor.getInt(_cursorIndexOfEmoji);
          _tmpDiabetesRecordTable.setEmoji(_tmpEmoji);
          final float _tmpWeight;
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
          _tmpDiabetesRecordTable.setWeight(_tmpWeight);
          final float _tmpTemperature;
          _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
          _tmpDiabetesRecordTable.setTemperature(_tmpTemperature);
          final float _tmpPresuure1;
          _tmpPresuure1 = _cursor.getFloat(_cursorIndexOfPresuure1);
          _tmpDiabetesRecordTable.setPresuure1(_tmpPresuure1);
          final float _tmpPresuure2;
          _tmpPresuure2 = _cursor.getFloat(_cursorIndexOfPresuure2);
          _tmpDiabetesRecordTable.setPresuure2(_tmpPresuure2);
          final float _tmpPresuure3;
          _tmpPresuure3 = _cursor.getFloat(_cursorIndexOfPresuure3);
          _tmpDiabetesRecordTable.setPresuure3(_tmpPresuure3);
        }  else  {
          // The wrapper is still added with a null record, so the list has one entry per row and
          // callers can meet a null record.
          _tmpDiabetesRecordTable = null;
        }
        _item = new DiabetesRecords();
        _item.setDiabetesRecordTable(_tmpDiabetesRecordTable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled RoomSQLiteQuery are released even if mapping throws.
      _statement.release();
    }
  }

  @Override
  public List<DiabetesRecords> getFilterList(SupportSQLiteQuery query) {
    // Only the cursor is closed here; the query object stays with the caller.
    final Cursor _cursor = __db.query(query);
    try {
      // getColumnIndex yields -1 for columns the query did not return, so the SQL needs only the
      // columns it wants filled, aliased to these exact names.
      final int _cursorIndexOfTagIdList = _cursor.getColumnIndex("tagIdList");
      final int _cursorIndexOfMedicationsIdList = _cursor.getColumnIndex("medicationsIdList");
      final int _cursorIndexOfId = _cursor.getColumnIndex("id");
      final int _cursorIndexOfNotes = _cursor.getColumnIndex("notes");
      final int _cursorIndexOfTimeStamp = _cursor.getColumnIndex("timeStamp");
      final int _cursorIndexOfEmoji = _cursor.getColumnIndex("emoji");
      final int _cursorIndexOfWeight = _cursor.getColumnIndex("weight");
      final int _cursorIndexOfTemperature = _cursor.getColumnIndex("temperature");
      final int _cursorIndexOfPresuure1 = _cursor.getColumnIndex("presuure1");
      final int _cursorIndexOfPresuure2 = _cursor.getColumnIndex("presuure2");
      final int _cursorIndexOfPresuure3 = _cursor.getColumnIndex("presuure3");
      final List<DiabetesRecords> _result = new ArrayList<DiabetesRecords>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiabetesRecords _item;
        final DiabetesRecordTable _tmpDiabetesRecordTable;
        // The record is built when at least one record column is both present and non-NULL.
        // Example: a row with id a1 plus tagIdList but no other record columns builds a record
        // with only id set. A joined row whose record columns are all NULL, or a query returning
        // none of them, leaves the record null.
        if (_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId) || _cursorIndexOfNotes != -1 && !_cursor.isNull(_cursorIndexOfNotes) || _cursorIndexOfTimeStamp != -1 && !_cursor.isNull(_cursorIndexOfTimeStamp) || _cursorIndexOfEmoji != -1 && !_cursor.isNull(_cursorIndexOfEmoji) || _cursorIndexOfWeight != -1 && !_cursor.isNull(_cursorIndexOfWeight) || _cursorIndexOfTemperature != -1 && !_cursor.isNull(_cursorIndexOfTemperature) || _cursorIndexOfPresuure1 != -1 && !_cursor.isNull(_cursorIndexOfPresuure1) || _cursorIndexOfPresuure2 != -1 && !_cursor.isNull(_cursorIndexOfPresuure2) || _cursorIndexOfPresuure3 != -1 && !_cursor.isNull(_cursorIndexOfPresuure3)) {
          _tmpDiabetesRecordTable = new DiabetesRecordTable();
          // Each field is copied only if its column exists; an absent column leaves the
          // DiabetesRecordTable default, while a present NULL column is still read.
          if (_cursorIndexOfId != -1) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _tmpDiabetesRecordTable.setId(_tmpId);
          }
          if (_cursorIndexOfNotes != -1) {
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _tmpDiabetesRecordTable.setNotes(_tmpNotes);
          }
          if (_cursorIndexOfTimeStamp != -1) {
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _tmpDiabetesRecordTable.setTimeStamp(_tmpTimeStamp);
          }
          if (_cursorIndexOfEmoji != -1) {
            final int _tmpEmoji;
            _tmpEmoji = _cursor.getInt(_cursorIndexOfEmoji);
            _tmpDiabetesRecordTable.setEmoji(_tmpEmoji);
          }
          if (_cursorIndexOfWeight != -1) {
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _tmpDiabetesRecordTable.setWeight(_tmpWeight);
          }
          if (_cursorIndexOfTemperature != -1) {
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            _tmpDiabetesRecordTable.setTemperature(_tmpTemperature);
          }
          if (_cursorIndexOfPresuure1 != -1) {
            final float _tmpPresuure1;
            _tmpPresuure1 = _cursor.getFloat(_cursorIndexOfPresuure1);
            _tmpDiabetesRecordTable.setPresuure1(_tmpPresuure1);
          }
          if (_cursorIndexOfPresuure2 != -1) {
            final float _tmpPresuure2;
            _tmpPresuure2 = _cursor.getFloat(_cursorIndexOfPresuure2);
            _tmpDiabetesRecordTable.setPresuure2(_tmpPresuure2);
          }
          if (_cursorIndexOfPresuure3 != -1) {
            final float _tmpPresuure3;
            _tmpPresuure3 = _cursor.getFloat(_cursorIndexOfPresuure3);
            _tmpDiabetesRecordTable.setPresuure3(_tmpPresuure3);
          }
        }  else  {
          _tmpDiabetesRecordTable = null;
        }
        _item = new DiabetesRecords();
        // The id lists come from extra columns of the caller's query and sit on the wrapper, not
        // on the record; they are stored as raw strings with no parsing.
        if (_cursorIndexOfTagIdList != -1) {
          final String _tmpTagIdList;
          _tmpTagIdList = _cursor.getString(_cursorIndexOfTagIdList);
          _item.setTagIdList(_tmpTagIdList);
        }
        if (_cursorIndexOfMedicationsIdList != -1) {
          final String _tmpMedicationsIdList;
          _tmpMedicationsIdList = _cursor.getString(_cursorIndexOfMedicationsIdList);
          _item.setMedicationsIdList(_tmpMedicationsIdList);
        }
        // Set even when null, as in getAll, so every cursor row still adds one wrapper.
        _item.setDiabetesRecordTable(_tmpDiabetesRecordTable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
