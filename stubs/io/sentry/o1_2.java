// Stands in for the SDK's log level.
package io.sentry;

public enum o1_2 {
    WARNING,
    ERROR
}
