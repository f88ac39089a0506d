/*
 * Implements FenroTroUserDao for Room. Three statement holders built in the constructor handle
 * insert, delete by id and delete all, and getAll runs a plain query. Each write runs inside a
 * database transaction that commits only if the statement returns without throwing. getAll turns
 * every row into a new bean by looking up columns by name. The RoomDatabase passed in is shared by
 * all four operations.
 */
package app.fenrotro.db;

import android.database.Cursor;

import com.belbera.scbz.bean.FenroTroUserBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Maps FenroTroUserBean to hp_user_list. Each row stores two people as matching user1 and user2
 * column groups.
 */
public final class FenroTroUserDaoImpl implements FenroTroUserDao
{
  public final RoomDatabase __db;
  
  public final EntityInsertionAdapter __insertionAdapterOfFenroTroUserBean;
  
  /**
   * Deletes by primary key only.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfFenroTroUserBean;
  
  /**
   * A reusable compiled DELETE of every row; each acquire must be paired with a release, as clear
   * does.
   */
  public final SharedSQLiteStatement __preparedStmtOfClear;
  
  public FenroTroUserDaoImpl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfFenroTroUserBean = new EntityInsertionAdapter<FenroTroUserBean>(database) {
        @Override
        public String createQuery() {
          // INSERT OR ABORT makes a conflicting row fail with an exception instead of replacing
          // the existing one. nullif(?, 0) binds an id of 0 as NULL, so a new bean does not claim
          // id 0 and the table can assign the key.
          return "INSERT OR ABORT INTO `hp_user_list` (`id`,`user1Name`,`user1Sex`,`user1IsLunar`,`user1LunarStr`,`user1LunarNum`,`user1SolarStr`,`user1SolarNum`,`user1Sect`,`user1BaZi`,`user1UpdateTime`,`user2Name`,`user2Sex`,`user2IsLunar`,`user2LunarStr`,`user2LunarNum`,`user2SolarStr`,`user2SolarNum`,`user2Sect`,`user2BaZi`,`user2UpdateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        
        @Override
        public void bind(SupportSQLiteStatement statement, FenroTroUserBean user) {
          // Parameter indexes 1 to 21 follow the column list in createQuery exactly, so adding or
          // reordering a column means changing both places.
          statement.bindLong(1, user.getId());
          if (user.getUser1Name() == null) {
            // Nullable text fields bind SQL NULL instead of passing null to bindString.
            statement.bindNull(2);
          } else {
            statement.bindString(2, user.getUser1Name());
          } 
          statement.bindLong(3, user.getUser1Sex());
          // Booleans are stored as 1 or 0.
          statement.bindLong(4, user.getUser1IsLunar() ? 1L : 0L);
          if (user.getUser1LunarStr() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, user.getUser1LunarStr());
          } 
          if (user.getUser1LunarNum() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, user.getUser1LunarNum());
          } 
          if (user.getUser1SolarStr() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, user.getUser1SolarStr());
          } 
          if (user.getUser1SolarNum() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, user.getUser1SolarNum());
          } 
          statement.bindLong(9, user.getUser1Sect());
          if (user.getUser1BaZi() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, user.getUser1BaZi());
          } 
          // Primitive fields such as sex, sect and update time are bound directly, so they are
          // never NULL in the table.
          statement.bindLong(11, user.getUser1UpdateTime());
          if (user.getUser2Name() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, user.getUser2Name());
          } 
          statement.bindLong(13, user.getUser2Sex());
          statement.bindLong(14, user.getUser2IsLunar() ? 1L : 0L);
          if (user.getUser2LunarStr() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, user.getUser2LunarStr());
          } 
          if (user.getUser2LunarNum() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, user.getUser2LunarNum());
          } 
          if (user.getUser2SolarStr() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, user.getUser2SolarStr());
          } 
          if (user.getUser2SolarNum() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, user.getUser2SolarNum());
          } 
          statement.bindLong(19, user.getUser2Sect());
          if (user.getUser2BaZi() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, user.getUser2BaZi());
          } 
          statement.bindLong(21, user.getUser2UpdateTime());
        }
      };
    this.__deletionAdapterOfFenroTroUserBean = new EntityDeletionOrUpdateAdapter<FenroTroUserBean>(database) {
        @Override
        public String createQuery() {
          return "DELETE FROM `hp_user_list` WHERE `id` = ?";
        }
        
        @Override
        public void bind(SupportSQLiteStatement statement, FenroTroUserBean user) {
          // Only the id is bound, so the bean's other fields play no part; an id with no matching
          // row deletes nothing.
          statement.bindLong(1, user.getId());
        }
      };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
        @Override
        public String createQuery() {
          return "DELETE FROM hp_user_list";
        }
      };
  }
  
  public void insert(FenroTroUserBean user) {
    // Room rejects this blocking call if it is made inside a suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfFenroTroUserBean.insert(user);
      this.__db.setTransactionSuccessful();
    } finally {
      // If insert threw, setTransactionSuccessful was skipped, so ending the transaction rolls the
      // write back; the exception still reaches the caller.
      this.__db.endTransaction();
    } 
  }
  
  public void delete(FenroTroUserBean user) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is discarded here.
      this.__deletionAdapterOfFenroTroUserBean.handle(user);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  public void clear() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in the outer finally, so it
    // returns to its holder even if beginning or committing fails.
    SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
    try {
      this.__db.beginTransaction();
      try {
        // Removes every row; the returned row count is not used.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      } 
    } finally {
      this.__preparedStmtOfClear.release(_stmt);
    } 
  }
  
  public List<FenroTroUserBean> getAll() {
    String sql = "SELECT * FROM hp_user_list";
    // 0 is the number of bind arguments, because the query has none.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Indexes are looked up by name and throw if a column is missing, so the table's physical
      // column order does not matter.
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfUser1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "user1Name");
      int _cursorIndexOfUser1Sex = CursorUtil.getColumnIndexOrThrow(_cursor, "user1Sex");
      int _cursorIndexOfUser1IsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "user1IsLunar");
      int _cursorIndexOfUser1LunarStr = CursorUtil.getColumnIndexOrThrow(_cursor, "user1LunarStr");
      int _cursorIndexOfUser1LunarNum = CursorUtil.getColumnIndexOrThrow(_cursor, "user1LunarNum");
      int _cursorIndexOfUser1SolarStr = CursorUtil.getColumnIndexOrThrow(_cursor, "user1SolarStr");
      int _cursorIndexOfUser1SolarNum = CursorUtil.getColumnIndexOrThrow(_cursor, "user1SolarNum");
      int _cursorIndexOfUser1Sect = CursorUtil.getColumnIndexOrThrow(_cursor, "user1Sect");
      int _cursorIndexOfUser1BaZi = CursorUtil.getColumnIndexOrThrow(_cursor, "user1BaZi");
      int _cursorIndexOfUser1UpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "user1UpdateTime");
      int _cursorIndexOfUser2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "user2Name");
      int _cursorIndexOfUser2Sex = CursorUtil.getColumnIndexOrThrow(_cursor, "user2Sex");
      int _cursorIndexOfUser2IsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "user2IsLunar");
      int _cursorIndexOfUser2LunarStr = CursorUtil.getColumnIndexOrThrow(_cursor, "user2LunarStr");
      int _cursorIndexOfUser2LunarNum = CursorUtil.getColumnIndexOrThrow(_cursor, "user2LunarNum");
      int _cursorIndexOfUser2SolarStr = CursorUtil.getColumnIndexOrThrow(_cursor, "user2SolarStr");
      int _cursorIndexOfUser2SolarNum = CursorUtil.getColumnIndexOrThrow(_cursor, "user2SolarNum");
      int _cursorIndexOfUser2Sect = CursorUtil.getColumnIndexOrThrow(_cursor, "user2Sect");
      int _cursorIndexOfUser2BaZi = CursorUtil.getColumnIndexOrThrow(_cursor, "user2BaZi");
      int _cursorIndexOfUser2UpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "user2UpdateTime");
      // Sized to the row count so the list does not need to grow.
      ArrayList<Object> arrayList = new ArrayList(_cursor.getCount());
      ArrayList<Object> _result = arrayList;
      while (_cursor.moveToNext()) {
        String key;
        String value;
        String key1;
        String value2;
        String key2;
        String value1;
        String key3;
        String value3;
        String key4;
        String value4;
        String key5;
        String value5;
        int id = _cursor.getInt(_cursorIndexOfId);
        // Each nullable text column is checked with isNull first, so a NULL value stays null in
        // the bean.
        if (_cursor.isNull(_cursorIndexOfUser1Name)) {
          key = null;
        } else {
          key = _cursor.getString(_cursorIndexOfUser1Name);
        } 
        String user1Name = key;
        int user1Sex = _cursor.getInt(_cursorIndexOfUser1Sex);
        boolean bool = false;
        // Any non-zero stored value reads as true, which matches the 1 or 0 written by bind.
        if (_cursor.getInt(_cursorIndexOfUser1IsLunar) != 0)
          bool = true; 
        boolean user1IsLunar = bool;
        if (_cursor.isNull(_cursorIndexOfUser1LunarStr)) {
          key1 = null;
        } else {
          key1 = _cursor.getString(_cursorIndexOfUser1LunarStr);
        } 
        if (_cursor.isNull(_cursorIndexOfUser1LunarNum)) {
          value = null;
        } else {
          value = _cursor.getString(_cursorIndexOfUser1LunarNum);
        } 
        if (_cursor.isNull(_cursorIndexOfUser1SolarStr)) {
          value2 = null;
        } else {
          value2 = _cursor.getString(_cursorIndexOfUser1SolarStr);
        } 
        if (_cursor.isNull(_cursorIndexOfUser1SolarNum)) {
          key2 = null;
        } else {
          key2 = _cursor.getString(_cursorIndexOfUser1SolarNum);
        } 
        int user1Sect = _cursor.getInt(_cursorIndexOfUser1Sect);
        if (_cursor.isNull(_cursorIndexOfUser1BaZi)) {
          value1 = null;
        } else {
          value1 = _cursor.getString(_cursorIndexOfUser1BaZi);
        } 
        long user1UpdateTime = _cursor.getLong(_cursorIndexOfUser1UpdateTime);
        if (_cursor.isNull(_cursorIndexOfUser2Name)) {
          key3 = null;
        } else {
          key3 = _cursor.getString(_cursorIndexOfUser2Name);
        } 
        int user2Sex = _cursor.getInt(_cursorIndexOfUser2Sex);
        boolean bool1 = false;
        if (_cursor.getInt(_cursorIndexOfUser2IsLunar) != 0)
          bool1 = true; 
        boolean user2IsLunar = bool1;
        if (_cursor.isNull(_cursorIndexOfUser2LunarStr)) {
          value3 = null;
        } else {
          value3 = _cursor.getString(_cursorIndexOfUser2LunarStr);
        } 
        if (_cursor.isNull(_cursorIndexOfUser2LunarNum)) {
          key4 = null;
        } else {
          key4 = _cursor.getString(_cursorIndexOfUser2LunarNum);
        } 
        if (_cursor.isNull(_cursorIndexOfUser2SolarStr)) {
          value4 = null;
        } else {
          value4 = _cursor.getString(_cursorIndexOfUser2SolarStr);
        } 
        if (_cursor.isNull(_cursorIndexOfUser2SolarNum)) {
          key5 = null;
        } else {
          key5 = _cursor.getString(_cursorIndexOfUser2SolarNum);
        } 
        int user2Sect = _cursor.getInt(_cursorIndexOfUser2Sect);
        if (_cursor.isNull(_cursorIndexOfUser2BaZi)) {
          value5 = null;
        } else {
          value5 = _cursor.getString(_cursorIndexOfUser2BaZi);
        } 
        long user2UpdateTime = _cursor.getLong(_cursorIndexOfUser2UpdateTime);
        // The local names do not follow their columns. key1, value, value2, key2 and value1 hold
        // user1's LunarStr, LunarNum, SolarStr, SolarNum and BaZi. key3, value3, key4, value4,
        // key5 and value5 hold user2's Name, LunarStr, LunarNum, SolarStr, SolarNum and BaZi, in
        // the order the bean constructor expects.
        _result.add(new FenroTroUserBean(id, user1Name, user1Sex, user1IsLunar, key1, value, value2, key2, user1Sect, value1, user1UpdateTime, key3, user2Sex, user2IsLunar, value3, key4, value4, key5, user2Sect, value5, user2UpdateTime));
      } 
      List list2 = _result;
      // An empty table yields an empty, modifiable list, never null.
      return list2;
    } finally {
      // Closing the cursor and releasing the query happen even when reading throws; release
      // returns the query object to Room's shared pool.
      _cursor.close();
      _statement.release();
    } 
  }
  
  /**
   * Returns the shared immutable empty list; adding to it throws UnsupportedOperationException.
   */
  public static List<FenroTroUserBean> emptyList() {
    return Collections.emptyList();
  }
}
