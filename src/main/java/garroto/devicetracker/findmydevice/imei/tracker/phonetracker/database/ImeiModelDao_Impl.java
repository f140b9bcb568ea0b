package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database;

import android.database.Cursor;

import androidx.lifecycle.s_2;
import androidx.room.h_2;
import androidx.room.i_2;
import androidx.room.u_2;
import androidx.room.x_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import o0.a_2;
import o0.b_2;

import q0.k_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImeiModelDao_Impl implements ImeiModelDao {
  private final u_2 __db;

  private final i_2 __insertionAdapterOfImeiModelEntity;

  private final h_2 __deletionAdapterOfImeiModelEntity;

  private final h_2 __updateAdapterOfImeiModelEntity;

  public ImeiModelDao_Impl(final u_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfImeiModelEntity = new i_2(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with the default id gets an
        // AUTOINCREMENT key. For example, id 0 is stored as the next free id, while id 5 is
        // inserted as 5. OR ABORT makes a duplicate id throw.
        return "INSERT OR ABORT INTO `ImeiModelEntity` (`id`,`deviceImei`,`deviceDetails`,`lastModified`,`showInList`,`historyId`,`moreDeviceDetails`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final k_2 statement, final Object entity) {
        bind(statement, (ImeiModelEntity) entity);
      }

      public void bind(final k_2 statement, final ImeiModelEntity entity) {
        // Bind indexes are 1-based and follow the column list in the query.
        statement.r0(1, entity.getId());
        if (entity.getDeviceImei() == null) {
          statement.O(2);
        } else {
          statement.y(2, entity.getDeviceImei());
        }
        if (entity.getDeviceDetails() == null) {
          statement.O(3);
        } else {
          statement.y(3, entity.getDeviceDetails());
        }
        statement.r0(4, entity.getLastModified());
        // The boolean is stored as the integer 0 or 1 because SQLite has no boolean type.
        final int _tmp = entity.isShowInList() ? 1 : 0;
        statement.r0(5, _tmp);
        if (entity.getHistoryId() == null) {
          statement.O(6);
        } else {
          statement.y(6, entity.getHistoryId());
        }
        if (entity.getMoreDeviceDetails() == null) {
          statement.O(7);
        } else {
          statement.y(7, entity.getMoreDeviceDetails());
        }
      }
    };
    this.__deletionAdapterOfImeiModelEntity = new h_2(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so any other field on the entity passed in is ignored.
        return "DELETE FROM `ImeiModelEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(final k_2 statement, final Object entity) {
        bind(statement, (ImeiModelEntity) entity);
      }

      public void bind(final k_2 statement, final ImeiModelEntity entity) {
        statement.r0(1, entity.getId());
      }
    };
    this.__updateAdapterOfImeiModelEntity = new h_2(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: once as the new value and once for the WHERE clause. If no row
        // has that id, nothing is changed.
        return "UPDATE OR ABORT `ImeiModelEntity` SET `id` = ?,`deviceImei` = ?,`deviceDetails` = ?,`lastModified` = ?,`showInList` = ?,`historyId` = ?,`moreDeviceDetails` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final k_2 statement, final Object entity) {
        bind(statement, (ImeiModelEntity) entity);
      }

      public void bind(final k_2 statement, final ImeiModelEntity entity) {
        statement.r0(1, entity.getId());
        if (entity.getDeviceImei() == null) {
          statement.O(2);
        } else {
          statement.y(2, entity.getDeviceImei());
        }
        if (entity.getDeviceDetails() == null) {
          statement.O(3);
        } else {
          statement.y(3, entity.getDeviceDetails());
        }
        statement.r0(4, entity.getLastModified());
        final int _tmp = entity.isShowInList() ? 1 : 0;
        statement.r0(5, _tmp);
        if (entity.getHistoryId() == null) {
          statement.O(6);
        } else {
          statement.y(6, entity.getHistoryId());
        }
        if (entity.getMoreDeviceDetails() == null) {
          statement.O(7);
        } else {
          statement.y(7, entity.getMoreDeviceDetails());
        }
        // Binds the WHERE id, the eighth placeholder.
        statement.r0(8, entity.getId());
      }
    };
  }

  @Override
  public void insertDataModel(final ImeiModelEntity entity) {
    // Blocking writes must not run inside a coroutine transaction; the transaction rolls back if
    // the adapter throws.
    __db.assertNotSuspendingTransaction();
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
      __updateAdapterOfImeiModelEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public s_2 getDataModelById(final long id) {
    final String _sql = "SELECT * FROM ImeiModelEntity WHERE id = ?";
    // The statement is taken from a shared pool and goes back to it in finalize.
    final x_2 _statement = x_2.h(_sql, 1);
    int _argIndex = 1;
    _statement.r0(_argIndex, id);
    // The query runs again each time ImeiModelEntity changes. The second argument false means no
    // database transaction is used for the read.
    return __db.getInvalidationTracker().e(new String[] {"ImeiModelEntity"}, false, new Callable<ImeiModelEntity>() {
      @Override
      public ImeiModelEntity call() {
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfDeviceImei = a_2.e(_cursor, "deviceImei");
          final int _cursorIndexOfDeviceDetails = a_2.e(_cursor, "deviceDetails");
          final int _cursorIndexOfLastModified = a_2.e(_cursor, "lastModified");
          final int _cursorIndexOfShowInList = a_2.e(_cursor, "showInList");
          final int _cursorIndexOfHistoryId = a_2.e(_cursor, "historyId");
          final int _cursorIndexOfMoreDeviceDetails = a_2.e(_cursor, "moreDeviceDetails");
          final ImeiModelEntity _result;
          // Emits null when no row has the id.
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
            _tmp = _cursor.getInt(_cursorIndexOfShowInList);
            // Any value other than zero reads as true.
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
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.n();
      }
    });
  }

  @Override
  public s_2 getAllDataModels() {
    // Newest first, ordered by lastModified. Rows with the same lastModified have no fixed order.
    final String _sql = "SELECT * FROM ImeiModelEntity ORDER BY lastModified DESC";
    final x_2 _statement = x_2.h(_sql, 0);
    return __db.getInvalidationTracker().e(new String[] {"ImeiModelEntity"}, false, new Callable<List<ImeiModelEntity>>() {
      @Override
      public List<ImeiModelEntity> call() {
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfDeviceImei = a_2.e(_cursor, "deviceImei");
          final int _cursorIndexOfDeviceDetails = a_2.e(_cursor, "deviceDetails");
          final int _cursorIndexOfLastModified = a_2.e(_cursor, "lastModified");
          final int _cursorIndexOfShowInList = a_2.e(_cursor, "showInList");
          final int _cursorIndexOfHistoryId = a_2.e(_cursor, "historyId");
          final int _cursorIndexOfMoreDeviceDetails = a_2.e(_cursor, "moreDeviceDetails");
          // The list starts at the row count, so an empty table gives an empty list, not null.
          final List<ImeiModelEntity> _result = new ArrayList<ImeiModelEntity>(_cursor.getCount());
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
        _statement.n();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
