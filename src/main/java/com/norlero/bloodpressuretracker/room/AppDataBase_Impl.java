/*
 * Implements AppDataBase on Room's open-helper machinery. It supplies the SQL that creates and
 * drops the eight tables, and after a migration it checks that each table's actual layout equals
 * the expected one. It registers those tables with the invalidation tracker so observers hear of
 * writes. createOpenHelper builds the helper that opens pressure.db and fires the create, open and
 * validation callbacks. DAO objects are created lazily, one per accessor, and cached in volatile
 * fields guarded by the instance lock. clearAllTables empties every table in one transaction and
 * then compacts the file.
 */
package com.norlero.bloodpressuretracker.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norlero.bloodpressuretracker.room.dao.ChartDao;
import com.norlero.bloodpressuretracker.room.dao.ChartDao_Impl;
import com.norlero.bloodpressuretracker.room.dao.DiabetesRecordsDeo;
import com.norlero.bloodpressuretracker.room.dao.DiabetesRecordsDeo_Impl;
import com.norlero.bloodpressuretracker.room.dao.MedicationsDao;
import com.norlero.bloodpressuretracker.room.dao.MedicationsDao_Impl;
import com.norlero.bloodpressuretracker.room.dao.NotificationsDaysDao;
import com.norlero.bloodpressuretracker.room.dao.NotificationsDaysDao_Impl;
import com.norlero.bloodpressuretracker.room.dao.NotificationsTableDao;
import com.norlero.bloodpressuretracker.room.dao.NotificationsTableDao_Impl;
import com.norlero.bloodpressuretracker.room.dao.RecordMedicationsDao;
import com.norlero.bloodpressuretracker.room.dao.RecordMedicationsDao_Impl;
import com.norlero.bloodpressuretracker.room.dao.RecordTagsDao;
import com.norlero.bloodpressuretracker.room.dao.RecordTagsDao_Impl;
import com.norlero.bloodpressuretracker.room.dao.StasticsDeo;
import com.norlero.bloodpressuretracker.room.dao.StasticsDeo_Impl;
import com.norlero.bloodpressuretracker.room.dao.TagsDao;
import com.norlero.bloodpressuretracker.room.dao.TagsDao_Impl;
import com.norlero.bloodpressuretracker.room.dbVerson.DbVersionDao;
import com.norlero.bloodpressuretracker.room.dbVerson.DbVersionDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database class behind AppDataBase. The fields below start null and each holds one DAO
 * implementation once its accessor has been called.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // The fields are volatile so that a DAO assigned under the lock is seen fully constructed by
  // threads that read the field without locking.
  private volatile DiabetesRecordsDeo _diabetesRecordsDeo;

  private volatile MedicationsDao _medicationsDao;

  private volatile TagsDao _tagsDao;

  private volatile RecordTagsDao _recordTagsDao;

  private volatile RecordMedicationsDao _recordMedicationsDao;

  private volatile ChartDao _chartDao;

  private volatile NotificationsTableDao _notificationsTableDao;

  private volatile NotificationsDaysDao _notificationsDaysDao;

  private volatile DbVersionDao _dbVersionDao;

  private volatile StasticsDeo _stasticsDeo;

  // Builds the SupportSQLiteOpenHelper for this database. A RoomOpenHelper callback carries the
  // schema logic, and the factory from the configuration turns it into the helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the @Database version. The first hash string passed at the end
    // is the same value that createAllTables writes into room_master_table. That stored value is
    // how an existing file is matched to this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the database file is first created. Each record is keyed by a TEXT id.
        // weight, temperature and the three presuure columns are NOT NULL, so the entity fields
        // mapped to them cannot hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diabetesRecords` (`id` TEXT NOT NULL, `notes` TEXT, `timeStamp` INTEGER NOT NULL, `emoji` INTEGER NOT NULL, `weight` REAL NOT NULL, `temperature` REAL NOT NULL, `presuure1` REAL NOT NULL, `presuure2` REAL NOT NULL, `presuure3` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `medications` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `unit` INTEGER NOT NULL, `color` INTEGER NOT NULL, `dosage` REAL NOT NULL, `timesADay` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`id` TEXT NOT NULL, `tagName` TEXT, `color` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // recordTag and recordMedications use composite primary keys, so a given record-tag or
        // record-medication pair can be stored only once. No foreign keys are declared, so SQLite
        // does not remove link rows when a record is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recordTag` (`recordId` TEXT NOT NULL, `tagId` TEXT NOT NULL, PRIMARY KEY(`recordId`, `tagId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recordMedications` (`recordId` TEXT NOT NULL, `medicationId` TEXT NOT NULL, PRIMARY KEY(`recordId`, `medicationId`))");
        // dbVersionList is the only table whose key SQLite assigns through AUTOINCREMENT. Every
        // other table takes ids from the caller.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dbVersionList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versionNumber` INTEGER NOT NULL, `versionDesc` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notificationsData` (`id` TEXT NOT NULL, `name` TEXT, `time` INTEGER NOT NULL, `everyDay` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // notificationDays holds one row per notification and day number. Because it is keyed by
        // that pair, a day can be attached to a given notification only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notificationDays` (`notitificationId` TEXT NOT NULL, `dayId` INTEGER NOT NULL, PRIMARY KEY(`notitificationId`, `dayId`))");
        // room_master_table keeps the schema identity hash in a single row. INSERT OR REPLACE
        // keeps it to that one row if this code runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2322e549e8ee64c5f3d03af80c024a3c\")");
      }

      // Drops the eight entity tables but leaves room_master_table in place. Room calls this when
      // it rebuilds the schema destructively.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `diabetesRecords`");
        _db.execSQL("DROP TABLE IF EXISTS `medications`");
        _db.execSQL("DROP TABLE IF EXISTS `tags`");
        _db.execSQL("DROP TABLE IF EXISTS `recordTag`");
        _db.execSQL("DROP TABLE IF EXISTS `recordMedications`");
        _db.execSQL("DROP TABLE IF EXISTS `dbVersionList`");
        _db.execSQL("DROP TABLE IF EXISTS `notificationsData`");
        _db.execSQL("DROP TABLE IF EXISTS `notificationDays`");
      }

      // Runs after createAllTables on a new file and forwards to each builder-registered callback
      // in order. The null check covers a builder with no callbacks, which is the case in
      // getAppDatabase.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned before the invalidation tracker is initialised and before user
      // callbacks run. That order lets both of them work against the open connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after a migration. Table by table, it compares the layout the entities expect with
      // the layout read from the file. The first mismatch throws IllegalStateException carrying
      // both layouts, which stops the database from opening.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQLite type, NOT NULL flag and position in the primary key,
        // where 0 means not part of the key. In diabetesRecords only id has position 1. The map's
        // initial size of 9 matches the nine columns.
        final HashMap<String, TableInfo.Column> _columnsDiabetesRecords = new HashMap<String, TableInfo.Column>(9);
        _columnsDiabetesRecords.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsDiabetesRecords.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsDiabetesRecords.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0));
        _columnsDiabetesRecords.put("emoji", new TableInfo.Column("emoji", "INTEGER", true, 0));
        _columnsDiabetesRecords.put("weight", new TableInfo.Column("weight", "REAL", true, 0));
        _columnsDiabetesRecords.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0));
        _columnsDiabetesRecords.put("presuure1", new TableInfo.Column("presuure1", "REAL", true, 0));
        _columnsDiabetesRecords.put("presuure2", new TableInfo.Column("presuure2", "REAL", true, 0));
        _columnsDiabetesRecords.put("presuure3", new TableInfo.Column("presuure3", "REAL", true, 0));
        // Foreign-key and index sets are empty. A migration that adds either one to this table
        // fails the equality check below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiabetesRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiabetesRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiabetesRecords = new TableInfo("diabetesRecords", _columnsDiabetesRecords, _foreignKeysDiabetesRecords, _indicesDiabetesRecords);
        final TableInfo _existingDiabetesRecords = TableInfo.read(_db, "diabetesRecords");
        // Any difference fails this check and aborts opening, for example weight stored as INTEGER
        // instead of REAL or notes made NOT NULL.
        if (! _infoDiabetesRecords.equals(_existingDiabetesRecords)) {
          throw new IllegalStateException("Migration didn't properly handle diabetesRecords(com.norlero.bloodpressuretracker.model.DiabetesRecordTable).\n"
                  + " Expected:\n" + _infoDiabetesRecords + "\n"
                  + " Found:\n" + _existingDiabetesRecords);
        }
        // Same check for medications: seven columns, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsMedications = new HashMap<String, TableInfo.Column>(7);
        _columnsMedications.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsMedications.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsMedications.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsMedications.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0));
        _columnsMedications.put("color", new TableInfo.Column("color", "INTEGER", true, 0));
        _columnsMedications.put("dosage", new TableInfo.Column("dosage", "REAL", true, 0));
        _columnsMedications.put("timesADay", new TableInfo.Column("timesADay", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedications = new TableInfo("medications", _columnsMedications, _foreignKeysMedications, _indicesMedications);
        final TableInfo _existingMedications = TableInfo.read(_db, "medications");
        if (! _infoMedications.equals(_existingMedications)) {
          throw new IllegalStateException("Migration didn't properly handle medications(com.norlero.bloodpressuretracker.model.Medications).\n"
                  + " Expected:\n" + _infoMedications + "\n"
                  + " Found:\n" + _existingMedications);
        }
        // Same check for tags. isDefault is an INTEGER NOT NULL column, so the entity's flag is
        // stored as a number.
        final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<String, TableInfo.Column>(4);
        _columnsTags.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTags.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0));
        _columnsTags.put("color", new TableInfo.Column("color", "INTEGER", true, 0));
        _columnsTags.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTags = new TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags);
        final TableInfo _existingTags = TableInfo.read(_db, "tags");
        if (! _infoTags.equals(_existingTags)) {
          throw new IllegalStateException("Migration didn't properly handle tags(com.norlero.bloodpressuretracker.model.Tags).\n"
                  + " Expected:\n" + _infoTags + "\n"
                  + " Found:\n" + _existingTags);
        }
        final HashMap<String, TableInfo.Column> _columnsRecordTag = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 fix the composite key order. A table keyed (tagId, recordId) would not
        // match.
        _columnsRecordTag.put("recordId", new TableInfo.Column("recordId", "TEXT", true, 1));
        _columnsRecordTag.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordTag = new TableInfo("recordTag", _columnsRecordTag, _foreignKeysRecordTag, _indicesRecordTag);
        final TableInfo _existingRecordTag = TableInfo.read(_db, "recordTag");
        if (! _infoRecordTag.equals(_existingRecordTag)) {
          throw new IllegalStateException("Migration didn't properly handle recordTag(com.norlero.bloodpressuretracker.model.RecordTag).\n"
                  + " Expected:\n" + _infoRecordTag + "\n"
                  + " Found:\n" + _existingRecordTag);
        }
        // recordMedications is checked the same way, with the key order recordId then
        // medicationId.
        final HashMap<String, TableInfo.Column> _columnsRecordMedications = new HashMap<String, TableInfo.Column>(2);
        _columnsRecordMedications.put("recordId", new TableInfo.Column("recordId", "TEXT", true, 1));
        _columnsRecordMedications.put("medicationId", new TableInfo.Column("medicationId", "TEXT", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordMedications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordMedications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordMedications = new TableInfo("recordMedications", _columnsRecordMedications, _foreignKeysRecordMedications, _indicesRecordMedications);
        final TableInfo _existingRecordMedications = TableInfo.read(_db, "recordMedications");
        if (! _infoRecordMedications.equals(_existingRecordMedications)) {
          throw new IllegalStateException("Migration didn't properly handle recordMedications(com.norlero.bloodpressuretracker.model.RecordMedications).\n"
                  + " Expected:\n" + _infoRecordMedications + "\n"
                  + " Found:\n" + _existingRecordMedications);
        }
        // dbVersionList's id is checked as an INTEGER, NOT NULL, at key position 1.
        final HashMap<String, TableInfo.Column> _columnsDbVersionList = new HashMap<String, TableInfo.Column>(3);
        _columnsDbVersionList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDbVersionList.put("versionNumber", new TableInfo.Column("versionNumber", "INTEGER", true, 0));
        _columnsDbVersionList.put("versionDesc", new TableInfo.Column("versionDesc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbVersionList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbVersionList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbVersionList = new TableInfo("dbVersionList", _columnsDbVersionList, _foreignKeysDbVersionList, _indicesDbVersionList);
        final TableInfo _existingDbVersionList = TableInfo.read(_db, "dbVersionList");
        if (! _infoDbVersionList.equals(_existingDbVersionList)) {
          throw new IllegalStateException("Migration didn't properly handle dbVersionList(com.norlero.bloodpressuretracker.room.dbVerson.DbVersionRowModel).\n"
                  + " Expected:\n" + _infoDbVersionList + "\n"
                  + " Found:\n" + _existingDbVersionList);
        }
        // notificationsData stores time and everyDay as NOT NULL integers. Only name may be null.
        final HashMap<String, TableInfo.Column> _columnsNotificationsData = new HashMap<String, TableInfo.Column>(4);
        _columnsNotificationsData.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsNotificationsData.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsNotificationsData.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsNotificationsData.put("everyDay", new TableInfo.Column("everyDay", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationsData = new TableInfo("notificationsData", _columnsNotificationsData, _foreignKeysNotificationsData, _indicesNotificationsData);
        final TableInfo _existingNotificationsData = TableInfo.read(_db, "notificationsData");
        if (! _infoNotificationsData.equals(_existingNotificationsData)) {
          throw new IllegalStateException("Migration didn't properly handle notificationsData(com.norlero.bloodpressuretracker.model.NotificationsTable).\n"
                  + " Expected:\n" + _infoNotificationsData + "\n"
                  + " Found:\n" + _existingNotificationsData);
        }
        // notitificationId is spelled exactly as in the CREATE statement. Renaming it on one side
        // only breaks this check.
        final HashMap<String, TableInfo.Column> _columnsNotificationDays = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationDays.put("notitificationId", new TableInfo.Column("notitificationId", "TEXT", true, 1));
        _columnsNotificationDays.put("dayId", new TableInfo.Column("dayId", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationDays = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationDays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationDays = new TableInfo("notificationDays", _columnsNotificationDays, _foreignKeysNotificationDays, _indicesNotificationDays);
        final TableInfo _existingNotificationDays = TableInfo.read(_db, "notificationDays");
        if (! _infoNotificationDays.equals(_existingNotificationDays)) {
          throw new IllegalStateException("Migration didn't properly handle notificationDays(com.norlero.bloodpressuretracker.model.NotificationDays).\n"
                  + " Expected:\n" + _infoNotificationDays + "\n"
                  + " Found:\n" + _existingNotificationDays);
        }
      }
    }, "2322e549e8ee64c5f3d03af80c024a3c", "37cf10c803443fbfff3bb7bd025da495");
    // Names the file from the configuration, which is pressure.db when opened through
    // getAppDatabase. Create, upgrade and open events are routed to the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder. When none is set, Room uses the platform SQLite helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table whose changes are tracked. A table left out of this list would never notify
  // observers of writes to it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "diabetesRecords","medications","tags","recordTag","recordMedications","dbVersionList","notificationsData","notificationDays");
  }

  // Empties all eight tables while keeping the schema and room_master_table, then shrinks the
  // file.
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread unless the builder allowed main-thread queries, which
    // getAppDatabase does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls back every deletion.
      _db.execSQL("DELETE FROM `diabetesRecords`");
      _db.execSQL("DELETE FROM `medications`");
      _db.execSQL("DELETE FROM `tags`");
      _db.execSQL("DELETE FROM `recordTag`");
      _db.execSQL("DELETE FROM `recordMedications`");
      _db.execSQL("DELETE FROM `dbVersionList`");
      _db.execSQL("DELETE FROM `notificationsData`");
      _db.execSQL("DELETE FROM `notificationDays`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file before VACUUM rebuilds it.
      // The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking. The unlocked read serves calls after the first. The second check under
  // the lock means two threads racing on the first call still create only one
  // DiabetesRecordsDeo_Impl.
  @Override
  public DiabetesRecordsDeo diabetesRecordsDeo() {
    if (_diabetesRecordsDeo != null) {
      return _diabetesRecordsDeo;
    } else {
      synchronized(this) {
        if(_diabetesRecordsDeo == null) {
          _diabetesRecordsDeo = new DiabetesRecordsDeo_Impl(this);
        }
        return _diabetesRecordsDeo;
      }
    }
  }

  // Same lazy pattern. Each DAO is bound to this database instance and is created at most once.
  @Override
  public MedicationsDao medicationsDao() {
    if (_medicationsDao != null) {
      return _medicationsDao;
    } else {
      synchronized(this) {
        if(_medicationsDao == null) {
          _medicationsDao = new MedicationsDao_Impl(this);
        }
        return _medicationsDao;
      }
    }
  }

  // Returns the single TagsDao_Impl, building it on the first call.
  @Override
  public TagsDao tagsDao() {
    if (_tagsDao != null) {
      return _tagsDao;
    } else {
      synchronized(this) {
        if(_tagsDao == null) {
          _tagsDao = new TagsDao_Impl(this);
        }
        return _tagsDao;
      }
    }
  }

  // The accessor name recordTagDao is fixed by AppDataBase, while the cached field is
  // _recordTagsDao.
  @Override
  public RecordTagsDao recordTagDao() {
    if (_recordTagsDao != null) {
      return _recordTagsDao;
    } else {
      synchronized(this) {
        if(_recordTagsDao == null) {
          _recordTagsDao = new RecordTagsDao_Impl(this);
        }
        return _recordTagsDao;
      }
    }
  }

  // Returns the cached RecordMedicationsDao_Impl, creating it under the lock if needed.
  @Override
  public RecordMedicationsDao recordMedicationsDao() {
    if (_recordMedicationsDao != null) {
      return _recordMedicationsDao;
    } else {
      synchronized(this) {
        if(_recordMedicationsDao == null) {
          _recordMedicationsDao = new RecordMedicationsDao_Impl(this);
        }
        return _recordMedicationsDao;
      }
    }
  }

  // ChartDao_Impl is created on first use like the others. Creating it costs nothing until a chart
  // query runs.
  @Override
  public ChartDao chartDao() {
    if (_chartDao != null) {
      return _chartDao;
    } else {
      synchronized(this) {
        if(_chartDao == null) {
          _chartDao = new ChartDao_Impl(this);
        }
        return _chartDao;
      }
    }
  }

  // notificationsDao hands out the NotificationsTableDao implementation stored in
  // _notificationsTableDao.
  @Override
  public NotificationsTableDao notificationsDao() {
    if (_notificationsTableDao != null) {
      return _notificationsTableDao;
    } else {
      synchronized(this) {
        if(_notificationsTableDao == null) {
          _notificationsTableDao = new NotificationsTableDao_Impl(this);
        }
        return _notificationsTableDao;
      }
    }
  }

  // Caches the NotificationsDaysDao_Impl in its own volatile field.
  @Override
  public NotificationsDaysDao notificationsDaysDao() {
    if (_notificationsDaysDao != null) {
      return _notificationsDaysDao;
    } else {
      synchronized(this) {
        if(_notificationsDaysDao == null) {
          _notificationsDaysDao = new NotificationsDaysDao_Impl(this);
        }
        return _notificationsDaysDao;
      }
    }
  }

  // The DbVersionDao_Impl is created lazily, and the dbVersionList rows it reads come from the
  // same open database.
  @Override
  public DbVersionDao dbVersionDao() {
    if (_dbVersionDao != null) {
      return _dbVersionDao;
    } else {
      synchronized(this) {
        if(_dbVersionDao == null) {
          _dbVersionDao = new DbVersionDao_Impl(this);
        }
        return _dbVersionDao;
      }
    }
  }

  // Last cached accessor. All of them lock on this instance, so first-time creation of different
  // DAOs is serialised.
  @Override
  public StasticsDeo stasticsDeo() {
    if (_stasticsDeo != null) {
      return _stasticsDeo;
    } else {
      synchronized(this) {
        if(_stasticsDeo == null) {
          _stasticsDeo = new StasticsDeo_Impl(this);
        }
        return _stasticsDeo;
      }
    }
  }
}
