/*
 * Encoder settings supplier that starts from the default settings, then overrides profile, bitrate
 * and frame rate with a matched encoder profile.
 */
package profiles;

import android.util.Range;
import android.util.Size;

import common.EncoderProfiles;
import common.TimebaseKind;

import encoderconfig.VideoEncoderSettings;
import encoderconfig.VideoEncoderSettingsBuilder;

import encoding.DefaultConfigSupplier;

import recorder.VideoSettings;

import video.ColorRange;

import java.util.function.Supplier;

public final class ProfileConfigSupplier implements Supplier<VideoEncoderSettings> {

    public final VideoEncoderSettingsBuilder builder;

    public ProfileConfigSupplier(String mimeType, TimebaseKind inputTimebase, VideoSettings videoSpec, Size surfaceSize,
            EncoderProfiles encoderProfiles, ColorRange colorRange, Range<Integer> expectedFrameRateRange) {
        // Reuses the builder of a throwaway DefaultConfigSupplier, so every other field gets the
        // same defaults; the supplier itself is dropped.
        builder = new DefaultConfigSupplier(mimeType, inputTimebase, videoSpec, surfaceSize, colorRange, expectedFrameRateRange).builder;
        builder.profile = encoderProfiles.profile;
        builder.bitrate = encoderProfiles.bitrate;
        // Only frameRate is replaced, while captureFrameRate keeps the range's upper bound; a
        // profile rate of 24 with a range up to 30 gives 24 and 30.
        builder.frameRate = encoderProfiles.frameRate;
    }

    @Override
    public VideoEncoderSettings get() {
        return builder.build();
    }

}
