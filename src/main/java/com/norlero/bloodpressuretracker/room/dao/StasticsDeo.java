/*
 * Declares reads whose whole SQL is built by the caller and run raw, with each result row mapped
 * by column name onto a statistics, filtered-record or sugar/insulin model. The SELECT must
 * therefore name its output columns after those model fields.
 */
package com.norlero.bloodpressuretracker.room.dao;

import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.norlero.bloodpressuretracker.model.DiabetesRecords;
import com.norlero.bloodpressuretracker.model.Statistics;
import com.norlero.bloodpressuretracker.model.StatsticModel;

import java.util.List;

@Dao
public interface StasticsDeo {

    @RawQuery
    List<Statistics> getStatistics(SimpleSQLiteQuery query);

    @RawQuery
    List<DiabetesRecords> getFilterList(SupportSQLiteQuery query);

    @RawQuery
    StatsticModel getInsulinStatistics(SimpleSQLiteQuery query);

    @RawQuery
    List<StatsticModel> getSugarStatistics(SimpleSQLiteQuery query);
}
