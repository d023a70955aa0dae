// Stands in for the camera library's quirk: encoders that mishandle an unspecified data space.
package androidx.camera.video.internal.compat.quirk;

public final class MediaCodecDefaultDataSpaceQuirk {
}
