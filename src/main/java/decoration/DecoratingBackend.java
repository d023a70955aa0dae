/*
 * Backend that returns a copy of an event with its own metadata merged in, leaving the input
 * record and both maps unchanged.
 */
package decoration;

import backends.BackendHandle;

import transport.EventRecord;

import java.util.HashMap;
import java.util.Map;

public final class DecoratingBackend implements BackendHandle {

    public final Map<String, String> metadata;

    public DecoratingBackend(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public EventRecord decorate(EventRecord record) {
        Map<String, String> merged = new HashMap<>(record.metadata);
        // putAll runs second, so backend entries override record entries on equal keys;
        // {"user":"42"} plus {"backend":"cct"} keeps both.
        merged.putAll(metadata);
        return new EventRecord(record.payload, merged);
    }

}
