/*
 * Shared state for one audio stream: the wrapped AudioRecord, started and released flags, the
 * listener with its executor, and one routing callback slot.
 */
package audio;

import android.media.AudioRecord;

import audioevents.AudioStreamListener;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioStreamCore {

    public final AudioRecord audioRecord;
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean released = new AtomicBoolean();
    public AudioStreamListener listener;
    public Executor listenerExecutor;
    public RoutingCallback routingCallback;

    public AudioStreamCore(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }

    /**
     * Fails fast with IllegalStateException once released is true; nothing in this class resets
     * it.
     */
    public void ensureNotReleased() {
        if (released.get()) {
            throw new IllegalStateException("AudioStream has been released.");
        }
    }

}
