/*
 * Builds the Room open helper for the single table tv_user and serves its UserDao.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the table in a new file, drops it
 * on a destructive migration and checks its columns on open. The delegate also forwards create,
 * open and destructive-migration events to the registered callbacks. createInvalidationTracker
 * names tv_user as the one observed table, and clearAllTables empties it. userDao builds one
 * UserDao_Impl on first use and returns that same instance on every later call.
 */
package jp.co.obmetra.service.repo;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBase_Impl extends DataBase {
  // volatile lets threads that read the DAO on userDao's unlocked path see an instance that was
  // published inside the synchronized block.
  private volatile UserDao _userDao;

  // Room.databaseBuilder finds this class by the name DataBase_Impl and opens the file through the
  // helper built here. Version 1 has no migrations.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The first hash string passed at the end is the
    // identity that RoomOpenHelper compares with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // idd is the primary key and, together with isGuest, one of only two NOT NULL columns. The
        // other ten columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tv_user` (`idd` INTEGER NOT NULL, `customerId` TEXT, `customerStatus` TEXT, `nickname` TEXT, `balancePoint` TEXT, `expirePoint` TEXT, `cardId` TEXT, `cardStatus` TEXT, `couponCount` TEXT, `customerRankId` TEXT, `customerRankName` TEXT, `isGuest` INTEGER NOT NULL, PRIMARY KEY(`idd`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This stores the identity string that later opens compare against, so it must equal the
        // first hash passed to RoomOpenHelper. INSERT OR REPLACE keeps a single row however often
        // this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f7a35798278eb829c11d5918be0212a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tv_user`");
        // The null check lets a database built without callbacks skip the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and the callbacks run, so each of them sees the open
        // database.
        mDatabase = _db;
        // Starts tracking changes on this connection before any callback can query it.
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

      // The table found on open must match the UserInfo columns below, or opening fails with the
      // expected and found schemas.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 12 matches the twelve columns put below.
        final HashMap<String, TableInfo.Column> _columnsTvUser = new HashMap<String, TableInfo.Column>(12);
        // The arguments are the name, the type, whether the column is NOT NULL, the position in
        // the primary key (1 for idd and 0 for every other column) and a null default.
        _columnsTvUser.put("idd", new TableInfo.Column("idd", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvUser.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvUser.put("customerStatus", new TableInfo.Column("customerStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvUser.put("balancePoint", new TableInfo.Column("balancePoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvUser.put("expirePoint", new TableInfo.Column("expirePoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvUser.put("cardId", new TableInfo.Column("cardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvUser.put("cardStatus", new TableInfo.Column("cardStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvUser.put("couponCount", new TableInfo.Column("couponCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvUser.put("customerRankId", new TableInfo.Column("customerRankId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvUser.put("customerRankName", new TableInfo.Column("customerRankName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvUser.put("isGuest", new TableInfo.Column("isGuest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTvUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTvUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTvUser = new TableInfo("tv_user", _columnsTvUser, _foreignKeysTvUser, _indicesTvUser);
        // TableInfo.read reads the live table, and equals compares columns, foreign keys and
        // indices. A column added or retyped outside this schema therefore makes validation fail.
        final TableInfo _existingTvUser = TableInfo.read(_db, "tv_user");
        if (! _infoTvUser.equals(_existingTvUser)) {
          return new RoomOpenHelper.ValidationResult(false, "tv_user(jp.co.obmetra.service.repo.UserInfo).\n"
                  + " Expected:\n" + _infoTvUser + "\n"
                  + " Found:\n" + _existingTvUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7f7a35798278eb829c11d5918be0212a", "01e7071611d4dfff0454a69c0eff982a");
    // The helper takes the file name from configuration.name and is built by the configured
    // factory. The file itself opens only when a database is first requested from the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Only tv_user is tracked; LiveData from queryLiveUser re-runs when it changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables and no views, tv_user is the only name the tracker watches.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tv_user");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete commits only if setTransactionSuccessful is reached. Otherwise endTransaction
      // in the finally block rolls it back.
      _db.execSQL("DELETE FROM `tv_user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs in every case. VACUUM runs only when no outer transaction is still
      // open on the connection, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters UserDao_Impl declares it needs, keyed by the DAO interface.
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because no auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list because version 1 has no auto-migrations.
    return new ArrayList<Migration>();
  }

  @Override
  public UserDao userDao() {
    // The first check avoids the lock once the DAO exists. The second check, inside the lock,
    // keeps two racing threads from building two instances.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          // This is the one UserDao_Impl for this database object, and it is shared by all
          // callers.
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
