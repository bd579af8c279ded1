/*
 * Implements ChartDao on a RoomDatabase, pairing each write with a statement adapter built once in
 * the constructor and reused on every call. Writes bind a Tags object's fields to positional
 * parameters and run in a transaction that commits only if the statement finishes without
 * throwing. Reads copy each cursor row into a new model object and close the cursor in a finally
 * block. getAll demands the fixed tags columns, while getFilterList accepts caller-built queries
 * that return only some of the columns it looks for.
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

import com.norlero.bloodpressuretracker.model.ChartData;
import com.norlero.bloodpressuretracker.model.Tags;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ChartDao_Impl implements ChartDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTags;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTags;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTags;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter order must match the column list in createQuery: id, tagName, color and isDefault
    // go to positions 1 to 4.
    this.__insertionAdapterOfTags = new EntityInsertionAdapter<Tags>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so insert never reaches
        // setTransactionSuccessful and the transaction rolls back.
        return "INSERT OR ABORT INTO `tags`(`id`,`tagName`,`color`,`isDefault`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tags value) {
        // A null string is bound as SQL NULL rather than passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagName());
        }
        stmt.bindLong(3, value.getColor());
        final int _tmp;
        // SQLite has no boolean type, so isDefault is stored as 1 for true and 0 for false; getAll
        // reverses this.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfTags = new EntityDeletionOrUpdateAdapter<Tags>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only; a Tags object with a null id binds NULL, which no row
        // equals, so nothing is deleted and handle returns 0.
        return "DELETE FROM `tags` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tags value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTags = new EntityDeletionOrUpdateAdapter<Tags>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tags` SET `id` = ?,`tagName` = ?,`color` = ?,`isDefault` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tags value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagName());
        }
        stmt.bindLong(3, value.getColor());
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Position 5 feeds the WHERE clause with the same id written at position 1, so the row is
        // found by its id and that id stays unchanged.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tags";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Tags tags) {
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite rowid of the new row, which is returned only after the
      // transaction is marked successful.
      long _result = __insertionAdapterOfTags.insertAndReturnId(tags);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Tags tags) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the statement changed, so the caller gets 0 when no row
      // has this id.
      _total += __deletionAdapterOfTags.handle(tags);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Tags tags) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfTags.handle(tags);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even when the delete throws.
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
  public List<Tags> getAll() {
    final String _sql = "Select * FROM tags";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // These lookups throw IllegalArgumentException if a column is missing, unlike getFilterList,
      // which skips missing ones.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTagName = _cursor.getColumnIndexOrThrow("tagName");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final List<Tags> _result = new ArrayList<Tags>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tags _item;
        _item = new Tags();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTagName;
        _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _item.setTagName(_tmpTagName);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        // Any nonzero stored value reads back as true, so 1, 2 or -1 all give isDefault true.
        _tmpIsDefault = _tmp != 0;
        _item.setDefault(_tmpIsDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChartData> getFilterList(SupportSQLiteQuery query) {
    // The query object stays with the caller, so unlike getAll only the cursor is closed here.
    final Cursor _cursor = __db.query(query);
    try {
      // getColumnIndex returns -1 for an absent column, so the caller's SQL must alias its columns
      // as w_days and SUGAR for them to be read.
      final int _cursorIndexOfKey = _cursor.getColumnIndex("w_days");
      final int _cursorIndexOfValue = _cursor.getColumnIndex("SUGAR");
      final List<ChartData> _result = new ArrayList<ChartData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChartData _item;
        _item = new ChartData();
        // A missing column leaves its setter uncalled and ChartData keeps its own default; for
        // example, a query selecting only SUGAR yields items with a value and no key.
        if (_cursorIndexOfKey != -1) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
          _item.setKey(_tmpKey);
        }
        if (_cursorIndexOfValue != -1) {
          final float _tmpValue;
          _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
          _item.setValue(_tmpValue);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
