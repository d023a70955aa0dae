/*
 * Supplies encoder settings derived from a surface request and a video spec: the given mime type
 * and timebase, the surface size, the surface color format, the color range's data space and the
 * spec's bitrate.
 */
package encoding;

import android.media.MediaCodecInfo;
import android.util.Range;
import android.util.Size;

import common.TimebaseKind;

import encoderconfig.VideoEncoderSettings;
import encoderconfig.VideoEncoderSettingsBuilder;

import recorder.VideoSettings;

import video.ColorRange;

import java.util.function.Supplier;

public final class DefaultConfigSupplier implements Supplier<VideoEncoderSettings> {

    public final VideoEncoderSettingsBuilder builder = new VideoEncoderSettingsBuilder();

    public DefaultConfigSupplier(String mimeType, TimebaseKind inputTimebase, VideoSettings videoSpec, Size surfaceSize,
            ColorRange colorRange, Range<Integer> expectedFrameRateRange) {
        builder.mimeType = mimeType;
        // The profile stays -1 unless a caller such as ProfileConfigSupplier overwrites it on this
        // builder.
        builder.profile = -1;
        builder.inputTimebase = inputTimebase;
        builder.resolution = surfaceSize;
        builder.colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
        builder.dataSpace = colorRange.dataSpace;
        // Both rates take the range's upper bound; a range of 15 to 30 gives 30 for each.
        builder.frameRate = expectedFrameRateRange.getUpper();
        builder.captureFrameRate = expectedFrameRateRange.getUpper();
        builder.iFrameInterval = 1;
        builder.bitrate = videoSpec.bitrate;
    }

    /**
     * Each call builds a new object from the shared builder, so later builder edits show up in
     * later results.
     */
    @Override
    public VideoEncoderSettings get() {
        return builder.build();
    }

}
