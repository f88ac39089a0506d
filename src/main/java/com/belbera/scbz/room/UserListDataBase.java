/*
 * Hands out one shared Room database in the file "user_list_db", using the same double-checked
 * lock on the volatile instance field. Its build registers migration1To2, so a version-1 file
 * keeps its rows and gains four columns. Any other version gap without a path drops and recreates
 * the tables.
 */
package com.belbera.scbz.room;

import android.content.Context;

import app.fenrotro.db.UserDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class UserListDataBase extends RoomDatabase {
    public abstract UserDao userDao();
    public static volatile UserListDataBase instance = null;

    public static final UserListDataBase.Companion Companion = new UserListDataBase.Companion();

    /** The one accessor of this database (Companion.getDatabase from Java, getDatabase from Kotlin). */
    public static UserListDataBase getDatabase(Context context) {
        return Companion.getDatabase(context);
    }

    public static final class Companion {
        public Companion(){}

        public final UserListDataBase getDatabase(Context context) {
            UserListDataBase instance = UserListDataBase.instance;
            if (instance == null) {
                synchronized (this) {
                    // Checked again under the lock so two racing first callers build only one
                    // database.
                    instance = UserListDataBase.instance;
                    if (instance != null) return instance;
                    Context apContext = context.getApplicationContext();
                    instance = Room.databaseBuilder(apContext, UserListDataBase.class, "user_list_db")
                            .allowMainThreadQueries()
                            .addMigrations(getMigration1To2())
                            .fallbackToDestructiveMigration()
                            .build();
                    UserListDataBase.instance = instance;
                }
            }
            return instance;
        }
    }

    // Schema 1 -> 2: adds the true solar time and location columns.
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(
                    "ALTER TABLE user_list ADD COLUMN useTrueSolarTime INTEGER NOT NULL DEFAULT 1"
            );
            database.execSQL("ALTER TABLE user_list ADD COLUMN trueSolarBirthday TEXT");
            database.execSQL("ALTER TABLE user_list ADD COLUMN longitude REAL");
            database.execSQL("ALTER TABLE user_list ADD COLUMN latitude REAL");
        }
    };

    public static final Migration getMigration1To2() {
        return migration1To2;
    }
}
