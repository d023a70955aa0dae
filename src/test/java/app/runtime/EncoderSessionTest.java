/*
 * Checks how a surface request sets up a VideoRecorder's encoder session. Each test builds a
 * recorder whose factory records every VideoEncoderSettings it receives and names the encoder by
 * its count. It then runs kind 9 with an EncoderSetupRequest for a 640x480 request at 15-30 fps.
 * Both executors run tasks inline, so session state, the stored config, futures and the Recorder
 * log lines can all be asserted as soon as run() returns. Robolectric supplies Size, Range and the
 * captured log.
 */
package app.runtime;

import static org.junit.Assert.*;

import android.util.Log;
import android.util.Range;
import android.util.Size;
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import common.EncoderProfiles;
import common.TimebaseKind;
import encoderconfig.DataSpaceValue;
import encoderconfig.VideoEncoderSettings;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import quirks.DeviceQuirksHolder;
import recorder.*;
import video.ColorRange;
import video.SurfaceRequestInfo;

@RunWith(RobolectricTestRunner.class)
public class EncoderSessionTest {

    /**
     * This is the default data-space range, used wherever no encoder profile applies.
     */
    private final ColorRange sdr = new ColorRange(DataSpaceValue.DEFAULT_VALUE);
    /**
     * Holds settings in the order the factory saw them; the list's size also names each encoder,
     * so the first one is "encoder1".
     */
    private final List<VideoEncoderSettings> made = new ArrayList<>();

    @After
    public void clearQuirks() {
        // The quirk table is static, so a quirk added by one test would otherwise still apply in
        // the next.
        DeviceQuirksHolder.quirks.clear();
    }

    /**
     * Arguments are the recording factory, two inline executors, avc media settings at 5,000,000
     * bit/s, the range-to-profile map and the data-space workaround flag.
     */
    private VideoRecorder recorder(Map<ColorRange, EncoderProfiles> capabilities, boolean dataSpaceWorkaround) {
        return new VideoRecorder((executor, settings) -> {
            made.add(settings);
            return "encoder" + made.size();
        }, Runnable::run, Runnable::run, new AtomicReference<>(new MediaSettings("video/avc", new VideoSettings(5_000_000))),
                capabilities, dataSpaceWorkaround);
    }

    private static SurfaceRequestInfo setUp(VideoRecorder recorder, SurfaceRequestInfo request) {
        // Uses UPTIME as the input timebase. The request is returned so tests can read its
        // completion future.
        new DispatchRunnable(new EncoderSetupRequest(recorder), request, TimebaseKind.UPTIME, 9).run();
        return request;
    }

    private static SurfaceRequestInfo request(ColorRange range) {
        return new SurfaceRequestInfo(new Size(640, 480), new Range<>(15, 30), range);
    }

    /**
     * Joins the stored config in a fixed field order, so a whole configuration can be compared as
     * one string.
     */
    private static String storedConfig(VideoRecorder recorder) {
        VideoEncoderSettings c = recorder.videoEncoderConfig;
        return c.mimeType + " " + c.profile + " " + c.inputTimebase + " " + c.resolution + " " + c.colorFormat + " " + c.dataSpace
                + " " + c.frameRate + " " + c.iFrameInterval + " " + c.bitrate + " " + c.captureFrameRate;
    }

    /**
     * Only WARN lines under the Recorder tag count, and they match by substring.
     */
    private static boolean warned(String text) {
        return ShadowLog.getLogsForTag("Recorder").stream().anyMatch(item -> item.type == Log.WARN && item.msg.contains(text));
    }

    @Test
    public void newSessionIsConfiguredAndReady() throws Exception {
        VideoRecorder recorder = recorder(Map.of(), false);
        SurfaceRequestInfo request = setUp(recorder, request(sdr));
        EncoderSession session = recorder.encoderSession;
        // State 4 is READY in S_2's name table. Both the request's completion and the session's
        // readyFuture hold the first encoder.
        assertEquals(4, session.state);
        assertSame(request, session.surfaceRequest);
        assertEquals("encoder1", request.completion.future.get());
        assertEquals("encoder1", session.readyFuture.get());
        assertSame(made.get(0), recorder.videoEncoderConfig);
        // With no profile, the config holds profile -1, frame rate 30, i-frame interval 1, bitrate
        // 5000000 from the media settings, and capture rate 30, which equals the upper end of the
        // 15-30 range.
        assertEquals("video/avc -1 UPTIME 640x480 2130708361 DEFAULT_VALUE 30 1 5000000 30", storedConfig(recorder));
    }

