/*
 * Mutable field bag for VideoEncoderSettings; build may be called repeatedly, each call
 * snapshotting the current values into a new object without validation.
 */
package encoderconfig;

import android.util.Size;

import common.TimebaseKind;

public final class VideoEncoderSettingsBuilder {

    public String mimeType;
    public int profile;
    public TimebaseKind inputTimebase;
    public Size resolution;
    public int colorFormat;
    public DataSpaceValue dataSpace;
    public int frameRate;
    public int iFrameInterval;
    public int bitrate;
    public int captureFrameRate;

    public VideoEncoderSettings build() {
        return new VideoEncoderSettings(this);
    }

}
