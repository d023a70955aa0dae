/*
 * Immutable video spec holding only a bitrate.
 */
package recorder;

public final class VideoSettings {

    public final int bitrate;

    public VideoSettings(int bitrate) {
        this.bitrate = bitrate;
    }

}
