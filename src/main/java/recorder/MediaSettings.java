/*
 * Immutable media spec pairing a default mime type with video settings.
 */
package recorder;

public final class MediaSettings {

    public final String mimeType;
    public final VideoSettings videoSpec;

    public MediaSettings(String mimeType, VideoSettings videoSpec) {
        this.mimeType = mimeType;
        this.videoSpec = videoSpec;
    }

}