    @Test
    public void encoderProfileOverridesTheDefaultSettings() {
        ColorRange hdr = new ColorRange(DataSpaceValue.QUIRK_VALUE);
        VideoRecorder recorder = recorder(Map.of(hdr, new EncoderProfiles("video/hevc", 2, 8_000_000, 24)), false);
        setUp(recorder, request(hdr));
        // The hevc profile for this range supplies mime type, profile 2, bitrate 8,000,000 and
        // frame rate 24. Capture rate stays 30, taken from the request's range.
        assertEquals("video/hevc 2 UPTIME 640x480 2130708361 QUIRK_VALUE 24 1 8000000 30", storedConfig(recorder));
    }

    @Test
    public void defaultDataSpaceIsRewrittenOnlyWithQuirkAndWorkaround() {
        // With the quirk present, the default data space stays DEFAULT_VALUE when the workaround
        // flag is false and becomes QUIRK_VALUE when it is true. made is shared by both recorders,
        // so the second recorder's settings are made.get(1).
        DeviceQuirksHolder.quirks.put(MediaCodecDefaultDataSpaceQuirk.class, new MediaCodecDefaultDataSpaceQuirk());
        VideoRecorder off = recorder(Map.of(), false);
        setUp(off, request(sdr));
        assertEquals(DataSpaceValue.DEFAULT_VALUE, off.videoEncoderConfig.dataSpace);
        VideoRecorder on = recorder(Map.of(), true);
        setUp(on, request(sdr));
        assertEquals("video/avc -1 UPTIME 640x480 2130708361 QUIRK_VALUE 30 1 5000000 30", storedConfig(on));
        assertSame(made.get(1), on.videoEncoderConfig);
    }

    @Test
    public void servicedRequestIsIgnoredAndServingSessionKept() {
        VideoRecorder recorder = recorder(Map.of(), false);
        EncoderSession initial = recorder.encoderSession;
        SurfaceRequestInfo serviced = request(sdr);
        // A request whose completion is already set is skipped with a warning, and the recorder
        // keeps its initial session.
        serviced.completion.set("elsewhere");
        setUp(recorder, serviced);
        assertSame(initial, recorder.encoderSession);
        assertTrue(warned("Ignore the SurfaceRequest"));

        SurfaceRequestInfo request = request(sdr);
        // Here a session in state 2 already holds this very request. Setup keeps it and never
        // calls the factory, until reconfigureRequired forces a new session and a single factory
        // call.
        initial.state = 2;
        initial.surfaceRequest = request;
        setUp(recorder, request);
        assertSame(initial, recorder.encoderSession);
        assertEquals(0, made.size());
        recorder.reconfigureRequired = true;
        setUp(recorder, request);
        assertNotSame(initial, recorder.encoderSession);
        assertEquals(1, made.size());
    }

    @Test
    public void failingFactoryLeavesNewSessionWithFailedConfigure() {
        // The factory throws here. A new session still replaces the initial one but has no
        // encoder, the request's completion stays pending, and the exception message appears as a
        // Recorder warning.
        VideoRecorder recorder = new VideoRecorder((executor, settings) -> {
            throw new IllegalArgumentException("no codec");
        }, Runnable::run, Runnable::run, new AtomicReference<>(new MediaSettings("video/avc", new VideoSettings(1))), Map.of(), false);
        EncoderSession initial = recorder.encoderSession;
        SurfaceRequestInfo request = setUp(recorder, request(sdr));
        assertNotSame(initial, recorder.encoderSession);
        assertNull(recorder.encoderSession.encoder);
        assertFalse(request.completion.future.isDone());
        assertTrue(warned("no codec"));
    }

}
