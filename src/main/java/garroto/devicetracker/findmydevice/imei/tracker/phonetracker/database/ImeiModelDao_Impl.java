/*
 * Implements ImeiModelDao against the RoomDatabase passed in. Three prepared-statement adapters
 * turn an ImeiModelEntity into INSERT, DELETE and UPDATE parameters, and each write method wraps
 * its adapter in a transaction. The two reads bind their arguments once, then hand a Callable to
 * the invalidation tracker. The tracker builds LiveData that reruns the query on a background
 * thread whenever ImeiModelEntity changes, mapping each cursor row back into an entity.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImeiModelDao_Impl implements ImeiModelDao {
  // Supplied by AppDatabase_Impl, which passes itself in.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfImeiModelEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfImeiModelEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfImeiModelEntity;

  public ImeiModelDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImeiModelEntity = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so that AUTOINCREMENT assigns the next id. For
        // example, an entity left at id 0 gets id 5 when the largest id ever used is 4. A non-zero
        // id is stored as given, and OR ABORT fails the insert if that id already exists.
        return "INSERT OR ABORT INTO `ImeiModelEntity` (`id`,`deviceImei`,`deviceDetails`,`lastModified`,`showInList`,`historyId`,`moreDeviceDetails`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (ImeiModelEntity) entity);
      }

      // Parameters 1 to 7 follow the column order in the query. Null strings need bindNull because
      // bindString rejects null.
      public void bind(final SupportSQLiteStatement statement, final ImeiModelEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceImei() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceImei());
        }
        if (entity.getDeviceDetails() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceDetails());
        }
        statement.bindLong(4, entity.getLastModified());
        // SQLite has no boolean type, so showInList is stored as 1 or 0 in its NOT NULL INTEGER
        // column.
        final int _tmp = entity.isShowInList() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getHistoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHistoryId());
        }
        if (entity.getMoreDeviceDetails() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMoreDeviceDetails());
        }
      }
    };
    this.__deletionAdapterOfImeiModelEntity = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Only the id matters here. An entity whose id matches no row deletes nothing and raises
        // no error.
        return "DELETE FROM `ImeiModelEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (ImeiModelEntity) entity);
      }

      public void bind(final SupportSQLiteStatement statement, final ImeiModelEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfImeiModelEntity = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten from the entity. The row is found by the same
        // id, bound again as parameter 8, and OR ABORT rolls back the statement if a constraint
        // fails.
        return "UPDATE OR ABORT `ImeiModelEntity` SET `id` = ?,`deviceImei` = ?,`deviceDetails` = ?,`lastModified` = ?,`showInList` = ?,`historyId` = ?,`moreDeviceDetails` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (ImeiModelEntity) entity);
      }

      public void bind(final SupportSQLiteStatement statement, final ImeiModelEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceImei() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceImei());
        }
        if (entity.getDeviceDetails() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceDetails());
        }
        statement.bindLong(4, entity.getLastModified());
        final int _tmp = entity.isShowInList() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getHistoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHistoryId());
        }
        if (entity.getMoreDeviceDetails() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMoreDeviceDetails());
        }
        // Parameter 8 is the WHERE id. Because it equals parameter 1, an update never moves a row
        // to a new id.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  @Override
  public void insertDataModel(final ImeiModelEntity entity) {
    // Throws if called inside a suspending Room transaction, which this blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    // Commits only if the insert returns normally. If it throws, endTransaction rolls back and the
    // exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfImeiModelEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDataModel(final ImeiModelEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE, using the same transaction pattern as
      // insertDataModel.
      __deletionAdapterOfImeiModelEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDataModel(final ImeiModelEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update that touches zero rows, because the id is absent, still commits without error.
      __updateAdapterOfImeiModelEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData getDataModelById(final long id) {
    // The statement is bound once here and reused on every rerun. It returns to Room's pool only
    // in finalize.
    final String _sql = "SELECT * FROM ImeiModelEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false argument marks the query as non-transactional. The LiveData recomputes through
    // call() each time ImeiModelEntity is invalidated while it has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ImeiModelEntity"}, false, new Callable<ImeiModelEntity>() {
      @Override
      public ImeiModelEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in SELECT * does not matter. A missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceImei = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceImei");
          final int _cursorIndexOfDeviceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDetails");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfShowInList = CursorUtil.getColumnIndexOrThrow(_cursor, "showInList");
          final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
          final int _cursorIndexOfMoreDeviceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "moreDeviceDetails");
          final ImeiModelEntity _result;
          // At most one row can match because id is the primary key. With no match, the LiveData
          // emits null rather than an empty entity.
          if (_cursor.moveToFirst()) {
            _result = new ImeiModelEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpDeviceImei;
            if (_cursor.isNull(_cursorIndexOfDeviceImei)) {
              _tmpDeviceImei = null;
            } else {
              _tmpDeviceImei = _cursor.getString(_cursorIndexOfDeviceImei);
            }
            _result.setDeviceImei(_tmpDeviceImei);
            final String _tmpDeviceDetails;
            if (_cursor.isNull(_cursorIndexOfDeviceDetails)) {
              _tmpDeviceDetails = null;
            } else {
              _tmpDeviceDetails = _cursor.getString(_cursorIndexOfDeviceDetails);
            }
            _result.setDeviceDetails(_tmpDeviceDetails);
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _result.setLastModified(_tmpLastModified);
            final boolean _tmpShowInList;
            final int _tmp;
            // Any non-zero stored value reads back as true, so 1 becomes true and 0 becomes false.
            _tmp = _cursor.getInt(_cursorIndexOfShowInList);
            _tmpShowInList = _tmp != 0;
            _result.setShowInList(_tmpShowInList);
            final String _tmpHistoryId;
            if (_cursor.isNull(_cursorIndexOfHistoryId)) {
              _tmpHistoryId = null;
            } else {
              _tmpHistoryId = _cursor.getString(_cursorIndexOfHistoryId);
            }
            _result.setHistoryId(_tmpHistoryId);
            final String _tmpMoreDeviceDetails;
            if (_cursor.isNull(_cursorIndexOfMoreDeviceDetails)) {
              _tmpMoreDeviceDetails = null;
            } else {
              _tmpMoreDeviceDetails = _cursor.getString(_cursorIndexOfMoreDeviceDetails);
            }
            _result.setMoreDeviceDetails(_tmpMoreDeviceDetails);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if mapping throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the bound statement to RoomSQLiteQuery's pool when the Callable is
        // garbage-collected. Releasing it earlier would break later reruns.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData getAllDataModels() {
    // Newest first: rows with lastModified 300, 100 and 200 come back as 300, 200, 100. Rows with
    // equal values have no defined order.
    final String _sql = "SELECT * FROM ImeiModelEntity ORDER BY lastModified DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ImeiModelEntity"}, false, new Callable<List<ImeiModelEntity>>() {
      @Override
      public List<ImeiModelEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceImei = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceImei");
          final int _cursorIndexOfDeviceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDetails");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfShowInList = CursorUtil.getColumnIndexOrThrow(_cursor, "showInList");
          final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
          final int _cursorIndexOfMoreDeviceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "moreDeviceDetails");
          // Sized from the row count. An empty table yields an empty list, not null, once the
          // query has run.
          final List<ImeiModelEntity> _result = new ArrayList<ImeiModelEntity>(_cursor.getCount());
          // Each row becomes a new entity, so successive emissions share no objects.
          while (_cursor.moveToNext()) {
            final ImeiModelEntity _item;
            _item = new ImeiModelEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDeviceImei;
            if (_cursor.isNull(_cursorIndexOfDeviceImei)) {
              _tmpDeviceImei = null;
            } else {
              _tmpDeviceImei = _cursor.getString(_cursorIndexOfDeviceImei);
            }
            _item.setDeviceImei(_tmpDeviceImei);
            final String _tmpDeviceDetails;
            if (_cursor.isNull(_cursorIndexOfDeviceDetails)) {
              _tmpDeviceDetails = null;
            } else {
              _tmpDeviceDetails = _cursor.getString(_cursorIndexOfDeviceDetails);
            }
            _item.setDeviceDetails(_tmpDeviceDetails);
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _item.setLastModified(_tmpLastModified);
            final boolean _tmpShowInList;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowInList);
            _tmpShowInList = _tmp != 0;
            _item.setShowInList(_tmpShowInList);
            final String _tmpHistoryId;
            if (_cursor.isNull(_cursorIndexOfHistoryId)) {
              _tmpHistoryId = null;
            } else {
              _tmpHistoryId = _cursor.getString(_cursorIndexOfHistoryId);
            }
            _item.setHistoryId(_tmpHistoryId);
            final String _tmpMoreDeviceDetails;
            if (_cursor.isNull(_cursorIndexOfMoreDeviceDetails)) {
              _tmpMoreDeviceDetails = null;
            } else {
              _tmpMoreDeviceDetails = _cursor.getString(_cursorIndexOfMoreDeviceDetails);
            }
            _item.setMoreDeviceDetails(_tmpMoreDeviceDetails);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are used, so AppDatabase_Impl registers an empty list for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
