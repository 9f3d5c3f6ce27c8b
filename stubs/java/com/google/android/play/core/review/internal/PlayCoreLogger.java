// Stand-in for Play Core's logger: writes to the Android log under its tag, at info or error level.
package com.google.android.play.core.review.internal;

import android.util.Log;

public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public void error(String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }
}
