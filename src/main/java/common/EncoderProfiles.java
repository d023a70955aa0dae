/*
 * Immutable bundle of an encoder's mime type, profile, bitrate and frame rate;
 * ProfileConfigSupplier copies the last three into encoder settings.
 */
package common;

public final class EncoderProfiles {

    public final String mimeType;
    public final int profile;
    public final int bitrate;
    public final int frameRate;

    public EncoderProfiles(String mimeType, int profile, int bitrate, int frameRate) {
        this.mimeType = mimeType;
        this.profile = profile;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
    }

}
