/*
 * Picks the encoder profile registered for a color range; when none is registered, keeps the media
 * settings' mime type and returns a null profile.
 */
package encoding;

import common.EncoderProfiles;

import recorder.MediaSettings;

import video.ColorRange;

import java.util.Map;

public final class EncoderProfileResolver {

    public static ResolvedProfile resolve(ColorRange colorRange, MediaSettings settings, Map<ColorRange, EncoderProfiles> capabilities) {
        EncoderProfiles profile = capabilities.get(colorRange);
        return new ResolvedProfile(profile != null ? profile.mimeType : settings.mimeType, profile);
    }

}
