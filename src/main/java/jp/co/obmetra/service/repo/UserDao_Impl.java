/*
 * Stores and reads UserInfo rows of the SQLite table tv_user through Room. The constructor builds
 * three statement adapters: insert-or-replace, delete by idd, and update-or-replace keyed by idd.
 * Each adapter binds a UserInfo's fields to positional parameters, and the insert, delete and
 * update methods each run one adapter inside a transaction of their own. The two read paths share
 * one row-to-object mapping. queryUser runs once on the calling thread, while queryLiveUser wraps
 * the same query in a LiveData that the invalidation tracker re-runs whenever tv_user changes. The
 * only state is the RoomDatabase and the three adapters, all fixed at construction.
 */
package jp.co.obmetra.service.repo;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Every method goes through this database: its transactions for the writes, its query path for
  // the reads and its invalidation tracker for the LiveData read.
  private final RoomDatabase db;

  // Holds the INSERT OR REPLACE statement; insertUser binds one UserInfo into it per call.
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  // Holds the DELETE statement, which uses only the idd of the given object.
  private final EntityDeletionOrUpdateAdapter<UserInfo> __deletionAdapterOfUserInfo;

  // Holds the UPDATE OR REPLACE statement, which writes every column of the row whose idd matches.
  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  // Only builds the adapters; each one supplies its SQL through createQuery and fills the
  // placeholders through bind for each entity it is given.
  public UserDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // On a clash with a unique constraint, OR REPLACE makes SQLite delete the existing row and
        // insert this one, so inserting a user that already exists overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `tv_user` (`idd`,`customerId`,`customerStatus`,`nickname`,`balancePoint`,`expirePoint`,`cardId`,`cardStatus`,`couponCount`,`customerRankId`,`customerRankName`,`isGuest`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Parameter positions follow the column list in the SQL above, so idd is 1 and isGuest is
        // 12; reordering either side without the other would write values into the wrong columns.
        stmt.bindLong(1, value.getIdd());
        // Each nullable String is bound as SQL NULL when absent rather than handed to bindString,
        // so a null field is stored as NULL and read back as null.
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerId());
        }
        if (value.getCustomerStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerStatus());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickname());
        }
        if (value.getBalancePoint() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBalancePoint());
        }
        if (value.getExpirePoint() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExpirePoint());
        }
        if (value.getCardId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardId());
        }
        if (value.getCardStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCardStatus());
        }
        if (value.getCouponCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCouponCount());
        }
        if (value.getCustomerRankId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomerRankId());
        }
        if (value.getCustomerRankName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomerRankName());
        }
        final int _tmp;
        // The boolean is stored as the integer 1 or 0; both read paths treat any nonzero value as
        // true.
        _tmp = value.isGuest() ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Only idd is matched, so the other fields of the passed object play no part; if no row
        // has that idd, nothing is deleted and no error is raised.
        return "DELETE FROM `tv_user` WHERE `idd` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        stmt.bindLong(1, value.getIdd());
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Every column, idd included, is overwritten from the object. If the new values clash with
        // a unique constraint on another row, OR REPLACE removes that row. If no row matches the
        // WHERE clause, nothing changes, unlike the insert path.
        return "UPDATE OR REPLACE `tv_user` SET `idd` = ?,`customerId` = ?,`customerStatus` = ?,`nickname` = ?,`balancePoint` = ?,`expirePoint` = ?,`cardId` = ?,`cardStatus` = ?,`couponCount` = ?,`customerRankId` = ?,`customerRankName` = ?,`isGuest` = ? WHERE `idd` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Parameters 1 to 12 fill the SET list in the same order and with the same null handling
        // as the insert adapter; parameter 13 belongs to the WHERE clause.
        stmt.bindLong(1, value.getIdd());
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerId());
        }
        if (value.getCustomerStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerStatus());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickname());
        }
        if (value.getBalancePoint() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBalancePoint());
        }
        if (value.getExpirePoint() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExpirePoint());
        }
        if (value.getCardId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardId());
        }
        if (value.getCardStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCardStatus());
        }
        if (value.getCouponCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCouponCount());
        }
        if (value.getCustomerRankId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomerRankId());
        }
        if (value.getCustomerRankName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomerRankName());
        }
        final int _tmp;
        _tmp = value.isGuest() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // The WHERE parameter gets the same idd as the SET, so for idd 5 the statement becomes SET
        // idd = 5, ... WHERE idd = 5, and this path can never move a row to a new id.
        stmt.bindLong(13, value.getIdd());
      }
    };
  }

  // assertNotSuspendingTransaction rejects calls made from inside a coroutine-based Room
  // transaction. If the insert throws, setTransactionSuccessful is skipped and endTransaction in
  // the finally block rolls the insert back.
  @Override
  public void insertUser(final UserInfo userInfo) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo.insert(userInfo);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Same transaction pattern as insertUser. The number of rows deleted, which handle returns, is
  // discarded, so a missing row is not reported to the caller.
  @Override
  public void deleteUser(final UserInfo userInfo) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfUserInfo.handle(userInfo);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Same transaction pattern as insertUser. The count of updated rows is discarded, so updating a
  // user that was never inserted silently does nothing.
  @Override
  public void updateUser(final UserInfo userInfo) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfUserInfo.handle(userInfo);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // The statement is acquired and bound once here and reused each time the LiveData recomputes.
  // The Callable runs when the LiveData is observed and again after every change to tv_user that
  // the tracker records, and each run emits the current row, or null when none has this idd.
  @Override
  public LiveData<UserInfo> queryLiveUser(final int idd) {
    final String _sql = "select * from tv_user where idd = ?";
    // acquire takes a pooled query object sized for one argument; it must be released once no more
    // runs can use it, which happens in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idd);
    // The table list tells the tracker which table invalidates this query; the false flag means
    // the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"tv_user"}, false, new Callable<UserInfo>() {
      @Override
      public UserInfo call() throws Exception {
        // The query runs without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so the select * column order does not matter; a column
          // missing from the table makes getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfIdd = CursorUtil.getColumnIndexOrThrow(_cursor, "idd");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCustomerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customerStatus");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfBalancePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "balancePoint");
          final int _cursorIndexOfExpirePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "expirePoint");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cardStatus");
          final int _cursorIndexOfCouponCount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCount");
          final int _cursorIndexOfCustomerRankId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRankId");
          final int _cursorIndexOfCustomerRankName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRankName");
          final int _cursorIndexOfIsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "isGuest");
          final UserInfo _result;
          // Only the first row is mapped. No matching row gives null, and if several rows shared
          // an idd the rest would be ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpIdd;
            _tmpIdd = _cursor.getInt(_cursorIndexOfIdd);
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpCustomerStatus;
            if (_cursor.isNull(_cursorIndexOfCustomerStatus)) {
              _tmpCustomerStatus = null;
            } else {
              _tmpCustomerStatus = _cursor.getString(_cursorIndexOfCustomerStatus);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpBalancePoint;
            if (_cursor.isNull(_cursorIndexOfBalancePoint)) {
              _tmpBalancePoint = null;
            } else {
              _tmpBalancePoint = _cursor.getString(_cursorIndexOfBalancePoint);
            }
            final String _tmpExpirePoint;
            if (_cursor.isNull(_cursorIndexOfExpirePoint)) {
              _tmpExpirePoint = null;
            } else {
              _tmpExpirePoint = _cursor.getString(_cursorIndexOfExpirePoint);
            }
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            final String _tmpCardStatus;
            if (_cursor.isNull(_cursorIndexOfCardStatus)) {
              _tmpCardStatus = null;
            } else {
              _tmpCardStatus = _cursor.getString(_cursorIndexOfCardStatus);
            }
            final String _tmpCouponCount;
            if (_cursor.isNull(_cursorIndexOfCouponCount)) {
              _tmpCouponCount = null;
            } else {
              _tmpCouponCount = _cursor.getString(_cursorIndexOfCouponCount);
            }
            final String _tmpCustomerRankId;
            if (_cursor.isNull(_cursorIndexOfCustomerRankId)) {
              _tmpCustomerRankId = null;
            } else {
              _tmpCustomerRankId = _cursor.getString(_cursorIndexOfCustomerRankId);
            }
            final String _tmpCustomerRankName;
            if (_cursor.isNull(_cursorIndexOfCustomerRankName)) {
              _tmpCustomerRankName = null;
            } else {
              _tmpCustomerRankName = _cursor.getString(_cursorIndexOfCustomerRankName);
            }
            final boolean _tmpIsGuest;
            final int _tmp;
            // Any nonzero stored value counts as a guest: 1, or for example 2, gives true and only
            // 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsGuest);
            _tmpIsGuest = _tmp != 0;
            // The arguments follow UserInfo's constructor order, which must be kept in step with
            // the column reads above.
            _result = new UserInfo(_tmpIdd,_tmpCustomerId,_tmpCustomerStatus,_tmpNickname,_tmpBalancePoint,_tmpExpirePoint,_tmpCardId,_tmpCardStatus,_tmpCouponCount,_tmpCustomerRankId,_tmpCustomerRankName,_tmpIsGuest);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement is kept because later
          // invalidations run it again.
          _cursor.close();
        }
      }

      // The pooled statement goes back only when this Callable is garbage-collected, since the
      // LiveData may re-run it at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same mapping as queryLiveUser once, on the caller's thread, and returns null when no
  // row has the given idd.
  @Override
  public UserInfo queryUser(final int idd) {
    final String _sql = "select * from tv_user where idd = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idd);
    // Rejects the call from inside a coroutine-based Room transaction, as the write methods do.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfIdd = CursorUtil.getColumnIndexOrThrow(_cursor, "idd");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfCustomerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customerStatus");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfBalancePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "balancePoint");
      final int _cursorIndexOfExpirePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "expirePoint");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cardStatus");
      final int _cursorIndexOfCouponCount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCount");
      final int _cursorIndexOfCustomerRankId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRankId");
      final int _cursorIndexOfCustomerRankName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRankName");
      final int _cursorIndexOfIsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "isGuest");
      final UserInfo _result;
      // With no matching row, moveToFirst is false and the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpIdd;
        _tmpIdd = _cursor.getInt(_cursorIndexOfIdd);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpCustomerStatus;
        if (_cursor.isNull(_cursorIndexOfCustomerStatus)) {
          _tmpCustomerStatus = null;
        } else {
          _tmpCustomerStatus = _cursor.getString(_cursorIndexOfCustomerStatus);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpBalancePoint;
        if (_cursor.isNull(_cursorIndexOfBalancePoint)) {
          _tmpBalancePoint = null;
        } else {
          _tmpBalancePoint = _cursor.getString(_cursorIndexOfBalancePoint);
        }
        final String _tmpExpirePoint;
        if (_cursor.isNull(_cursorIndexOfExpirePoint)) {
          _tmpExpirePoint = null;
        } else {
          _tmpExpirePoint = _cursor.getString(_cursorIndexOfExpirePoint);
        }
        final String _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        }
        final String _tmpCardStatus;
        if (_cursor.isNull(_cursorIndexOfCardStatus)) {
          _tmpCardStatus = null;
        } else {
          _tmpCardStatus = _cursor.getString(_cursorIndexOfCardStatus);
        }
        final String _tmpCouponCount;
        if (_cursor.isNull(_cursorIndexOfCouponCount)) {
          _tmpCouponCount = null;
        } else {
          _tmpCouponCount = _cursor.getString(_cursorIndexOfCouponCount);
        }
        final String _tmpCustomerRankId;
        if (_cursor.isNull(_cursorIndexOfCustomerRankId)) {
          _tmpCustomerRankId = null;
        } else {
          _tmpCustomerRankId = _cursor.getString(_cursorIndexOfCustomerRankId);
        }
        final String _tmpCustomerRankName;
        if (_cursor.isNull(_cursorIndexOfCustomerRankName)) {
          _tmpCustomerRankName = null;
        } else {
          _tmpCustomerRankName = _cursor.getString(_cursorIndexOfCustomerRankName);
        }
        final boolean _tmpIsGuest;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGuest);
        _tmpIsGuest = _tmp != 0;
        // Builds the result from the mapped values in UserInfo's constructor order; a change to
        // that constructor must be matched here.
        _result = new UserInfo(_tmpIdd,_tmpCustomerId,_tmpCustomerStatus,_tmpNickname,_tmpBalancePoint,_tmpExpirePoint,_tmpCardId,_tmpCardStatus,_tmpCouponCount,_tmpCustomerRankId,_tmpCustomerRankName,_tmpIsGuest);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the pooled statement
      // even when a column lookup or a read throws; the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Every column is handled as a String, an int or a boolean stored as 0 or 1, so this DAO
  // declares no type converters and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
