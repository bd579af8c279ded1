/*
 * Maps Tags objects to rows of the tags table and back through one RoomDatabase. The constructor
 * builds one statement adapter per write (insert, delete by id, update by id) plus a shared
 * delete-all statement. Each write method runs its statement inside its own transaction, so an
 * exception before setTransactionSuccessful rolls the change back. The two read methods run a
 * query, copy each cursor row into a new Tags, and then close the cursor and release the query.
 */
package com.norlero.bloodpressuretracker.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlero.bloodpressuretracker.model.Tags;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagsDao_Impl implements TagsDao {
  // Every adapter and statement below is built on this same database, so all of them share its
  // connection and transaction state.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTags;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTags;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTags;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TagsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTags = new EntityInsertionAdapter<Tags>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict such as a duplicate id fails the statement and the
        // exception leaves insert before the transaction is marked successful.
        return "INSERT OR ABORT INTO `tags`(`id`,`tagName`,`color`,`isDefault`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tags value) {
        // A null id or tag name is bound as SQL NULL, because the binding API has no overload that
        // accepts a null string.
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
        // The boolean is stored as an integer, true as 1 and false as 0. The read methods turn it
        // back with a non-zero test.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfTags = new EntityDeletionOrUpdateAdapter<Tags>(__db) {
      @Override
      public String createQuery() {
        // The row to delete is found by id alone, so the other fields of the passed Tags do not
        // affect which row goes.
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
        // Parameters 1 to 4 fill the SET list. Parameter 5 below is the WHERE key, so the row is
        // located by its current id.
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
        // The same id is bound again for the WHERE clause, so update can change every column
        // except which row it targets. If no row has that id, nothing changes and 0 is returned.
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
      // The returned long is the SQLite row id of the new row, not the string id held in Tags.
      long _result = __insertionAdapterOfTags.insertAndReturnId(tags);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Tags tags) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE touched, so 0 means no tag with that id
      // existed.
      _total += __deletionAdapterOfTags.handle(tags);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Tags tags) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfTags.handle(tags);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released only after it ends, so
    // the compiled statement can be reused by the next deleteAll.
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
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTagName = _cursor.getColumnIndexOrThrow("tagName");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      // The cursor count presizes the list. An empty table yields an empty list, never null.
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
        // Any non-zero integer reads as true, for example 1 gives true and 0 gives false.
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
  public Tags getTag(final String id) {
    final String _sql = "Select * FROM tags where id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. Since id = NULL never matches in SQL, that call finds no row and
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTagName = _cursor.getColumnIndexOrThrow("tagName");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final Tags _result;
      // With LIMIT 1, at most one row can come back. No row leaves the result null.
      if(_cursor.moveToFirst()) {
        _result = new Tags();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTagName;
        _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _result.setTagName(_tmpTagName);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _result.setColor(_tmpColor);
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        _result.setDefault(_tmpIsDefault);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
