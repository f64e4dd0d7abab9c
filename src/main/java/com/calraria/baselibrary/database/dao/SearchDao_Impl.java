/*
 * Room-backed implementation of the search-history DAO over the search table. The constructor
 * builds one insertion adapter and one deletion adapter for the given database. The write methods
 * run those adapters inside a transaction of their own. The two queries map cursor rows back into
 * SearchHistoryEntity objects, reading each column with a null check. Every method first checks
 * that it is not inside a suspending transaction before it touches the database.
 */
package com.calraria.baselibrary.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calraria.baselibrary.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl implements SearchDao {
  // Database that every statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Built once and reused by addHistory; its SQL comes from createQuery below.
  private final EntityInsertionAdapter<SearchHistoryEntity> __insertionAdapterOfSearchHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<SearchHistoryEntity> __deletionAdapterOfSearchHistoryEntity;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryEntity = new EntityInsertionAdapter<SearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL and leaves the key to the table's own rules, while any
        // other uid is written as given; on a key clash, OR REPLACE replaces the existing row, so
        // uid 7 overwrites row 7 instead of failing.
        return "INSERT OR REPLACE INTO `search` (`search_id`,`historyText`,`timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryEntity value) {
        // Placeholders are 1-based and follow the column order in the query: key, text, then
        // timestamp.
        stmt.bindLong(1, value.uid);
        // Null strings are bound as SQL NULL because bindString must not receive null.
        if (value.historyText == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.historyText);
        }
        if (value.time == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.time);
        }
      }
    };
    // Deletes match on search_id alone; the text and timestamp of the passed entity are ignored.
    this.__deletionAdapterOfSearchHistoryEntity = new EntityDeletionOrUpdateAdapter<SearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `search` WHERE `search_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryEntity value) {
        stmt.bindLong(1, value.uid);
      }
    };
  }

  @Override
  public void addHistory(final SearchHistoryEntity historyEntity) {
    __db.assertNotSuspendingTransaction();
    // Each write gets its own transaction: endTransaction in the finally block commits only if
    // setTransactionSuccessful was reached, so a thrown exception leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryEntity.insert(historyEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<SearchHistoryEntity> historyEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the list is deleted within this one transaction; an empty list deletes
      // nothing, and an entity whose uid matches no row simply affects zero rows.
      __deletionAdapterOfSearchHistoryEntity.handleMultiple(historyEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTheHistory(final SearchHistoryEntity historyEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most one row, the one whose search_id equals the entity's uid.
      __deletionAdapterOfSearchHistoryEntity.handle(historyEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchHistoryEntity> queryAllHistory() {
    final String _sql = "SELECT * FROM search ORDER BY timestamp DESC";
    // Zero bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name; a missing column throws here instead of
      // yielding -1.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "search_id");
      final int _cursorIndexOfHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "historyText");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Sized to the row count so the list does not need to grow while it fills.
      final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryEntity _item;
        _item = new SearchHistoryEntity();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfHistoryText)) {
          _item.historyText = null;
        } else {
          _item.historyText = _cursor.getString(_cursorIndexOfHistoryText);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getString(_cursorIndexOfTime);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on any exception, so the cursor is always closed and the pooled
      // statement released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistoryEntity> queryByHistoryText(final String historyText) {
    // With a null argument the comparison historyText = NULL is never true in SQL, so the result
    // is an empty list, not the rows whose text is null.
    final String _sql = "SELECT * FROM search WHERE historyText = (?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite argument indexes start at 1.
    int _argIndex = 1;
    if (historyText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, historyText);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "search_id");
      final int _cursorIndexOfHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "historyText");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryEntity _item;
        _item = new SearchHistoryEntity();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfHistoryText)) {
          _item.historyText = null;
        } else {
          _item.historyText = _cursor.getString(_cursorIndexOfHistoryText);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getString(_cursorIndexOfTime);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
