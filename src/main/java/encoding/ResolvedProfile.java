/*
 * Result of profile resolution: the chosen mime type and the matching profile, null when none was
 * registered.
 */
package encoding;

import common.EncoderProfiles;

public final class ResolvedProfile {

    public final String mimeType;
    public final EncoderProfiles overriddenProfile;

    public ResolvedProfile(String mimeType, EncoderProfiles overriddenProfile) {
        this.mimeType = mimeType;
        this.overriddenProfile = overriddenProfile;
    }

}
