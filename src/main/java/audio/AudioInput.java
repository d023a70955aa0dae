/*
 * Mutable holder of a state number, a callback executor and a callback object.
 */
package audio;

import io.sentry.m1_2;

import java.util.concurrent.Executor;

public final class AudioInput {

    /** 1 at first, when configured. */
    public int state = 1;
    public Executor callbackExecutor;
    public m1_2 callback;

}
