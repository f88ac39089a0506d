package com.belbera.scbz.room;

import android.content.Context;

import app.fenrotro.db.UserDao;
import m1.Room;
import m1.RoomDatabase;
import n1.Migration;
import q1.SupportSQLiteDatabase;

public abstract class UserListDataBase extends RoomDatabase {
    public abstract UserDao userDao();
    public static UserListDataBase instance = null;

    public static final UserListDataBase.Companion companion = new UserListDataBase.Companion();

    public static final class Companion {
        public Companion(){}

        /**
         * Returns the shared database, building it once with the application context so no
         * shorter-lived context is kept.
         */
        public final UserListDataBase instance(Context context) {
            UserListDataBase instance = UserListDataBase.instance;
            if (instance == null) {
                synchronized (this) {
                    Context apContext = context.getApplicationContext();
                    instance = Room.databaseBuilder(apContext, UserListDataBase.class, "user_list_db")
                            .c()
                            .addMigrations(getMigration1To2())
                            .e()
                            .d();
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
            // SQLite rejects adding a NOT NULL column without a non-null default, so every
            // existing row gets 1 here.
            database.r(
                    "ALTER TABLE UserBean ADD COLUMN useTrueSolarTime INTEGER NOT NULL DEFAULT 1"
            );
            // The remaining added columns are nullable, so existing rows simply hold NULL.
            database.r("ALTER TABLE UserBean ADD COLUMN trueSolarBirthday TEXT");
            database.r("ALTER TABLE UserBean ADD COLUMN longitude REAL");
            database.r("ALTER TABLE UserBean ADD COLUMN latitude REAL");
        }
    };

    public static final Migration getMigration1To2() {
        return migration1To2;
    }
}
