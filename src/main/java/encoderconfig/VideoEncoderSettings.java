/*
 * Immutable video encoder configuration, created from a VideoEncoderSettingsBuilder through the
 * package-private constructor.
 */
package encoderconfig;

import android.util.Size;

import common.TimebaseKind;

public final class VideoEncoderSettings {

    public final String mimeType;
    public final int profile;
    public final TimebaseKind inputTimebase;
    public final Size resolution;
    public final int colorFormat;
    public final DataSpaceValue dataSpace;
    public final int frameRate;
    public final int iFrameInterval;
    public final int bitrate;
    public final int captureFrameRate;

    /**
     * Copies values rather than keeping the builder, so editing the builder after build leaves
     * this object unchanged; the Size and the enum are shared by reference.
     */
    VideoEncoderSettings(VideoEncoderSettingsBuilder builder) {
        mimeType = builder.mimeType;
        profile = builder.profile;
        inputTimebase = builder.inputTimebase;
        resolution = builder.resolution;
        colorFormat = builder.colorFormat;
        dataSpace = builder.dataSpace;
        frameRate = builder.frameRate;
        iFrameInterval = builder.iFrameInterval;
        bitrate = builder.bitrate;
        captureFrameRate = builder.captureFrameRate;
    }

}
