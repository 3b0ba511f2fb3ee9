/*
 * Carries out the DataPin database operations on a RoomDatabase by binding entity fields into
 * prepared SQL statements. The constructor builds one adapter or shared statement per write
 * operation, and these are reused across calls. Each write method wraps its statement in a
 * transaction that commits only when setTransactionSuccessful runs before endTransaction, so a
 * thrown exception rolls the write back. getAllPin reads through a cursor and maps each row into a
 * new DataPin. Every public method first asserts it is not called inside a suspending transaction.
 */
package com.application.file.manager.AppGallery.Gallerydatabase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DAOPin_Impl implements DAOPin {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DataPin> __insertionAdapterOfDataPin;

  private final EntityDeletionOrUpdateAdapter<DataPin> __deletionAdapterOfDataPin;

  private final EntityDeletionOrUpdateAdapter<DataPin> __updateAdapterOfDataPin;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  public DAOPin_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataPin = new EntityInsertionAdapter<DataPin>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a pinId of 0 into NULL, so SQLite picks the row id: a pin with pinId
        // 0 gets the next free id, while one with pinId 7 is stored as 7; OR ABORT makes a clash
        // with an existing row fail the insert.
        return "INSERT OR ABORT INTO `DataPin` (`pinId`,`folderName`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataPin value) {
        stmt.bindLong(1, value.getPinId());
        // A null folder name is bound as SQL NULL rather than passed to bindString.
        if (value.getFolderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFolderName());
        }
      }
    };
    this.__deletionAdapterOfDataPin = new EntityDeletionOrUpdateAdapter<DataPin>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by pinId alone, so the folderName of the passed object has no effect on
        // which row is deleted.
        return "DELETE FROM `DataPin` WHERE `pinId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataPin value) {
        stmt.bindLong(1, value.getPinId());
      }
    };
    this.__updateAdapterOfDataPin = new EntityDeletionOrUpdateAdapter<DataPin>(__db) {
      @Override
      public String createQuery() {
        // The third placeholder is the WHERE key; bind writes pinId into both the first and third
        // slots, so the id stays the same and only folderName is rewritten.
        return "UPDATE OR ABORT `DataPin` SET `pinId` = ?,`folderName` = ? WHERE `pinId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataPin value) {
        stmt.bindLong(1, value.getPinId());
        if (value.getFolderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFolderName());
        }
        stmt.bindLong(3, value.getPinId());
      }
    };
    // Compiled once and shared; every acquire must be matched by a release so the statement can be
    // reused.
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DataPin WHERE folderName = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertPin(final DataPin dataPin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, which for a pin passed with id 0 is the id SQLite assigned.
      long _result = __insertionAdapterOfDataPin.insertAndReturnId(dataPin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletePin(final DataPin dataPin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the affected row count, 0 when no row has that pinId.
      _total += __deletionAdapterOfDataPin.handle(dataPin);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePin(final DataPin dataPin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfDataPin.handle(dataPin);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByName(final String folderName) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens and released in finally, so it goes back
    // for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
    int _argIndex = 1;
    // Binding NULL deletes nothing, because folderName = NULL never evaluates to true in SQL.
    if (folderName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, folderName);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByName.release(_stmt);
    }
  }

  @Override
  public List<DataPin> getAllPin() {
    final String _sql = "SELECT * FROM DataPin";
    // The query has no bind arguments; it is released in finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name so the loop reads by index; a missing column
      // throws before any row is read.
      final int _cursorIndexOfPinId = CursorUtil.getColumnIndexOrThrow(_cursor, "pinId");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<DataPin> _result = new ArrayList<DataPin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataPin _item;
        final int _tmpPinId;
        _tmpPinId = _cursor.getInt(_cursorIndexOfPinId);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item = new DataPin(_tmpPinId,_tmpFolderName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because both columns are plain int and String values that need no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
