package com.orhanobut.logger;

/** Stand-in for the Orhanobut logger's AndroidLogAdapter: holds the format strategy. */
public class AndroidLogAdapter {
    private final PrettyFormatStrategy formatStrategy;

    public AndroidLogAdapter(PrettyFormatStrategy formatStrategy) {
        this.formatStrategy = formatStrategy;
    }
}
