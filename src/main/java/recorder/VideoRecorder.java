/*
 * Video recorder state holding the encoder factory, executors, current media settings,
 * per-color-range encoder profiles and a data-space workaround flag, and owning one EncoderSession
 * built from the same factory and executors. The encoder config and the reconfigure flag are plain
 * mutable fields.
 */
package recorder;

import common.EncoderProfiles;

import encoderconfig.VideoEncoderSettings;

import video.ColorRange;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;

public final class VideoRecorder {

    public final BiFunction<Executor, VideoEncoderSettings, Object> encoderFactory;
    public final Executor sequentialExecutor;
    public final Executor executor;
    public final AtomicReference<MediaSettings> mediaSpecState;
    /**
     * ColorRange keeps Object equality, so a lookup here needs the same ColorRange instance as the
     * one used as the key.
     */
    public final Map<ColorRange, EncoderProfiles> videoCapabilities;
    public final boolean dataSpaceWorkaround;
    public EncoderSession encoderSession;
    public VideoEncoderSettings videoEncoderConfig;
    public boolean reconfigureRequired;

    public VideoRecorder(BiFunction<Executor, VideoEncoderSettings, Object> encoderFactory, Executor sequentialExecutor, Executor executor,
            AtomicReference<MediaSettings> mediaSpecState, Map<ColorRange, EncoderProfiles> videoCapabilities, boolean dataSpaceWorkaround) {
        this.encoderFactory = encoderFactory;
        this.sequentialExecutor = sequentialExecutor;
        this.executor = executor;
        this.mediaSpecState = mediaSpecState;
        this.videoCapabilities = videoCapabilities;
        this.dataSpaceWorkaround = dataSpaceWorkaround;
        // The session receives the same factory and executors, so it creates encoders the same way
        // the recorder is configured to.
        this.encoderSession = new EncoderSession(encoderFactory, sequentialExecutor, executor);
    }

    public boolean isReconfigureRequired() {
        return reconfigureRequired;
    }

    /**
     * Static and untyped: it returns any AtomicReference's current value, such as mediaSpecState,
     * as an Object that the caller must cast.
     */
    public static Object currentMediaSpec(AtomicReference<?> state) {
        return state.get();
    }

}
