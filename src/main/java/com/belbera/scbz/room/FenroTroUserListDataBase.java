/*
 * Hands out one shared Room database stored in the file "hp_user_list_db", whose DAO comes from an
 * abstract accessor that a subclass implements. getDatabase forwards to Companion, which reads the
 * volatile instance field. Only when that field is null does it build the database under a lock
 * and store it there. The build allows queries on the main thread and registers no migrations, so
 * a version change drops and recreates the tables.
 */
package com.belbera.scbz.room;

import android.content.Context;

import app.fenrotro.db.FenroTroUserDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class FenroTroUserListDataBase extends RoomDatabase {

    public abstract FenroTroUserDao fenroTroUserDao();
    public static volatile FenroTroUserListDataBase instance = null;

    public static final FenroTroUserListDataBase.Companion Companion = new FenroTroUserListDataBase.Companion();

    /** The one accessor of this database (Companion.getDatabase from Java, getDatabase from Kotlin). */
    public static FenroTroUserListDataBase getDatabase(Context context) {
        return Companion.getDatabase(context);
    }

    public static final class Companion {
        public Companion(){}
        public final FenroTroUserListDataBase getDatabase(Context context) {
            FenroTroUserListDataBase instance = FenroTroUserListDataBase.instance;
            if (instance == null) {
                synchronized (this) {
                    // Re-read under the lock, since another thread may have built and stored the
                    // database while this one waited.
                    instance = FenroTroUserListDataBase.instance;
                    if (instance != null) return instance;
                    Context apContext = context.getApplicationContext();
                    instance = Room.databaseBuilder(apContext, FenroTroUserListDataBase.class, "hp_user_list_db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                    FenroTroUserListDataBase.instance = instance;
                }
            }
            return instance;
        }

    }

}
