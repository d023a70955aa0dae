// Stands in for the SDK's options, with a logger that keeps its lines.
package io.sentry;

import java.util.ArrayList;
import java.util.List;

public final class E1_2 {

    public final Logger logger = new Logger();

    public Logger getLogger() {
        return logger;
    }

    public static final class Logger {
        public final List<String> lines = new ArrayList<>();

        public synchronized void n(o1_2 level, String message, Throwable error) {
            lines.add(level + " " + message);
        }
    }

}
