/*
 * Room's database implementation for the gallery pin store, which holds one table, DataPin, of
 * folder names, each stored at most once. createOpenHelper hands Room a delegate that creates,
 * drops, opens and validates that table and keeps an identity hash in room_master_table, so Room
 * can tell whether the file on disk matches this schema. createInvalidationTracker watches DataPin
 * so observers learn about writes. pinDAO lazily builds the single DAOPin_Impl that all callers
 * share.
 */
package com.application.file.manager.AppGallery.Gallerydatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so a DAO built under the lock in pinDAO is seen fully built by threads that read it
  // without the lock.
  private volatile DAOPin _dAOPin;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version handed to Room; the two identical hash
    // strings passed below it are what Room compares against the hash stored in room_master_table
    // when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataPin` (`pinId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folderName` TEXT NOT NULL)");
        // The unique index means two pins can never share a folderName; what a duplicate insert
        // does (fail, ignore or replace) depends on the conflict strategy of the DAO call.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DataPin_folderName` ON `DataPin` (`folderName`)");
        // room_master_table keeps the identity hash in the database file itself, so a later open
        // can detect a schema that differs from the one this class expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '96f75161668185d179cd3f9b9a55d9c4')");
      }

      // Room calls this when it has to rebuild the database destructively; the table is dropped
      // first and every registered callback is then told, so app code can react to the lost pins.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DataPin`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set before the invalidation tracker is initialised, since the tracker
      // works on this open database; callbacks run last, on a fully set up database.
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

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of DataPin (columns, primary key, no foreign keys, the unique
      // folderName index) and compares it with what TableInfo.read finds in the file; any
      // difference returns false with both shapes in the message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDataPin = new HashMap<String, TableInfo.Column>(2);
        // The 1 marks pinId as the first, and only, primary key column; folderName's 0 means it is
        // not part of the key.
        _columnsDataPin.put("pinId", new TableInfo.Column("pinId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataPin.put("folderName", new TableInfo.Column("folderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataPin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataPin = new HashSet<TableInfo.Index>(1);
        _indicesDataPin.add(new TableInfo.Index("index_DataPin_folderName", true, Arrays.asList("folderName")));
        final TableInfo _infoDataPin = new TableInfo("DataPin", _columnsDataPin, _foreignKeysDataPin, _indicesDataPin);
        final TableInfo _existingDataPin = TableInfo.read(_db, "DataPin");
        if (! _infoDataPin.equals(_existingDataPin)) {
          return new RoomOpenHelper.ValidationResult(false, "DataPin(com.application.file.manager.AppGallery.Gallerydatabase.DataPin).\n"
                  + " Expected:\n" + _infoDataPin + "\n"
                  + " Found:\n" + _existingDataPin);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "96f75161668185d179cd3f9b9a55d9c4", "96f75161668185d179cd3f9b9a55d9c4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite helper is used; this method only
    // supplies the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // DataPin is the only table whose changes are tracked; there are no shadow tables or views to
    // map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DataPin");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DataPin`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended so the deletions are written from the
      // write-ahead log into the main file before the file is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DAOPin.class, DAOPin_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DAOPin pinDAO() {
    // Double-checked locking: the unlocked check makes the common path cheap, and the second check
    // under the lock ensures two racing threads build only one DAOPin_Impl.
    if (_dAOPin != null) {
      return _dAOPin;
    } else {
      synchronized(this) {
        if(_dAOPin == null) {
          _dAOPin = new DAOPin_Impl(this);
        }
        return _dAOPin;
      }
    }
  }
}
