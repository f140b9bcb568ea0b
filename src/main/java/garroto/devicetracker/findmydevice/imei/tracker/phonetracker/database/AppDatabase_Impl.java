/*
 * Concrete Room database that tells the open helper how to create, validate, drop and migrate the
 * ImeiModelEntity schema at version 2. It registers that table with the invalidation tracker so
 * that observed queries rerun after writes. It also creates one ImeiModelDao_Impl per database
 * instance on first request. RoomOpenHelper calls the delegate callbacks while the file is being
 * opened, and onOpen stores the live connection before any user callbacks run.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked fast path in dataModelDao sees a fully published DAO that
  // another thread wrote under the lock.
  private volatile ImeiModelDao _imeiModelDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final androidx.room.DatabaseConfiguration configuration) {
    // Version 2 must match what MIGRATION_1_2 reaches. A version-1 file is upgraded through that
    // migration and then checked by onValidateSchema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Runs only for a fresh file. The columns include the two that MIGRATION_1_2 adds, so new
        // installs and upgraded files end up with the same columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImeiModelEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceImei` TEXT, `deviceDetails` TEXT, `lastModified` INTEGER NOT NULL, `showInList` INTEGER NOT NULL, `historyId` TEXT, `moreDeviceDetails` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the same identity hash that is passed to RoomOpenHelper below, which lets later
        // opens detect a schema that no longer matches.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26d23b2c82e603c83b3d96a271dd6e2d')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ImeiModelEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stores the opened connection and sets up invalidation tracking on it before any user
        // onOpen callback sees the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migrations run. This schema declares no FTS tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Builds the expected shape of the table and compares it with the table in the file. In
        // each Column, the third argument marks NOT NULL and the fourth is the primary-key
        // position (1 for id, 0 otherwise). For example, a file missing historyId fails here, and
        // the message lists both shapes.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsImeiModelEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsImeiModelEntity.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsImeiModelEntity.put("deviceImei", new androidx.room.util.TableInfo.Column("deviceImei", "TEXT", false, 0, null, 1));
        _columnsImeiModelEntity.put("deviceDetails", new androidx.room.util.TableInfo.Column("deviceDetails", "TEXT", false, 0, null, 1));
        _columnsImeiModelEntity.put("lastModified", new androidx.room.util.TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        _columnsImeiModelEntity.put("showInList", new androidx.room.util.TableInfo.Column("showInList", "INTEGER", true, 0, null, 1));
        _columnsImeiModelEntity.put("historyId", new androidx.room.util.TableInfo.Column("historyId", "TEXT", false, 0, null, 1));
        _columnsImeiModelEntity.put("moreDeviceDetails", new androidx.room.util.TableInfo.Column("moreDeviceDetails", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysImeiModelEntity = new HashSet(0);
        final HashSet _indicesImeiModelEntity = new HashSet(0);
        final androidx.room.util.TableInfo _infoImeiModelEntity = new androidx.room.util.TableInfo("ImeiModelEntity", _columnsImeiModelEntity, _foreignKeysImeiModelEntity, _indicesImeiModelEntity);
        final androidx.room.util.TableInfo _existingImeiModelEntity = androidx.room.util.TableInfo.read(db, "ImeiModelEntity");
        if (!_infoImeiModelEntity.equals(_existingImeiModelEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ImeiModelEntity(garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database.ImeiModelEntity).\n"
                  + " Expected:\n" + _infoImeiModelEntity + "\n"
                  + " Found:\n" + _existingImeiModelEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "26d23b2c82e603c83b3d96a271dd6e2d", "38e783b5a98d551ee2836caaf20a0e70");
    // Hands the callback to whichever SQLite helper factory the builder configured, using the
    // database name from AppDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only ImeiModelEntity is watched, so writes to it invalidate the LiveData queries in
    // ImeiModelDao_Impl.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ImeiModelEntity");
  }

  @Override
  public void clearAllTables() {
    // Deletes all rows inside a transaction, then in finally checkpoints the WAL and vacuums to
    // reclaim space. VACUUM cannot run inside a transaction, so it is skipped while an outer
    // transaction is still open.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ImeiModelEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(ImeiModelDao.class, ImeiModelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    final List<androidx.room.migration.Migration> _autoMigrations = new ArrayList<androidx.room.migration.Migration>();
    return _autoMigrations;
  }

  @Override
  public ImeiModelDao dataModelDao() {
    // Double-checked locking: the first caller builds the DAO under this database's lock, and
    // later callers get the cached one without locking.
    if (_imeiModelDao != null) {
      return _imeiModelDao;
    } else {
      synchronized(this) {
        if(_imeiModelDao == null) {
          _imeiModelDao = new ImeiModelDao_Impl(this);
        }
        return _imeiModelDao;
      }
    }
  }
}
