/*
 * Stores a completer in an encoder session's release or ready slot, for use as a
 * FutureAdapter.Resolver.
 */
package recorder;

import concurrent.FutureAdapter;

import futures.FutureCompleter;

/**
 * Keeps the session's release (kind 0) or ready (kind 1) completer.
 */
public final class SessionFutureTask implements FutureAdapter.Resolver {

    public final EncoderSession session;
    public final int kind;

    public SessionFutureTask(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void attachCompleter(FutureCompleter completer) {
        // Any kind other than 0, not only 1, stores into readyCompleter.
        if (kind == 0) {
            session.releaseCompleter = completer;
        } else {
            session.readyCompleter = completer;
        }
    }

}
