/*
 * Implements UserListDataBase: it creates the user_list table at schema version 2, validates it
 * after creation or migration against a column map, tracks changes to it and lazily supplies the
 * UserDao. On open, RoomOpenHelper compares the stored version and identity hash with the values
 * here. A version-1 file goes through migration1To2 and must then pass onValidateSchema. The
 * CREATE statement, the column map, migration1To2 and the identity hash describe the same table
 * and must be changed together.
 */
package com.belbera.scbz.room;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.fenrotro.db.UserDao;
import app.fenrotro.db.UserDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserListDataBase_Impl extends UserListDataBase {
  // Set once by userDao; it is volatile so the unlocked read sees a complete DAO built on another
  // thread.
  public volatile UserDao _userDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 2 is the target of migration1To2, so a version-1 file is upgraded in place rather
    // than wiped. The two hashes after the delegate are the current identity hash and a legacy
    // one, either accepted against room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `index` and `group` are SQL keywords and must stay backquoted. The last four columns
        // match those migration1To2 adds, so a freshly created table and a migrated one have the
        // same shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `sex` INTEGER NOT NULL, `isLunar` INTEGER NOT NULL, `lunarStr` TEXT NOT NULL, `lunarNum` TEXT NOT NULL, `solarStr` TEXT NOT NULL, `solarNum` TEXT NOT NULL, `sect` INTEGER NOT NULL, `baZi` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `isSelect` INTEGER NOT NULL, `index` INTEGER, `shengxiao` TEXT, `adress` TEXT, `meoMessage` TEXT, `reminder` TEXT, `paipannumber` INTEGER NOT NULL, `addtime` TEXT, `group` TEXT, `useTrueSolarTime` INTEGER NOT NULL, `trueSolarBirthday` TEXT, `longitude` REAL, `latitude` REAL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must hold the same identity hash passed to RoomOpenHelper, otherwise the next open
        // refuses the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a27386ba684cd436ee0813118d039ed6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only user_list is dropped. mCallbacks may be null, and then nothing further runs.
        _db.execSQL("DROP TABLE IF EXISTS `user_list`");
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
        UserListDataBase_Impl.this.mDatabase = _db;
        // The tracker and mDatabase are ready before the callbacks run, so callbacks may query
        // through this database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 24 matches the number of columns. The third Column argument is the not-null
        // flag: it is true for id through isSelect, paipannumber and useTrueSolarTime and false
        // for the rest, so a migration must reproduce each flag exactly.
        final HashMap<String, TableInfo.Column> _columnsUserList = new HashMap<String, TableInfo.Column>(24);
        _columnsUserList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserList.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsUserList.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
        _columnsUserList.put("isLunar", new TableInfo.Column("isLunar", "INTEGER", true, 0, null, 1));
        _columnsUserList.put("lunarStr", new TableInfo.Column("lunarStr", "TEXT", true, 0, null, 1));
        _columnsUserList.put("lunarNum", new TableInfo.Column("lunarNum", "TEXT", true, 0, null, 1));
        _columnsUserList.put("solarStr", new TableInfo.Column("solarStr", "TEXT", true, 0, null, 1));
        _columnsUserList.put("solarNum", new TableInfo.Column("solarNum", "TEXT", true, 0, null, 1));
        _columnsUserList.put("sect", new TableInfo.Column("sect", "INTEGER", true, 0, null, 1));
        _columnsUserList.put("baZi", new TableInfo.Column("baZi", "TEXT", true, 0, null, 1));
        _columnsUserList.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        _columnsUserList.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0, null, 1));
        _columnsUserList.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, 1));
        _columnsUserList.put("shengxiao", new TableInfo.Column("shengxiao", "TEXT", false, 0, null, 1));
        _columnsUserList.put("adress", new TableInfo.Column("adress", "TEXT", false, 0, null, 1));
        _columnsUserList.put("meoMessage", new TableInfo.Column("meoMessage", "TEXT", false, 0, null, 1));
        _columnsUserList.put("reminder", new TableInfo.Column("reminder", "TEXT", false, 0, null, 1));
        _columnsUserList.put("paipannumber", new TableInfo.Column("paipannumber", "INTEGER", true, 0, null, 1));
        _columnsUserList.put("addtime", new TableInfo.Column("addtime", "TEXT", false, 0, null, 1));
        _columnsUserList.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, 1));
        // Not null, matching the NOT NULL DEFAULT 1 column that migration1To2 adds; with false
        // here a migrated file would fail validation.
        _columnsUserList.put("useTrueSolarTime", new TableInfo.Column("useTrueSolarTime", "INTEGER", true, 0, null, 1));
        _columnsUserList.put("trueSolarBirthday", new TableInfo.Column("trueSolarBirthday", "TEXT", false, 0, null, 1));
        _columnsUserList.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsUserList.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        final HashSet _foreignKeysUserList = new HashSet(0);
        final HashSet _indicesUserList = new HashSet(0);
        final TableInfo _infoUserList = new TableInfo("user_list", _columnsUserList, _foreignKeysUserList, _indicesUserList);
        // Reads the live table; any difference in name, type, not-null flag or key position makes
        // the comparison fail.
        final TableInfo _existingUserList = TableInfo.read(_db, "user_list");
        if (! _infoUserList.equals(_existingUserList)) {
          return new RoomOpenHelper.ValidationResult(false, "user_list(com.belbera.scbz.bean.UserBean).\n"
                  + " Expected:\n" + _infoUserList + "\n"
                  + " Found:\n" + _existingUserList);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a27386ba684cd436ee0813118d039ed6", "a9db1c31de4a704d9d17417a874440db");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Empties the table; the schema and room_master_table stay.
    super.performClear(false, "user_list");
  }

  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Invalidation covers only user_list; there are no FTS shadow tables or views.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_list");
  }

  @Override
  public UserDao userDao() {
    // Double-checked on the database monitor, giving one UserDao per database object.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    // Only migration1To2, registered in UserListDataBase, applies; there are no automatic
    // migrations.
    return new ArrayList<>();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap();
    // Maps UserDao to whatever UserDaoImpl.emptyList() returns; Room uses this map to check the
    // type converters each DAO requires.
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.emptyList());
    return _typeConvertersMap;
  }
}
