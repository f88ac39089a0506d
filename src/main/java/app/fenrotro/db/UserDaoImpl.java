/*
 * Stores UserBean objects as rows of the user_list table and reads them back, using Room's SQLite
 * helpers. Writes go through three adapters (insert, delete by id, full-row update by id) and
 * three reusable fixed statements. Each write runs in its own transaction, which is marked
 * successful only after the SQL runs, so a throw rolls it back. Reads take a pooled
 * RoomSQLiteQuery, look up every column index by name, and copy each row field by field into a new
 * UserBean. The isSelect flag, which clearSelect, updateSelectedUser and getCurrent all use, marks
 * the current row, and the memo and reminder lists are stored as strings through two converter
 * singletons.
 */
package app.fenrotro.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belbera.scbz.bean.MemoListConverter;
import com.belbera.scbz.bean.ReminderListConverter;
import com.belbera.scbz.bean.UserBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements UserDao with blocking calls that run on the caller's thread. Every method first calls
 * assertNotSuspendingTransaction, which is Room's check that rejects blocking DAO calls made from
 * inside a coroutine-based transaction.
 */
public final class UserDaoImpl implements UserDao {
    /**
     * The database that every adapter and statement below is bound to. It provides the
     * transactions for writes and runs the read queries.
     */
    public final RoomDatabase database;

    /**
     * Writes one whole row per bean with INSERT OR ABORT. Both insert, for a single bean, and
     * insertAll, for a list, use it.
     */
    public final EntityInsertionAdapter insertionAdapter;

    /**
     * Deletes the row whose id equals the bean's id. No other field of the bean takes part in the
     * match.
     */
    public final EntityDeletionOrUpdateAdapter deletionAdapter;

    /**
     * Rewrites all 24 columns of the row whose id equals the bean's id. Both update and
     * updateUsers use it.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Reusable statement with no parameters that sets isSelect to 0 on every row.
     */
    public final SharedSQLiteStatement clearSelectStatement;

    /**
     * Reusable statement with no parameters that removes every row of the table.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Reusable statement with one parameter that sets the flag on one id and clears it on all
     * other rows in a single pass.
     */
    public final SharedSQLiteStatement selectOnlyStatement;

