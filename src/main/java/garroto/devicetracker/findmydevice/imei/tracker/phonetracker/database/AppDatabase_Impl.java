package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database;

import androidx.room.o_2;
import androidx.room.w_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import q0.g_2;
import q0.h_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unsynchronized null check in dataModelDao sees a fully built DAO.
  private volatile ImeiModelDao _imeiModelDao;

  @Override
  public h_2 createOpenHelper(final androidx.room.f_2 configuration) {
    final w_2 _openCallback = new w_2(configuration, new w_2.b_2(2) {
      @Override
      public void createAllTables(final g_2 db) {
        // Column order and nullability here must match onValidateSchema and the columns added by
        // MIGRATION_1_2, or opening an upgraded file fails validation.
        db.x("CREATE TABLE IF NOT EXISTS `ImeiModelEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceImei` TEXT, `deviceDetails` TEXT, `lastModified` INTEGER NOT NULL, `showInList` INTEGER NOT NULL, `historyId` TEXT, `moreDeviceDetails` TEXT)");
        db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash must equal the first hash passed to the open callback; a mismatch is
        // treated as a changed schema.
        db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26d23b2c82e603c83b3d96a271dd6e2d')");
      }

      @Override
      public void dropAllTables(final g_2 db) {
        db.x("DROP TABLE IF EXISTS `ImeiModelEntity`");
        // Registered callbacks run only after the table is dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(db);
          }
        }
      }

      @Override
      public void onCreate(final g_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public void onOpen(final g_2 db) {
        // The database field is set before the invalidation tracker starts, and both happen before
        // the callbacks see the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final g_2 db) {
        o0.b_2.a(db);
      }

      @Override
      public void onPostMigrate(final g_2 db) {
      }

      @Override
      public w_2.c_2 onValidateSchema(final g_2 db) {
        // The last argument 1 marks each column as coming from CREATE TABLE; a mismatch in type,
        // nullability or primary key order makes validation fail.
        final HashMap<String, o0.d_2.a_2> _columnsImeiModelEntity = new HashMap<String, o0.d_2.a_2>(7);
        _columnsImeiModelEntity.put("id", new o0.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsImeiModelEntity.put("deviceImei", new o0.d_2.a_2("deviceImei", "TEXT", false, 0, null, 1));
        _columnsImeiModelEntity.put("deviceDetails", new o0.d_2.a_2("deviceDetails", "TEXT", false, 0, null, 1));
        _columnsImeiModelEntity.put("lastModified", new o0.d_2.a_2("lastModified", "INTEGER", true, 0, null, 1));
        _columnsImeiModelEntity.put("showInList", new o0.d_2.a_2("showInList", "INTEGER", true, 0, null, 1));
        _columnsImeiModelEntity.put("historyId", new o0.d_2.a_2("historyId", "TEXT", false, 0, null, 1));
        _columnsImeiModelEntity.put("moreDeviceDetails", new o0.d_2.a_2("moreDeviceDetails", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysImeiModelEntity = new HashSet(0);
        final HashSet _indicesImeiModelEntity = new HashSet(0);
        final o0.d_2 _infoImeiModelEntity = new o0.d_2("ImeiModelEntity", _columnsImeiModelEntity, _foreignKeysImeiModelEntity, _indicesImeiModelEntity);
        final o0.d_2 _existingImeiModelEntity = o0.d_2.a(db, "ImeiModelEntity");
        // A mismatch returns false with both schemas in the message instead of throwing here.
        if (!_infoImeiModelEntity.equals(_existingImeiModelEntity)) {
          return new w_2.c_2(false, "ImeiModelEntity(garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database.ImeiModelEntity).\n"
                  + " Expected:\n" + _infoImeiModelEntity + "\n"
                  + " Found:\n" + _existingImeiModelEntity);
        }
        return new w_2.c_2(true, null);
      }
    }, "26d23b2c82e603c83b3d96a271dd6e2d", "38e783b5a98d551ee2836caaf20a0e70");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a).d(configuration.b).c(_openCallback).b();
    final h_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public o_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new o_2(this, _shadowTablesMap, _viewTables, "ImeiModelEntity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // The writable database is fetched before the transaction so the cleanup in finally can use
    // it.
    final g_2 _db = super.getOpenHelper().O0();
    try {
      super.beginTransaction();
      _db.x("DELETE FROM `ImeiModelEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so deleted pages reach the main file
      // before VACUUM. VACUUM is skipped while a transaction is still open, since SQLite rejects
      // it there.
      _db.R0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.c0()) {
        _db.x("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ImeiModelDao.class, ImeiModelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends n0.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends n0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends n0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<n0.b_2> getAutoMigrations(
      final Map<Class<? extends n0.a_2>, n0.a_2> autoMigrationSpecs) {
    final List<n0.b_2> _autoMigrations = new ArrayList<n0.b_2>();
    return _autoMigrations;
  }

  @Override
  public ImeiModelDao dataModelDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists.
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
