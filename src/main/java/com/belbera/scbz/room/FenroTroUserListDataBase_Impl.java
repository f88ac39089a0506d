/*
 * Implements the database declared by FenroTroUserListDataBase: it defines one hp_user_list table
 * holding two people's fields per row, checks the table after creation or migration, tracks
 * changes to it and lazily supplies the DAO. createOpenHelper wires a RoomOpenHelper delegate into
 * the SQLite helper built from Room's configuration. SQLite's create, upgrade and open events then
 * run table creation, migration, validation and onOpen through that delegate. The DDL in
 * createAllTables, the column map in onValidateSchema, the identity hash and the version must
 * change together, or the open fails or the table is rebuilt.
 */
package com.belbera.scbz.room;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.fenrotro.db.FenroTroUserDao;
import app.fenrotro.db.FenroTroUserDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FenroTroUserListDataBase_Impl extends FenroTroUserListDataBase {
  // Cached DAO, created on the first call to fenroTroUserDao; it is volatile so the unlocked read
  // there sees a fully built object published by another thread.
  public volatile FenroTroUserDao _fenroTroUserDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 100; a file with another version has no registered migration, so the
    // builder's destructive fallback drops and recreates hp_user_list via dropAllTables and
    // createAllTables. The first hash after the delegate is the identity hash checked against
    // room_master_table; the second is a legacy hash Room also accepts.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(100) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, so SQLite rejects a row with any user1 or user2 field missing;
        // the user1 and user2 columns mirror each other one for one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hp_user_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user1Name` TEXT NOT NULL, `user1Sex` INTEGER NOT NULL, `user1IsLunar` INTEGER NOT NULL, `user1LunarStr` TEXT NOT NULL, `user1LunarNum` TEXT NOT NULL, `user1SolarStr` TEXT NOT NULL, `user1SolarNum` TEXT NOT NULL, `user1Sect` INTEGER NOT NULL, `user1BaZi` TEXT NOT NULL, `user1UpdateTime` INTEGER NOT NULL, `user2Name` TEXT NOT NULL, `user2Sex` INTEGER NOT NULL, `user2IsLunar` INTEGER NOT NULL, `user2LunarStr` TEXT NOT NULL, `user2LunarNum` TEXT NOT NULL, `user2SolarStr` TEXT NOT NULL, `user2SolarNum` TEXT NOT NULL, `user2Sect` INTEGER NOT NULL, `user2BaZi` TEXT NOT NULL, `user2UpdateTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 records the schema identity; it must equal the identity hash passed to
        // RoomOpenHelper or the next open rejects the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7166e03d830ed2a30d6569ce13c180c5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the user table is dropped and room_master_table stays. mCallbacks may be null, and then
        // nothing further runs.
        _db.execSQL("DROP TABLE IF EXISTS `hp_user_list`");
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
        // mDatabase and the invalidation tracker are set before the callbacks run, so a callback
        // that queries through this database finds it ready.
        FenroTroUserListDataBase_Impl.this.mDatabase = _db;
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
        // Removes Room's FTS sync triggers before any migration; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of hp_user_list; each Column gives name, type, not-null flag, primary-key
        // position, default value and where the definition came from. For example, id is INTEGER,
        // not null and key position 1, while every other column has position 0.
        final HashMap<String, TableInfo.Column> _columnsHpUserList = new HashMap<String, TableInfo.Column>(21);
        _columnsHpUserList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHpUserList.put("user1Name", new TableInfo.Column("user1Name", "TEXT", true, 0, null, 1));
        _columnsHpUserList.put("user1Sex", new TableInfo.Column("user1Sex", "INTEGER", true, 0, null, 1));
        _columnsHpUserList.put("user1IsLunar", new TableInfo.Column("user1IsLunar", "INTEGER", true, 0, null, 1));
        _columnsHpUserList.put("user1LunarStr", new TableInfo.Column("user1LunarStr", "TEXT", true, 0, null, 1));
        _columnsHpUserList.put("user1LunarNum", new TableInfo.Column("user1LunarNum", "TEXT", true, 0, null, 1));
        _columnsHpUserList.put("user1SolarStr", new TableInfo.Column("user1SolarStr", "TEXT", true, 0, null, 1));
        _columnsHpUserList.put("user1SolarNum", new TableInfo.Column("user1SolarNum", "TEXT", true, 0, null, 1));
        _columnsHpUserList.put("user1Sect", new TableInfo.Column("user1Sect", "INTEGER", true, 0, null, 1));
        _columnsHpUserList.put("user1BaZi", new TableInfo.Column("user1BaZi", "TEXT", true, 0, null, 1));
        _columnsHpUserList.put("user1UpdateTime", new TableInfo.Column("user1UpdateTime", "INTEGER", true, 0, null, 1));
        _columnsHpUserList.put("user2Name", new TableInfo.Column("user2Name", "TEXT", true, 0, null, 1));
        _columnsHpUserList.put("user2Sex", new TableInfo.Column("user2Sex", "INTEGER", true, 0, null, 1));
        _columnsHpUserList.put("user2IsLunar", new TableInfo.Column("user2IsLunar", "INTEGER", true, 0, null, 1));
        _columnsHpUserList.put("user2LunarStr", new TableInfo.Column("user2LunarStr", "TEXT", true, 0, null, 1));
        _columnsHpUserList.put("user2LunarNum", new TableInfo.Column("user2LunarNum", "TEXT", true, 0, null, 1));
        _columnsHpUserList.put("user2SolarStr", new TableInfo.Column("user2SolarStr", "TEXT", true, 0, null, 1));
        _columnsHpUserList.put("user2SolarNum", new TableInfo.Column("user2SolarNum", "TEXT", true, 0, null, 1));
        _columnsHpUserList.put("user2Sect", new TableInfo.Column("user2Sect", "INTEGER", true, 0, null, 1));
        _columnsHpUserList.put("user2BaZi", new TableInfo.Column("user2BaZi", "TEXT", true, 0, null, 1));
        _columnsHpUserList.put("user2UpdateTime", new TableInfo.Column("user2UpdateTime", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysHpUserList = new HashSet(0);
        final HashSet _indicesHpUserList = new HashSet(0);
        final TableInfo _infoHpUserList = new TableInfo("hp_user_list", _columnsHpUserList, _foreignKeysHpUserList, _indicesHpUserList);
        // Reads the live table from the open file; equality compares columns, foreign keys and
        // indices, and the expected foreign-key and index sets are empty.
        final TableInfo _existingHpUserList = TableInfo.read(_db, "hp_user_list");
        if (! _infoHpUserList.equals(_existingHpUserList)) {
          // A false result makes the open fail with this text, which shows the expected and found
          // table side by side.
          return new RoomOpenHelper.ValidationResult(false, "hp_user_list(com.belbera.scbz.bean.FenroTroUserBean).\n"
                  + " Expected:\n" + _infoHpUserList + "\n"
                  + " Found:\n" + _existingHpUserList);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7166e03d830ed2a30d6569ce13c180c5", "156214524ecbc372d75ffaca251ce7a7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // config.name is the file name given to the builder; the factory in the configuration chooses
    // the concrete SQLite helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Empties the table; the schema and room_master_table stay.
    super.performClear(false, "hp_user_list");
  }

  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only hp_user_list is observed; there are no FTS shadow tables or views to map.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "hp_user_list");
  }

  @Override
  public FenroTroUserDao fenroTroUserDao() {
    // Double-checked creation on this database's monitor keeps one DAO per database object.
    if (_fenroTroUserDao != null) {
      return _fenroTroUserDao;
    } else {
      synchronized(this) {
        if(_fenroTroUserDao == null) {
          _fenroTroUserDao = new FenroTroUserDaoImpl(this);
        }
        return _fenroTroUserDao;
      }
    }
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    // There are no automatic migrations, so schema changes rely on the destructive fallback set in
    // FenroTroUserListDataBase.
    return new ArrayList<>();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap();
    // Maps the DAO class to whatever FenroTroUserDaoImpl.emptyList() returns; Room reads this map
    // to learn which type converters each DAO needs.
    _typeConvertersMap.put(FenroTroUserDao.class, FenroTroUserDaoImpl.emptyList());
    return _typeConvertersMap;
  }
}