    /**
     * Only builds the adapters and statements; no SQL runs here. A SharedSQLiteStatement compiles
     * its SQL when it is acquired and keeps the compiled statement for later calls, as long as no
     * other caller is holding it.
     */
    public UserDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // The insert adapter binds a bean into the statement below each time insert or insertAll
        // hands it one.
        this.insertionAdapter = new EntityInsertionAdapter<UserBean>(__db) {
            @Override
            public String createQuery() {
                // The statement names 24 columns and has 24 placeholders. nullif(?, 0) turns an id
                // of 0 into NULL. A bean with id 0 is therefore inserted with NULL in id, which an
                // integer primary key column fills with a fresh row id, while a bean with id 7 is
                // written as 7. OR ABORT makes a constraint conflict, such as a duplicate key,
                // throw instead of replacing the existing row.
                return "INSERT OR ABORT INTO `user_list` (`id`,`name`,`sex`,`isLunar`,`lunarStr`,`lunarNum`,`solarStr`,`solarNum`,`sect`,`baZi`,`updateTime`,`isSelect`,`index`,`shengxiao`,`adress`,`meoMessage`,`reminder`,`paipannumber`,`addtime`,`group`,`useTrueSolarTime`,`trueSolarBirthday`,`longitude`,`latitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameter positions 1 to 24 follow the column list in createQuery exactly. Adding,
            // removing or reordering a column means changing both together; otherwise values land
            // in the wrong columns without any error while the types still fit.
            @Override
            public void bind(SupportSQLiteStatement statement, UserBean value) {
                // The id is bound as a plain long. The nullif in the SQL, not this code, is what
                // turns 0 into NULL.
                statement.bindLong(1, value.getId());
                // Nullable reference fields get an explicit bindNull, so a null name is stored as
                // SQL NULL rather than an empty string. The same pattern repeats for every String
                // column below.
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                statement.bindLong(3, value.getSex());
                // Booleans are stored as 1 or 0. The read methods turn any nonzero value back into
                // true.
                final int _tmp = value.isLunar() ? 1 : 0;
                statement.bindLong(4, _tmp);
                if (value.getLunarStr() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLunarStr());
                }
                if (value.getLunarNum() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getLunarNum());
                }
                if (value.getSolarStr() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getSolarStr());
                }
                if (value.getSolarNum() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getSolarNum());
                }
                // sect is a primitive, so it is always written and has no null case.
                statement.bindLong(9, value.getSect());
                if (value.getBaZi() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getBaZi());
                }
                // updateTime is bound as a long with no null check, because the bean holds it as a
                // primitive long.
                statement.bindLong(11, value.getUpdateTime());
                final int _tmp_1 = value.isSelect() ? 1 : 0;
                statement.bindLong(12, _tmp_1);
                // index is a boxed Integer. It is checked for null before bindLong unboxes it,
                // because unboxing a null would throw NullPointerException.
                if (value.getIndex() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.getIndex());
                }
                if (value.getShengxiao() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getShengxiao());
                }
                if (value.getAdress() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getAdress());
                }
                // The memo list is stored as the single string the converter produces. If the
                // converter returns null, the column gets SQL NULL.
                final String _tmp_2 = MemoListConverter.INSTANCE.fromMemoList(value.getMeoMessage());
                if (_tmp_2 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_2);
                }
                // The reminder list goes through its own converter in the same way, into position
                // 17.
                final String _tmp_3 = ReminderListConverter.INSTANCE.fromReminderList(value.getReminder());
                if (_tmp_3 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, _tmp_3);
                }
                // paipannumber is primitive and is always written, like sex and sect.
                statement.bindLong(18, value.getPaipannumber());
                if (value.getAddtime() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getAddtime());
                }
                if (value.getGroup() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getGroup());
                }
                // This getter is named getUseTrueSolarTime rather than isUseTrueSolarTime, but the
                // value is still stored as 1 or 0 like the other two flags.
                final int _tmp_4 = value.getUseTrueSolarTime() ? 1 : 0;
                statement.bindLong(21, _tmp_4);
                if (value.getTrueSolarBirthday() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getTrueSolarBirthday());
                }
                // Longitude and latitude are boxed Doubles, so a null coordinate stays NULL in the
                // table rather than becoming 0.0. bindDouble unboxes only after the null check.
                if (value.getLongitude() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindDouble(23, value.getLongitude());
                }
                if (value.getLatitude() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindDouble(24, value.getLatitude());
                }
            }
        };
        // The delete adapter needs only the key from each bean it is handed.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
            @Override
            public String createQuery() {
                // Matches on id only. Deleting a bean whose id has no row changes nothing and
                // raises no error.
                return "DELETE FROM `user_list` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserBean value) {
                // Only the id is bound, so a bean whose other fields are stale or empty still
                // deletes the intended row.
                statement.bindLong(1, value.getId());
            }
        };
        // The update adapter binds a full copy of the bean plus its id for the WHERE clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
            @Override
            public String createQuery() {
                // SET id = ? together with WHERE id = ? overwrites the key with the value that
                // found the row. A bean whose id matches no row updates zero rows without an
                // error. OR ABORT throws on a constraint conflict instead of ignoring it.
                return "UPDATE OR ABORT `user_list` SET `id` = ?,`name` = ?,`sex` = ?,`isLunar` = ?,`lunarStr` = ?,`lunarNum` = ?,`solarStr` = ?,`solarNum` = ?,`sect` = ?,`baZi` = ?,`updateTime` = ?,`isSelect` = ?,`index` = ?,`shengxiao` = ?,`adress` = ?,`meoMessage` = ?,`reminder` = ?,`paipannumber` = ?,`addtime` = ?,`group` = ?,`useTrueSolarTime` = ?,`trueSolarBirthday` = ?,`longitude` = ?,`latitude` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserBean value) {
                // Positions 1 to 24 mirror the insert binding. Any column change has to be made in
                // both bind methods and in both SQL strings.
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                statement.bindLong(3, value.getSex());
                final int _tmp = value.isLunar() ? 1 : 0;
                statement.bindLong(4, _tmp);
                if (value.getLunarStr() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLunarStr());
                }
                if (value.getLunarNum() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getLunarNum());
                }
                if (value.getSolarStr() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getSolarStr());
                }
                if (value.getSolarNum() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getSolarNum());
                }
                statement.bindLong(9, value.getSect());
                if (value.getBaZi() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getBaZi());
                }
                statement.bindLong(11, value.getUpdateTime());
                final int _tmp_1 = value.isSelect() ? 1 : 0;
                statement.bindLong(12, _tmp_1);
                if (value.getIndex() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.getIndex());
                }
                if (value.getShengxiao() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getShengxiao());
                }
                if (value.getAdress() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getAdress());
                }
                final String _tmp_2 = MemoListConverter.INSTANCE.fromMemoList(value.getMeoMessage());
                if (_tmp_2 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_2);
                }
                final String _tmp_3 = ReminderListConverter.INSTANCE.fromReminderList(value.getReminder());
                if (_tmp_3 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, _tmp_3);
                }
                statement.bindLong(18, value.getPaipannumber());
                if (value.getAddtime() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getAddtime());
                }
                if (value.getGroup() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getGroup());
                }
                final int _tmp_4 = value.getUseTrueSolarTime() ? 1 : 0;
                statement.bindLong(21, _tmp_4);
                if (value.getTrueSolarBirthday() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getTrueSolarBirthday());
                }
                if (value.getLongitude() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindDouble(23, value.getLongitude());
                }
                if (value.getLatitude() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindDouble(24, value.getLatitude());
                }
                // Position 25 feeds the WHERE clause. Because both it and position 1 come from
                // getId, an update never changes a row's key.
                statement.bindLong(25, value.getId());
            }
        };
        // Clearing the selection is a table-wide write with nothing to bind.
        this.clearSelectStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Touches every row, including rows already at 0, so the number of affected rows
                // equals the table size.
                return "UPDATE user_list SET isSelect = 0";
            }
        };
        // Emptying the table uses a fixed statement that is compiled once and then reused.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every row goes, including the selected one.
                return "DELETE FROM user_list";
            }
        };
        // Moving the selection to one row is done with a single statement rather than a clear
        // followed by a set.
        this.selectOnlyStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The CASE sets isSelect to 1 on the row whose id equals the bound value and to 0
                // on every other row. Example: with rows 1, 2 and 3 and row 2 selected, binding 3
                // leaves 1:0, 2:0, 3:1. Binding 9, where no such row exists, leaves all three at
                // 0.
                return "UPDATE user_list SET isSelect = CASE WHEN id = ? THEN 1 ELSE 0 END";
            }
        };
    }

    /**
     * Runs the delete in its own transaction. If a caller's transaction is already open, Android's
     * SQLite nests this one inside it, and the outer transaction decides the final commit.
     */
    @Override
    public void delete(final UserBean user) {
        // Rejects the call before any transaction is opened if it comes from inside a suspending
        // Room transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle runs the DELETE for this one bean and returns how many rows it removed, which
            // this method discards.
            this.deletionAdapter.handle(user);
            // If handle throws, this line is skipped, and endTransaction in the finally block then
            // rolls the change back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Overwrites the stored row with the bean's current field values, in a transaction of its own.
     */
    @Override
    public void update(final UserBean user) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Zero affected rows, for an id that is not in the table, is not treated as an error.
            this.updateAdapter.handle(user);
            this.database.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached; otherwise the update is
            // undone.
            this.database.endTransaction();
        }
    }

    /**
     * Removes all rows, including the selected one, so getCurrent returns null afterwards.
     */
    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in the outer
        // finally. It therefore returns for reuse even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                // executeUpdateDelete returns the number of removed rows, which is not used here.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Release has to pair with acquire; skipping it would keep later calls from reusing
            // the cached statement.
            this.deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Reads every row of the table, unfiltered and in whatever order SQLite returns them, into a
     * new list of UserBean.
     */
    @Override
    public List getAll() {
        // A pooled query with zero bound arguments. It must be released after use, which the
        // finally block at the end does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_list", 0);
        // The check comes after the query is acquired but before the cursor is opened, so a
        // rejected call opens no cursor. The acquired query is not released in that case.
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is not first copied into memory, and null means no cancellation
        // signal is used.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Indices are looked up by column name, so the order of columns that SELECT * returns
            // does not matter. A missing column throws IllegalArgumentException before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
            final int _cursorIndexOfLunarStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lunarStr");
            final int _cursorIndexOfLunarNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lunarNum");
            final int _cursorIndexOfSolarStr = CursorUtil.getColumnIndexOrThrow(_cursor, "solarStr");
            final int _cursorIndexOfSolarNum = CursorUtil.getColumnIndexOrThrow(_cursor, "solarNum");
            final int _cursorIndexOfSect = CursorUtil.getColumnIndexOrThrow(_cursor, "sect");
            final int _cursorIndexOfBaZi = CursorUtil.getColumnIndexOrThrow(_cursor, "baZi");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
            // The names are given without backticks here even though index is an SQL keyword. The
            // lookup matches the plain column name the cursor reports.
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfShengxiao = CursorUtil.getColumnIndexOrThrow(_cursor, "shengxiao");
            final int _cursorIndexOfAdress = CursorUtil.getColumnIndexOrThrow(_cursor, "adress");
            final int _cursorIndexOfMeoMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "meoMessage");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
            final int _cursorIndexOfPaipannumber = CursorUtil.getColumnIndexOrThrow(_cursor, "paipannumber");
            final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfUseTrueSolarTime = CursorUtil.getColumnIndexOrThrow(_cursor, "useTrueSolarTime");
            final int _cursorIndexOfTrueSolarBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "trueSolarBirthday");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            // The list is sized from the row count. An empty table gives an empty ArrayList, never
            // null.
            final List _result = new ArrayList(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row exactly once and
            // ends after the last.
            while (_cursor.moveToNext()) {
                final UserBean _item;
                final int _tmpId;
                // id, sex, sect, updateTime and paipannumber are read without a null check,
                // because the bean takes primitives for them.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                // Each nullable column is tested with isNull first, so that SQL NULL becomes Java
                // null rather than a default value such as 0 or an empty string.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpSex;
                _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                final boolean _tmpIsLunar;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsLunar);
                // Any nonzero value reads as true, so a stored 2 is also true, and only 0 gives
                // false.
                _tmpIsLunar = _tmp != 0;
                final String _tmpLunarStr;
                if (_cursor.isNull(_cursorIndexOfLunarStr)) {
                    _tmpLunarStr = null;
                } else {
                    _tmpLunarStr = _cursor.getString(_cursorIndexOfLunarStr);
                }
                final String _tmpLunarNum;
                if (_cursor.isNull(_cursorIndexOfLunarNum)) {
                    _tmpLunarNum = null;
                } else {
                    _tmpLunarNum = _cursor.getString(_cursorIndexOfLunarNum);
                }
                final String _tmpSolarStr;
                if (_cursor.isNull(_cursorIndexOfSolarStr)) {
                    _tmpSolarStr = null;
                } else {
                    _tmpSolarStr = _cursor.getString(_cursorIndexOfSolarStr);
                }
                final String _tmpSolarNum;
                if (_cursor.isNull(_cursorIndexOfSolarNum)) {
                    _tmpSolarNum = null;
                } else {
                    _tmpSolarNum = _cursor.getString(_cursorIndexOfSolarNum);
                }
                final int _tmpSect;
                _tmpSect = _cursor.getInt(_cursorIndexOfSect);
                final String _tmpBaZi;
                if (_cursor.isNull(_cursorIndexOfBaZi)) {
                    _tmpBaZi = null;
                } else {
                    _tmpBaZi = _cursor.getString(_cursorIndexOfBaZi);
                }
                final long _tmpUpdateTime;
                // updateTime is read with getLong, matching the long it was written as, so values
                // beyond the int range keep all their bits.
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final boolean _tmpIsSelect;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelect);
                _tmpIsSelect = _tmp_1 != 0;
                final Integer _tmpIndex;
                if (_cursor.isNull(_cursorIndexOfIndex)) {
                    _tmpIndex = null;
                } else {
                    // Kept boxed, so that a NULL index stays null instead of turning into 0.
                    _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                }
                final String _tmpShengxiao;
                if (_cursor.isNull(_cursorIndexOfShengxiao)) {
                    _tmpShengxiao = null;
                } else {
                    _tmpShengxiao = _cursor.getString(_cursorIndexOfShengxiao);
                }
                final String _tmpAdress;
                if (_cursor.isNull(_cursorIndexOfAdress)) {
                    _tmpAdress = null;
                } else {
                    _tmpAdress = _cursor.getString(_cursorIndexOfAdress);
                }
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMeoMessage)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfMeoMessage);
                }
                final List _tmpMeoMessage;
                // The raw string, or null for a NULL column, is handed to the converter. What
                // comes back for null is up to the converter and is passed into the bean
                // unchanged.
                _tmpMeoMessage = MemoListConverter.INSTANCE.toMemoList(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfReminder)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfReminder);
                }
                final List _tmpReminder;
                // The reminder column is decoded the same way, by its own converter.
                _tmpReminder = ReminderListConverter.INSTANCE.toReminderList(_tmp_3);
                final int _tmpPaipannumber;
                _tmpPaipannumber = _cursor.getInt(_cursorIndexOfPaipannumber);
                final String _tmpAddtime;
                if (_cursor.isNull(_cursorIndexOfAddtime)) {
                    _tmpAddtime = null;
                } else {
                    _tmpAddtime = _cursor.getString(_cursorIndexOfAddtime);
                }
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                final boolean _tmpUseTrueSolarTime;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfUseTrueSolarTime);
                _tmpUseTrueSolarTime = _tmp_4 != 0;
                final String _tmpTrueSolarBirthday;
                if (_cursor.isNull(_cursorIndexOfTrueSolarBirthday)) {
                    _tmpTrueSolarBirthday = null;
                } else {
                    _tmpTrueSolarBirthday = _cursor.getString(_cursorIndexOfTrueSolarBirthday);
                }
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    // getDouble is called only after the NULL test, so a null coordinate stays
                    // null rather than 0.0.
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                // The 24 arguments are given in the same order as the table's columns. The bean
                // constructor's parameter order must keep matching this list; mismatched arguments
                // of the same type would compile but swap fields.
                _item = new UserBean(_tmpId, _tmpName, _tmpSex, _tmpIsLunar, _tmpLunarStr, _tmpLunarNum, _tmpSolarStr, _tmpSolarNum, _tmpSect, _tmpBaZi, _tmpUpdateTime, _tmpIsSelect, _tmpIndex, _tmpShengxiao, _tmpAdress, _tmpMeoMessage, _tmpReminder, _tmpPaipannumber, _tmpAddtime, _tmpGroup, _tmpUseTrueSolarTime, _tmpTrueSolarBirthday, _tmpLongitude, _tmpLatitude);
                _result.add(_item);
            }
            // The list is returned before the finally block runs, but only the cursor and query
            // are closed there; the list itself is unaffected.
            return _result;
        } finally {
            // Runs on normal return and on any exception, closing the cursor first and then
            // returning the query object to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Matches the parameter against the id column, the same key that delete and update use.
     * Returns that row's bean, or null when no row has that id.
     */
    @Override
    public UserBean loadByIndex(final int index) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_list WHERE id = ?", 1);
        int _argIndex = 1;
        // Position 1 is the only placeholder. The int is widened to long for binding, so every int
        // value fits.
        _statement.bindLong(_argIndex, index);
        this.database.assertNotSuspendingTransaction();
        // The read follows the same path as getAll: column indices by name, null checks per
        // column, then close and release.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
            final int _cursorIndexOfLunarStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lunarStr");
            final int _cursorIndexOfLunarNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lunarNum");
            final int _cursorIndexOfSolarStr = CursorUtil.getColumnIndexOrThrow(_cursor, "solarStr");
            final int _cursorIndexOfSolarNum = CursorUtil.getColumnIndexOrThrow(_cursor, "solarNum");
            final int _cursorIndexOfSect = CursorUtil.getColumnIndexOrThrow(_cursor, "sect");
            final int _cursorIndexOfBaZi = CursorUtil.getColumnIndexOrThrow(_cursor, "baZi");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfShengxiao = CursorUtil.getColumnIndexOrThrow(_cursor, "shengxiao");
            final int _cursorIndexOfAdress = CursorUtil.getColumnIndexOrThrow(_cursor, "adress");
            final int _cursorIndexOfMeoMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "meoMessage");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
            final int _cursorIndexOfPaipannumber = CursorUtil.getColumnIndexOrThrow(_cursor, "paipannumber");
            final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfUseTrueSolarTime = CursorUtil.getColumnIndexOrThrow(_cursor, "useTrueSolarTime");
            final int _cursorIndexOfTrueSolarBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "trueSolarBirthday");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final UserBean _result;
            // moveToFirst is false on an empty result, which leads to null. Because id is matched,
            // at most the first matching row is read, and any further rows are ignored.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // This always equals the bound argument, because the WHERE clause selected the row
                // by it.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpSex;
                _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                final boolean _tmpIsLunar;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsLunar);
                _tmpIsLunar = _tmp != 0;
                final String _tmpLunarStr;
                if (_cursor.isNull(_cursorIndexOfLunarStr)) {
                    _tmpLunarStr = null;
                } else {
                    _tmpLunarStr = _cursor.getString(_cursorIndexOfLunarStr);
                }
                final String _tmpLunarNum;
                if (_cursor.isNull(_cursorIndexOfLunarNum)) {
                    _tmpLunarNum = null;
                } else {
                    _tmpLunarNum = _cursor.getString(_cursorIndexOfLunarNum);
                }
                final String _tmpSolarStr;
                if (_cursor.isNull(_cursorIndexOfSolarStr)) {
                    _tmpSolarStr = null;
                } else {
                    _tmpSolarStr = _cursor.getString(_cursorIndexOfSolarStr);
                }
                final String _tmpSolarNum;
                if (_cursor.isNull(_cursorIndexOfSolarNum)) {
                    _tmpSolarNum = null;
                } else {
                    _tmpSolarNum = _cursor.getString(_cursorIndexOfSolarNum);
                }
                final int _tmpSect;
                _tmpSect = _cursor.getInt(_cursorIndexOfSect);
                final String _tmpBaZi;
                if (_cursor.isNull(_cursorIndexOfBaZi)) {
                    _tmpBaZi = null;
                } else {
                    _tmpBaZi = _cursor.getString(_cursorIndexOfBaZi);
                }
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final boolean _tmpIsSelect;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelect);
                _tmpIsSelect = _tmp_1 != 0;
                final Integer _tmpIndex;
                if (_cursor.isNull(_cursorIndexOfIndex)) {
                    _tmpIndex = null;
                } else {
                    _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                }
                final String _tmpShengxiao;
                if (_cursor.isNull(_cursorIndexOfShengxiao)) {
                    _tmpShengxiao = null;
                } else {
                    _tmpShengxiao = _cursor.getString(_cursorIndexOfShengxiao);
                }
                final String _tmpAdress;
                if (_cursor.isNull(_cursorIndexOfAdress)) {
                    _tmpAdress = null;
                } else {
                    _tmpAdress = _cursor.getString(_cursorIndexOfAdress);
                }
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMeoMessage)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfMeoMessage);
                }
                final List _tmpMeoMessage;
                // Memo and reminder strings are decoded the same way as in getAll, so a single row
                // loaded here matches the entry getAll would return for it.
                _tmpMeoMessage = MemoListConverter.INSTANCE.toMemoList(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfReminder)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfReminder);
                }
                final List _tmpReminder;
                _tmpReminder = ReminderListConverter.INSTANCE.toReminderList(_tmp_3);
                final int _tmpPaipannumber;
                _tmpPaipannumber = _cursor.getInt(_cursorIndexOfPaipannumber);
                final String _tmpAddtime;
                if (_cursor.isNull(_cursorIndexOfAddtime)) {
                    _tmpAddtime = null;
                } else {
                    _tmpAddtime = _cursor.getString(_cursorIndexOfAddtime);
                }
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                final boolean _tmpUseTrueSolarTime;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfUseTrueSolarTime);
                _tmpUseTrueSolarTime = _tmp_4 != 0;
                final String _tmpTrueSolarBirthday;
                if (_cursor.isNull(_cursorIndexOfTrueSolarBirthday)) {
                    _tmpTrueSolarBirthday = null;
                } else {
                    _tmpTrueSolarBirthday = _cursor.getString(_cursorIndexOfTrueSolarBirthday);
                }
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                // Builds the bean with the same argument order as getAll. A change in one of these
                // constructor calls has to be made in all four.
                _result = new UserBean(_tmpId, _tmpName, _tmpSex, _tmpIsLunar, _tmpLunarStr, _tmpLunarNum, _tmpSolarStr, _tmpSolarNum, _tmpSect, _tmpBaZi, _tmpUpdateTime, _tmpIsSelect, _tmpIndex, _tmpShengxiao, _tmpAdress, _tmpMeoMessage, _tmpReminder, _tmpPaipannumber, _tmpAddtime, _tmpGroup, _tmpUseTrueSolarTime, _tmpTrueSolarBirthday, _tmpLongitude, _tmpLatitude);
            } else {
                // No row for this id; callers have to handle the null.
                _result = null;
            }
            return _result;
        } finally {
            // Both resources are freed even when the bean construction or a converter throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts one bean and returns the row id the database assigned or kept. For a bean with id 0
     * this is the new id. This method does not write it back into the bean, so a caller that needs
     * the id must take the return value.
     */
    @Override
    public long insert(final UserBean user) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The id is captured inside the transaction and returned only after the transaction is
            // marked successful.
            final long _result = this.insertionAdapter.insertAndReturnId(user);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            // If insertAndReturnId threw, for example on an OR ABORT conflict, this rolls back and
            // the exception reaches the caller with no value returned.
            this.database.endTransaction();
        }
    }

    /**
     * Inserts every bean in the list inside one transaction. Because of OR ABORT, a conflict on
     * the third bean throws and rolls back the first two as well. An empty list inserts nothing
     * and commits an empty transaction.
     */
    @Override
    public void insertAll(final List user) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // insert walks the list in order and runs the insert statement once per bean, binding
            // each one as described in the adapter's bind method.
            this.insertionAdapter.insert(user);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Updates every given row in one transaction; a throw on any of them rolls back the whole list.
     */
    @Override
    public void updateUsers(final List users) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple binds and runs the update statement once per bean, in list order. A
            // later bean with the same id overwrites an earlier one's values.
            this.updateAdapter.handleMultiple(users);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Sets isSelect to 0 on every row, so getCurrent returns null until some row is flagged again.
     */
    @Override
    public void clearSelect() {
        this.database.assertNotSuspendingTransaction();
        // Acquired outside the transaction and released in the outer finally, for the same reason
        // as in clear.
        final SupportSQLiteStatement _stmt = this.clearSelectStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                // No arguments are bound; the statement always applies to the whole table.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.clearSelectStatement.release(_stmt);
        }
    }

    /**
     * Makes the row with the given id the only flagged one in a single statement. If no row has
     * that id, the net effect is the same as clearSelect.
     */
    @Override
    public void updateSelectedUser(final int index) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.selectOnlyStatement.acquire();
        int _argIndex = 1;
        // The value is compared with the id column, not with the index column that findByIndex
        // reads. It is bound before the transaction begins.
        _stmt.bindLong(_argIndex, index);
        try {
            this.database.beginTransaction();
            try {
                // Because clearing and setting happen in one UPDATE, there is no moment between
                // them when a reader could see no row flagged.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Releasing after the bound call means the next acquire may receive the same
            // statement; any value bound here is overwritten by the next bindLong.
            this.selectOnlyStatement.release(_stmt);
        }
    }

    /**
     * Returns the first row whose isSelect is 1, or null if there is none. The query has no ORDER
     * BY, so if several rows were flagged, which one comes back is whichever SQLite yields first.
     * After updateSelectedUser, only rows with the bound id carry the flag.
     */
    @Override
    public UserBean getCurrent() {
        // The flag is matched against the literal 1. A row holding another nonzero value would
        // read as selected in a bean but is not found by this query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_list WHERE isSelect = 1", 0);
        this.database.assertNotSuspendingTransaction();
        // Opens the cursor with the same options as the other reads: no in-memory copy and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
            final int _cursorIndexOfLunarStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lunarStr");
            final int _cursorIndexOfLunarNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lunarNum");
            final int _cursorIndexOfSolarStr = CursorUtil.getColumnIndexOrThrow(_cursor, "solarStr");
            final int _cursorIndexOfSolarNum = CursorUtil.getColumnIndexOrThrow(_cursor, "solarNum");
            final int _cursorIndexOfSect = CursorUtil.getColumnIndexOrThrow(_cursor, "sect");
            final int _cursorIndexOfBaZi = CursorUtil.getColumnIndexOrThrow(_cursor, "baZi");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfShengxiao = CursorUtil.getColumnIndexOrThrow(_cursor, "shengxiao");
            final int _cursorIndexOfAdress = CursorUtil.getColumnIndexOrThrow(_cursor, "adress");
            final int _cursorIndexOfMeoMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "meoMessage");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
            final int _cursorIndexOfPaipannumber = CursorUtil.getColumnIndexOrThrow(_cursor, "paipannumber");
            final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfUseTrueSolarTime = CursorUtil.getColumnIndexOrThrow(_cursor, "useTrueSolarTime");
            final int _cursorIndexOfTrueSolarBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "trueSolarBirthday");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final UserBean _result;
            // Only the first row is turned into a bean; any other flagged rows are left unread.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpSex;
                _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                final boolean _tmpIsLunar;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsLunar);
                _tmpIsLunar = _tmp != 0;
                final String _tmpLunarStr;
                if (_cursor.isNull(_cursorIndexOfLunarStr)) {
                    _tmpLunarStr = null;
                } else {
                    _tmpLunarStr = _cursor.getString(_cursorIndexOfLunarStr);
                }
                final String _tmpLunarNum;
                if (_cursor.isNull(_cursorIndexOfLunarNum)) {
                    _tmpLunarNum = null;
                } else {
                    _tmpLunarNum = _cursor.getString(_cursorIndexOfLunarNum);
                }
                final String _tmpSolarStr;
                if (_cursor.isNull(_cursorIndexOfSolarStr)) {
                    _tmpSolarStr = null;
                } else {
                    _tmpSolarStr = _cursor.getString(_cursorIndexOfSolarStr);
                }
                final String _tmpSolarNum;
                if (_cursor.isNull(_cursorIndexOfSolarNum)) {
                    _tmpSolarNum = null;
                } else {
                    _tmpSolarNum = _cursor.getString(_cursorIndexOfSolarNum);
                }
                final int _tmpSect;
                _tmpSect = _cursor.getInt(_cursorIndexOfSect);
                final String _tmpBaZi;
                if (_cursor.isNull(_cursorIndexOfBaZi)) {
                    _tmpBaZi = null;
                } else {
                    _tmpBaZi = _cursor.getString(_cursorIndexOfBaZi);
                }
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final boolean _tmpIsSelect;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelect);
                // Always true here, since the query returns only rows with isSelect = 1.
                _tmpIsSelect = _tmp_1 != 0;
                final Integer _tmpIndex;
                if (_cursor.isNull(_cursorIndexOfIndex)) {
                    _tmpIndex = null;
                } else {
                    _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                }
                final String _tmpShengxiao;
                if (_cursor.isNull(_cursorIndexOfShengxiao)) {
                    _tmpShengxiao = null;
                } else {
                    _tmpShengxiao = _cursor.getString(_cursorIndexOfShengxiao);
                }
                final String _tmpAdress;
                if (_cursor.isNull(_cursorIndexOfAdress)) {
                    _tmpAdress = null;
                } else {
                    _tmpAdress = _cursor.getString(_cursorIndexOfAdress);
                }
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMeoMessage)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfMeoMessage);
                }
                final List _tmpMeoMessage;
                // The lists are decoded per row exactly as in the other readers, so the returned
                // bean can be passed straight back to update.
                _tmpMeoMessage = MemoListConverter.INSTANCE.toMemoList(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfReminder)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfReminder);
                }
                final List _tmpReminder;
                _tmpReminder = ReminderListConverter.INSTANCE.toReminderList(_tmp_3);
                final int _tmpPaipannumber;
                _tmpPaipannumber = _cursor.getInt(_cursorIndexOfPaipannumber);
                final String _tmpAddtime;
                if (_cursor.isNull(_cursorIndexOfAddtime)) {
                    _tmpAddtime = null;
                } else {
                    _tmpAddtime = _cursor.getString(_cursorIndexOfAddtime);
                }
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                final boolean _tmpUseTrueSolarTime;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfUseTrueSolarTime);
                _tmpUseTrueSolarTime = _tmp_4 != 0;
                final String _tmpTrueSolarBirthday;
                if (_cursor.isNull(_cursorIndexOfTrueSolarBirthday)) {
                    _tmpTrueSolarBirthday = null;
                } else {
                    _tmpTrueSolarBirthday = _cursor.getString(_cursorIndexOfTrueSolarBirthday);
                }
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                // The same 24-argument construction as the other readers, kept in column order.
                _result = new UserBean(_tmpId, _tmpName, _tmpSex, _tmpIsLunar, _tmpLunarStr, _tmpLunarNum, _tmpSolarStr, _tmpSolarNum, _tmpSect, _tmpBaZi, _tmpUpdateTime, _tmpIsSelect, _tmpIndex, _tmpShengxiao, _tmpAdress, _tmpMeoMessage, _tmpReminder, _tmpPaipannumber, _tmpAddtime, _tmpGroup, _tmpUseTrueSolarTime, _tmpTrueSolarBirthday, _tmpLongitude, _tmpLatitude);
            } else {
                // No row is flagged, for example right after clear or clearSelect.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if a converter throws while the row
            // is decoded.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up by the index column, which is quoted with backticks because INDEX is an SQL
     * keyword. Returns the first matching row's bean, or null.
     */
    @Override
    public UserBean findByIndex(final Integer index) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_list WHERE `index` = ?", 1);
        int _argIndex = 1;
        // A null argument binds NULL. Since `index` = NULL is never true in SQL, no row matches
        // and the result is null, even when rows store NULL in index.
        if (index == null) {
            _statement.bindNull(_argIndex);
        } else {
            // A non-null Integer is unboxed and widened to long for the one placeholder.
            _statement.bindLong(_argIndex, index);
        }
        this.database.assertNotSuspendingTransaction();
        // Runs the query after the guard and opens the cursor with the same options as the other
        // read methods.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "isLunar");
            final int _cursorIndexOfLunarStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lunarStr");
            final int _cursorIndexOfLunarNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lunarNum");
            final int _cursorIndexOfSolarStr = CursorUtil.getColumnIndexOrThrow(_cursor, "solarStr");
            final int _cursorIndexOfSolarNum = CursorUtil.getColumnIndexOrThrow(_cursor, "solarNum");
            final int _cursorIndexOfSect = CursorUtil.getColumnIndexOrThrow(_cursor, "sect");
            final int _cursorIndexOfBaZi = CursorUtil.getColumnIndexOrThrow(_cursor, "baZi");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfShengxiao = CursorUtil.getColumnIndexOrThrow(_cursor, "shengxiao");
            final int _cursorIndexOfAdress = CursorUtil.getColumnIndexOrThrow(_cursor, "adress");
            final int _cursorIndexOfMeoMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "meoMessage");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
            final int _cursorIndexOfPaipannumber = CursorUtil.getColumnIndexOrThrow(_cursor, "paipannumber");
            final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfUseTrueSolarTime = CursorUtil.getColumnIndexOrThrow(_cursor, "useTrueSolarTime");
            final int _cursorIndexOfTrueSolarBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "trueSolarBirthday");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final UserBean _result;
            // The index column carries no uniqueness that this code relies on. If several rows
            // share the value, only the first that SQLite returns is read.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpSex;
                _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                final boolean _tmpIsLunar;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsLunar);
                _tmpIsLunar = _tmp != 0;
                final String _tmpLunarStr;
                if (_cursor.isNull(_cursorIndexOfLunarStr)) {
                    _tmpLunarStr = null;
                } else {
                    _tmpLunarStr = _cursor.getString(_cursorIndexOfLunarStr);
                }
                final String _tmpLunarNum;
                if (_cursor.isNull(_cursorIndexOfLunarNum)) {
                    _tmpLunarNum = null;
                } else {
                    _tmpLunarNum = _cursor.getString(_cursorIndexOfLunarNum);
                }
                final String _tmpSolarStr;
                if (_cursor.isNull(_cursorIndexOfSolarStr)) {
                    _tmpSolarStr = null;
                } else {
                    _tmpSolarStr = _cursor.getString(_cursorIndexOfSolarStr);
                }
                final String _tmpSolarNum;
                if (_cursor.isNull(_cursorIndexOfSolarNum)) {
                    _tmpSolarNum = null;
                } else {
                    _tmpSolarNum = _cursor.getString(_cursorIndexOfSolarNum);
                }
                final int _tmpSect;
                _tmpSect = _cursor.getInt(_cursorIndexOfSect);
                final String _tmpBaZi;
                if (_cursor.isNull(_cursorIndexOfBaZi)) {
                    _tmpBaZi = null;
                } else {
                    _tmpBaZi = _cursor.getString(_cursorIndexOfBaZi);
                }
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final boolean _tmpIsSelect;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelect);
                _tmpIsSelect = _tmp_1 != 0;
                final Integer _tmpIndex;
                if (_cursor.isNull(_cursorIndexOfIndex)) {
                    _tmpIndex = null;
                } else {
                    // Never null on this path, since a row with a NULL index cannot satisfy the
                    // WHERE clause.
                    _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                }
                final String _tmpShengxiao;
                if (_cursor.isNull(_cursorIndexOfShengxiao)) {
                    _tmpShengxiao = null;
                } else {
                    _tmpShengxiao = _cursor.getString(_cursorIndexOfShengxiao);
                }
                final String _tmpAdress;
                if (_cursor.isNull(_cursorIndexOfAdress)) {
                    _tmpAdress = null;
                } else {
                    _tmpAdress = _cursor.getString(_cursorIndexOfAdress);
                }
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMeoMessage)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfMeoMessage);
                }
                final List _tmpMeoMessage;
                _tmpMeoMessage = MemoListConverter.INSTANCE.toMemoList(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfReminder)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfReminder);
                }
                final List _tmpReminder;
                _tmpReminder = ReminderListConverter.INSTANCE.toReminderList(_tmp_3);
                final int _tmpPaipannumber;
                _tmpPaipannumber = _cursor.getInt(_cursorIndexOfPaipannumber);
                final String _tmpAddtime;
                if (_cursor.isNull(_cursorIndexOfAddtime)) {
                    _tmpAddtime = null;
                } else {
                    _tmpAddtime = _cursor.getString(_cursorIndexOfAddtime);
                }
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                final boolean _tmpUseTrueSolarTime;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfUseTrueSolarTime);
                _tmpUseTrueSolarTime = _tmp_4 != 0;
                final String _tmpTrueSolarBirthday;
                if (_cursor.isNull(_cursorIndexOfTrueSolarBirthday)) {
                    _tmpTrueSolarBirthday = null;
                } else {
                    _tmpTrueSolarBirthday = _cursor.getString(_cursorIndexOfTrueSolarBirthday);
                }
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                // The same constructor order as the other readers; a schema change has to reach
                // all four copies.
                _result = new UserBean(_tmpId, _tmpName, _tmpSex, _tmpIsLunar, _tmpLunarStr, _tmpLunarNum, _tmpSolarStr, _tmpSolarNum, _tmpSect, _tmpBaZi, _tmpUpdateTime, _tmpIsSelect, _tmpIndex, _tmpShengxiao, _tmpAdress, _tmpMeoMessage, _tmpReminder, _tmpPaipannumber, _tmpAddtime, _tmpGroup, _tmpUseTrueSolarTime, _tmpTrueSolarBirthday, _tmpLongitude, _tmpLatitude);
            } else {
                // No row has the requested index value, or the argument was null.
                _result = null;
            }
            return _result;
        } finally {
            // Runs after the return value is computed, so the bean is fully built before the
            // cursor it came from is closed.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the shared immutable empty list from Collections. Adding to it throws
     * UnsupportedOperationException, so a caller that needs to add items must copy it first.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }
}
