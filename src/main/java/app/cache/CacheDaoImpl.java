/*
 * Implements the cache DAO on top of Room's query helpers. Each method takes a pooled statement,
 * runs it on the database, and maps every cursor row to a CacheEntry through its five-argument
 * constructor. Each method frees the cursor and the statement in a finally block. The two queries
 * differ only in the WHERE clause and the bound argument.
 */
package app.cache;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class CacheDaoImpl implements CacheDao {
  /**
   * The database passed in at construction; every query runs on it.
   */
  private final RoomDatabase __db;

  public CacheDaoImpl(RoomDatabase db) {
    this.__db = db;
    schemaVersion();
  }

  public static int schemaVersion() {
    return 425093307;
  }

  @Override
  public List<CacheEntry> findAll() {
    schemaVersion();
    final String _sql = "SELECT * FROM cache";
    // Zero bind arguments, since this query has no placeholders; the statement comes from Room's
    // shared pool and must be released afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check that fails fast if this blocking query is run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first; the null argument means
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      schemaVersion();
      // Column positions are looked up by name once before the loop, and a missing column throws
      // instead of reading the wrong one.
      final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      // Sized to the row count so adding rows never grows the list; an empty table returns an
      // empty list, never null.
      final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        schemaVersion();
        final CacheEntry _item;
        final int _tmpCacheId;
        _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        schemaVersion();
        final String _tmpCnName;
        _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
        final String _tmpEnName;
        _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        schemaVersion();
        // fileSize is not a column, so each entry comes back with a size of 0.
        _item = new CacheEntry(_tmpCacheId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilePath);
        _result.add(_item);
        schemaVersion();
      }
      return _result;
    } finally {
      // Runs on success and on exceptions alike, so the cursor is always closed and the statement
      // is always returned to the pool.
      _cursor.close();
      schemaVersion();
      _statement.release();
    }
  }

  @Override
  public List<CacheEntry> findByPackage(String packageName) {
    schemaVersion();
    final String _sql = "SELECT * FROM cache WHERE package = ?";
    // One placeholder, bound at index 1 because SQLite bind indices start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null package binds SQL NULL, and since package = NULL is never true, that call returns an
    // empty list.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      schemaVersion();
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      int cacheIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      schemaVersion();
      int packageNameIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      int cnNameIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
      int enNameIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
      int filePathIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        schemaVersion();
        final CacheEntry _item;
        final int _tmpCacheId;
        _tmpCacheId = _cursor.getInt(cacheIdx);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(packageNameIdx);
        schemaVersion();
        final String _tmpCnName;
        _tmpCnName = _cursor.getString(cnNameIdx);
        final String _tmpEnName;
        _tmpEnName = _cursor.getString(enNameIdx);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(filePathIdx);
        schemaVersion();
        _item = new CacheEntry(_tmpCacheId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      schemaVersion();
      _cursor.close();
      _statement.release();
    }
  }
}
