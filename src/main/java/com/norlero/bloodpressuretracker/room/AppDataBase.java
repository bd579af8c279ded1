/*
 * Declares the Room database that keeps the tracker's data in the file pressure.db. It lists eight
 * entity tables and exposes one abstract accessor per DAO. Callers get the single instance through
 * getAppDatabase and then fetch DAOs from it. Room supplies the concrete subclass that implements
 * the accessors.
 */
package com.norlero.bloodpressuretracker.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.norlero.bloodpressuretracker.model.DiabetesRecordTable;
import com.norlero.bloodpressuretracker.model.Medications;
import com.norlero.bloodpressuretracker.model.NotificationDays;
import com.norlero.bloodpressuretracker.model.NotificationsTable;
import com.norlero.bloodpressuretracker.model.RecordMedications;
import com.norlero.bloodpressuretracker.model.RecordTag;
import com.norlero.bloodpressuretracker.model.Tags;
import com.norlero.bloodpressuretracker.room.dao.ChartDao;
import com.norlero.bloodpressuretracker.room.dao.DiabetesRecordsDeo;
import com.norlero.bloodpressuretracker.room.dao.MedicationsDao;
import com.norlero.bloodpressuretracker.room.dao.NotificationsDaysDao;
import com.norlero.bloodpressuretracker.room.dao.NotificationsTableDao;
import com.norlero.bloodpressuretracker.room.dao.RecordMedicationsDao;
import com.norlero.bloodpressuretracker.room.dao.RecordTagsDao;
import com.norlero.bloodpressuretracker.room.dao.StasticsDeo;
import com.norlero.bloodpressuretracker.room.dao.TagsDao;
import com.norlero.bloodpressuretracker.room.dbVerson.DbVersionDao;
import com.norlero.bloodpressuretracker.room.dbVerson.DbVersionRowModel;

/**
 * Version 1 with exportSchema off means Room writes no schema file. Changing this entity list or
 * any entity's columns changes the schema hash that Room checks when it opens the database.
 */
@Database(entities = {
        DiabetesRecordTable.class,
        Medications.class,
        Tags.class,
        RecordTag.class,
        RecordMedications.class,
        DbVersionRowModel.class,
        NotificationsTable.class,
        NotificationDays.class
}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    // Process-wide instance. It is null until the first getAppDatabase call and is reused after
    // that.
    private static AppDataBase instance;

    // Builds the database lazily. The first call uses the application context, so no Activity
    // passed in is kept alive. Later calls return the same object whatever context they pass.
    // allowMainThreadQueries lets DAO calls run on the UI thread.
    public static AppDataBase getAppDatabase(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    AppDataBase.class,
                    "pressure.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    // Each accessor returns the DAO for one area of the schema. The concrete subclass creates each
    // DAO once and then caches it.
    public abstract DiabetesRecordsDeo diabetesRecordsDeo();

    public abstract MedicationsDao medicationsDao();

    public abstract TagsDao tagsDao();

    public abstract RecordTagsDao recordTagDao();

    public abstract RecordMedicationsDao recordMedicationsDao();

    public abstract ChartDao chartDao();

    public abstract NotificationsTableDao notificationsDao();

    public abstract NotificationsDaysDao notificationsDaysDao();

    public abstract DbVersionDao dbVersionDao();

    public abstract StasticsDeo stasticsDeo();

}
