/*
 * The two timebases an encoder input can use: uptime and realtime.
 */
package common;

public enum TimebaseKind {
    UPTIME,
    REALTIME
}
