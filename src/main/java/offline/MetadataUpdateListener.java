/*
 * Callback receiving updated offline metadata as raw bytes.
 */
package offline;

public interface MetadataUpdateListener {

    void onUpdate(byte[] metadata);

}
