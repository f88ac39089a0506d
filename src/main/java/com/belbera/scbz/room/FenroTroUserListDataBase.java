package com.belbera.scbz.room;

import android.content.Context;

import app.fenrotro.db.FenroTroUserDao;
import m1.Room;
import m1.RoomDatabase;

public abstract class FenroTroUserListDataBase extends RoomDatabase {

    public abstract FenroTroUserDao fenroTroUserDao();
    public static FenroTroUserListDataBase instance = null;

    public static final FenroTroUserListDataBase.Companion companion = new FenroTroUserListDataBase.Companion();

    public static final class Companion {
        public Companion(){}
        /**
         * Returns the shared database, building it on the first call; later calls reuse the stored
         * instance.
         */
        public final FenroTroUserListDataBase instance(Context context) {
            FenroTroUserListDataBase instance = FenroTroUserListDataBase.instance;
            if (instance == null) {
                synchronized (this) {
                    // The application context is used so the singleton never keeps a shorter-lived
                    // context, such as an Activity, alive.
                    Context apContext = context.getApplicationContext();
                    instance = Room.databaseBuilder(apContext, FenroTroUserListDataBase.class, "hp_user_list_db")
                            .c()
                            .e()
                            .d();
                    FenroTroUserListDataBase.instance = instance;
                }
            }
            return instance;
        }

    }

}
