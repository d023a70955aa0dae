/*
 * Event made of a string payload and a string metadata map, both stored as given.
 */
package transport;

import java.util.Map;

public final class EventRecord {

    public final String payload;
    public final Map<String, String> metadata;

    public EventRecord(String payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = metadata;
    }

}
