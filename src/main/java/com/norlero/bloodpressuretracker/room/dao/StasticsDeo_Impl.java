/*
 * Runs caller-supplied SQL and maps the result rows onto statistics models. Each method runs its
 * query on the shared database and looks up each expected column by name once, before reading any
 * rows. For each row it sets only the fields whose columns exist in the result, and leaves the
 * rest as a newly built model has them. Because lookup is by name, the caller's SELECT must alias
 * its output columns, as in "AVG(weight) AS avgWeight", and names that match nothing are ignored
 * without error. Every method closes its cursor in finally, so the cursor is released even when
 * mapping throws.
 */
package com.norlero.bloodpressuretracker.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.norlero.bloodpressuretracker.model.DiabetesRecordTable;
import com.norlero.bloodpressuretracker.model.DiabetesRecords;
import com.norlero.bloodpressuretracker.model.Statistics;
import com.norlero.bloodpressuretracker.model.StatsticModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class StasticsDeo_Impl implements StasticsDeo {
  /**
   * This is the database on which all four methods run their raw queries.
   */
  private final RoomDatabase __db;

  public StasticsDeo_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Builds one Statistics per result row, so an aggregate query without GROUP BY yields a
   * one-element list and a grouped query yields one element per group. For example, a result with
   * only minWeight and maxWeight columns fills just those two fields.
   */
  @Override
  public List<Statistics> getStatistics(SimpleSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      // getColumnIndex returns -1 when the name is absent, and that is the value each field check
      // below tests.
      final int _cursorIndexOfMinWeight = _cursor.getColumnIndex("minWeight");
      final int _cursorIndexOfMaxWeight = _cursor.getColumnIndex("maxWeight");
      final int _cursorIndexOfAvgWeight = _cursor.getColumnIndex("avgWeight");
      final int _cursorIndexOfMinTemp = _cursor.getColumnIndex("minTemp");
      final int _cursorIndexOfMaxTemp = _cursor.getColumnIndex("maxTemp");
      final int _cursorIndexOfAvgTemp = _cursor.getColumnIndex("avgTemp");
      // Presizing to getCount only avoids regrowth, and the list still holds exactly as many items
      // as the loop reads.
      final List<Statistics> _result = new ArrayList<Statistics>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Statistics _item;
        _item = new Statistics();
        // An absent column leaves the matching field unset rather than failing the row.
        if (_cursorIndexOfMinWeight != -1) {
          final float _tmpMinWeight;
          _tmpMinWeight = _cursor.getFloat(_cursorIndexOfMinWeight);
          _item.setMinWeight(_tmpMinWeight);
        }
        if (_cursorIndexOfMaxWeight != -1) {
          final float _tmpMaxWeight;
          _tmpMaxWeight = _cursor.getFloat(_cursorIndexOfMaxWeight);
          _item.setMaxWeight(_tmpMaxWeight);
        }
        if (_cursorIndexOfAvgWeight != -1) {
          final float _tmpAvgWeight;
          _tmpAvgWeight = _cursor.getFloat(_cursorIndexOfAvgWeight);
          _item.setAvgWeight(_tmpAvgWeight);
        }
        if (_cursorIndexOfMinTemp != -1) {
          final float _tmpMinTemp;
          _tmpMinTemp = _cursor.getFloat(_cursorIndexOfMinTemp);
          _item.setMinTemp(_tmpMinTemp);
        }
        if (_cursorIndexOfMaxTemp != -1) {
          final float _tmpMaxTemp;
          _tmpMaxTemp = _cursor.getFloat(_cursorIndexOfMaxTemp);
          _item.setMaxTemp(_tmpMaxTemp);
        }
        if (_cursorIndexOfAvgTemp != -1) {
          final float _tmpAvgTemp;
          _tmpAvgTemp = _cursor.getFloat(_cursorIndexOfAvgTemp);
          _item.setAvgTemp(_tmpAvgTemp);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Unlike the other three methods, this one accepts any SupportSQLiteQuery. Each row becomes a
   * DiabetesRecords holding two string columns plus an embedded DiabetesRecordTable built from the
   * remaining nine columns.
   */
  @Override
  public List<DiabetesRecords> getFilterList(SupportSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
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
        // The embedded table is null unless at least one of its columns is present and non-null
        final boolean _isNull;
        _isNull = !(_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)
            || _cursorIndexOfNotes != -1 && !_cursor.isNull(_cursorIndexOfNotes)
            || _cursorIndexOfTimeStamp != -1 && !_cursor.isNull(_cursorIndexOfTimeStamp)
            || _cursorIndexOfEmoji != -1 && !_cursor.isNull(_cursorIndexOfEmoji)
            || _cursorIndexOfWeight != -1 && !_cursor.isNull(_cursorIndexOfWeight)
            || _cursorIndexOfTemperature != -1 && !_cursor.isNull(_cursorIndexOfTemperature)
            || _cursorIndexOfPresuure1 != -1 && !_cursor.isNull(_cursorIndexOfPresuure1)
            || _cursorIndexOfPresuure2 != -1 && !_cursor.isNull(_cursorIndexOfPresuure2)
            || _cursorIndexOfPresuure3 != -1 && !_cursor.isNull(_cursorIndexOfPresuure3));
        // For example, a row where all nine table columns are NULL but tagIdList has a value gives
        // an item whose table is null while its tagIdList is still set.
        if (_isNull) {
          _tmpDiabetesRecordTable = null;
        } else {
          // Once the table exists, every present column is copied into it, not only the non-null
          // column that caused it to be created.
          _tmpDiabetesRecordTable = new DiabetesRecordTable();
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
        }
        // The two list columns are read separately from the embedded table, so they are set
        // whether or not the table is null.
        _item = new DiabetesRecords();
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
        // The table may be null here, per the check above, and callers reading it must allow for
        // that.
        _item.setDiabetesRecordTable(_tmpDiabetesRecordTable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps only the first row of the result and ignores any further rows, so a query returning three
   * rows yields the model of the first. An empty result returns null instead of an empty model.
   */
  @Override
  public StatsticModel getInsulinStatistics(SimpleSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndex("type");
      final int _cursorIndexOfSugar = _cursor.getColumnIndex("sugar");
      final int _cursorIndexOfPressure1 = _cursor.getColumnIndex("pressure1");
      final int _cursorIndexOfPressure2 = _cursor.getColumnIndex("pressure2");
      final int _cursorIndexOfPressure3 = _cursor.getColumnIndex("pressure3");
      final int _cursorIndexOfDated = _cursor.getColumnIndex("dated");
      final int _cursorIndexOfLongInsulin = _cursor.getColumnIndex("longInsulin");
      final int _cursorIndexOfShortInsulin = _cursor.getColumnIndex("shortInsulin");
      final StatsticModel _result;
      // moveToFirst returns false on an empty cursor, and that case leads to the null result.
      if(_cursor.moveToFirst()) {
        _result = new StatsticModel();
        if (_cursorIndexOfType != -1) {
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _result.setType(_tmpType);
        }
        if (_cursorIndexOfSugar != -1) {
          final float _tmpSugar;
          _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
          _result.setSugar(_tmpSugar);
        }
        if (_cursorIndexOfPressure1 != -1) {
          final float _tmpPressure1;
          _tmpPressure1 = _cursor.getFloat(_cursorIndexOfPressure1);
          _result.setPressure1(_tmpPressure1);
        }
        if (_cursorIndexOfPressure2 != -1) {
          final float _tmpPressure2;
          _tmpPressure2 = _cursor.getFloat(_cursorIndexOfPressure2);
          _result.setPressure2(_tmpPressure2);
        }
        if (_cursorIndexOfPressure3 != -1) {
          final float _tmpPressure3;
          _tmpPressure3 = _cursor.getFloat(_cursorIndexOfPressure3);
          _result.setPressure3(_tmpPressure3);
        }
        if (_cursorIndexOfDated != -1) {
          final String _tmpDated;
          _tmpDated = _cursor.getString(_cursorIndexOfDated);
          _result.setDated(_tmpDated);
        }
        if (_cursorIndexOfLongInsulin != -1) {
          final float _tmpLongInsulin;
          _tmpLongInsulin = _cursor.getFloat(_cursorIndexOfLongInsulin);
          _result.setLongInsulin(_tmpLongInsulin);
        }
        if (_cursorIndexOfShortInsulin != -1) {
          final float _tmpShortInsulin;
          _tmpShortInsulin = _cursor.getFloat(_cursorIndexOfShortInsulin);
          _result.setShortInsulin(_tmpShortInsulin);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Uses the same column mapping as getInsulinStatistics but reads every row, and returns an empty
   * list rather than null when there are no rows.
   */
  @Override
  public List<StatsticModel> getSugarStatistics(SimpleSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndex("type");
      final int _cursorIndexOfSugar = _cursor.getColumnIndex("sugar");
      final int _cursorIndexOfPressure1 = _cursor.getColumnIndex("pressure1");
      final int _cursorIndexOfPressure2 = _cursor.getColumnIndex("pressure2");
      final int _cursorIndexOfPressure3 = _cursor.getColumnIndex("pressure3");
      final int _cursorIndexOfDated = _cursor.getColumnIndex("dated");
      final int _cursorIndexOfLongInsulin = _cursor.getColumnIndex("longInsulin");
      final int _cursorIndexOfShortInsulin = _cursor.getColumnIndex("shortInsulin");
      final List<StatsticModel> _result = new ArrayList<StatsticModel>(_cursor.getCount());
      // moveToNext starts from the position before the first row, so the first call lands on row 0
      // and the loop ends after the last row.
      while(_cursor.moveToNext()) {
        final StatsticModel _item;
        _item = new StatsticModel();
        if (_cursorIndexOfType != -1) {
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _item.setType(_tmpType);
        }
        if (_cursorIndexOfSugar != -1) {
          final float _tmpSugar;
          _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
          _item.setSugar(_tmpSugar);
        }
        if (_cursorIndexOfPressure1 != -1) {
          final float _tmpPressure1;
          _tmpPressure1 = _cursor.getFloat(_cursorIndexOfPressure1);
          _item.setPressure1(_tmpPressure1);
        }
        if (_cursorIndexOfPressure2 != -1) {
          final float _tmpPressure2;
          _tmpPressure2 = _cursor.getFloat(_cursorIndexOfPressure2);
          _item.setPressure2(_tmpPressure2);
        }
        if (_cursorIndexOfPressure3 != -1) {
          final float _tmpPressure3;
          _tmpPressure3 = _cursor.getFloat(_cursorIndexOfPressure3);
          _item.setPressure3(_tmpPressure3);
        }
        if (_cursorIndexOfDated != -1) {
          final String _tmpDated;
          _tmpDated = _cursor.getString(_cursorIndexOfDated);
          _item.setDated(_tmpDated);
        }
        if (_cursorIndexOfLongInsulin != -1) {
          final float _tmpLongInsulin;
          _tmpLongInsulin = _cursor.getFloat(_cursorIndexOfLongInsulin);
          _item.setLongInsulin(_tmpLongInsulin);
        }
        if (_cursorIndexOfShortInsulin != -1) {
          final float _tmpShortInsulin;
          _tmpShortInsulin = _cursor.getFloat(_cursorIndexOfShortInsulin);
          _item.setShortInsulin(_tmpShortInsulin);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed here on both the normal path and the exception path.
      _cursor.close();
    }
  }
}
