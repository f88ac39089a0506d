package com.belbera.bazi.utils;

public final class NoOpLogger {

    public static final NoOpLogger INSTANCE = new NoOpLogger();

    // Logging is disabled; the argument is ignored
    public final void logInfo(Object log) {
    }

    /**
     * Also discards its argument.
     */
    public final void logDebug(Object log) {
    }
}
