// Stand-in for the host framework.
package net.brirodor.util;

import java.util.logging.Level;

public final class Logger {

    private final java.util.logging.Logger mLogger;

    private Logger(Class<?> type) {
        mLogger = java.util.logging.Logger.getLogger(type.getName());
    }

    public static Logger getLogger(Class<?> type) {
        return new Logger(type);
    }

    public void warn(String message, Throwable error) {
        mLogger.log(Level.WARNING, message, error);
    }
}
