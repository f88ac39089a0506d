package com.orhanobut.logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the Orhanobut logger's Logger facade: keeps the adapters that the app registers. */
public final class Logger {
    private static final List<AndroidLogAdapter> ADAPTERS = new CopyOnWriteArrayList<>();

    private Logger() {
    }

    public static void addLogAdapter(AndroidLogAdapter adapter) {
        ADAPTERS.add(adapter);
    }
}
