/*
 * Emits one map entry, unchanged, to a stream sink.
 */
package streams;

import effects.StreamSink;

import java.util.Map;

public final class EntryPublisher {

    public void emitEntry(StreamSink sink, Map.Entry entry) {
        sink.emit(entry);
    }

}
