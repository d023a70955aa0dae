/*
 * Robolectric tests driving DispatchRunnable with different kind numbers against real Android
 * objects: an emoji font load, a surface update cancellation, audio callback wiring and a replay
 * frame capture. Each test checks a normal path and a failure or guard path, asserting directly on
 * the objects it passed in and checking that refused calls leave earlier state untouched.
 */
package app.runtime;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.*;
import android.view.Window;
import audio.AudioStreamCore;
import audio.BufferedAudioStream;
import audio.RoutingCallback;
import audioevents.AudioStreamListener;
import com.google.android.gms.internal.mlkit_vision_face_bundled.i5_2;
import common.SurfaceProcessor;
import emoji.EmojiSource;
import executors.CallbackExecutor;
import io.sentry.android.replay.x_2;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import recorder.SurfaceUpdate;

@RunWith(RobolectricTestRunner.class)
public class AndroidJobsTest {

    /**
     * Robolectric's application context; the emoji test writes its font into this context's files
     * directory.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs the kind 3 task on the test thread and returns its callback so the error and font
     * fields can be inspected.
     */
    private i5_2 loadFont(ThreadPoolExecutor executor) {
        i5_2 callback = new i5_2();
        new DispatchRunnable(new EmojiSource(context), callback, executor, 3).run();
        return callback;
    }

    @Test
    public void emojiFontIsReadOnTheExecutorOrReportedMissing() throws Exception {
        // The first load runs before emoji.ttf exists, and the error and the shutdown are asserted
        // right after run returns, with no wait.
        ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        assertEquals("EmojiCompat font provider not available on this device.", loadFont(executor).error.getMessage());
        assertTrue(executor.isShutdown());

        byte[] bytes = {1, 2, 3};
        Files.write(new File(context.getFilesDir(), "emoji.ttf").toPath(), bytes);
        // A new pool is needed, since the failed load already shut the first one down.
        executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        i5_2 loaded = loadFont(executor);
        // awaitTermination returning true within 5 seconds shows the read finished and shut the
        // pool down before the font is compared.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertArrayEquals(bytes, (byte[]) loaded.font);
    }

    @Test
    public void surfaceUpdateIsCancelledOnlyOnTheMainThread() throws Exception {
        SurfaceProcessor processor = new SurfaceProcessor();
        SurfaceUpdate update = new SurfaceUpdate();
        processor.state.requests.add(update);
        processor.activeRequests.add(update);
        AtomicBoolean cancelled = new AtomicBoolean();
        // Kind 10 with the flag, processor and update; the same task instance runs first off and
        // then on the main thread.
        Runnable task = new DispatchRunnable(cancelled, processor, update, 10);
        FutureTask<Object> offMain = new FutureTask<>(task, null);
        // A plain new Thread is not Robolectric's main thread, so the test expects this run to
        // throw.
        new Thread(offMain).start();
        assertEquals("Surface update cancellation should only occur on main thread.",
                assertThrows(ExecutionException.class, offMain::get).getCause().getMessage());
        // The refused attempt must leave the flag and both collections untouched.
        assertFalse(cancelled.get());
        assertEquals(List.of(update), processor.state.requests);
        assertEquals(1, processor.activeRequests.size());

        // The test thread counts as main under Robolectric, so this run cancels and removes the
        // update from both collections.
        task.run();
        assertTrue(cancelled.get());
        assertEquals(List.of(), processor.state.requests);
        assertEquals(0, processor.activeRequests.size());
    }

    @Test
    public void audioStreamListenerIsSetAndRoutingCallbackRegisteredOnce() {
        // A microphone AudioRecord at 16 kHz, mono, 16-bit PCM with a 4096-byte buffer, whose
        // session id is matched later.
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096);
        AudioStreamCore core = new AudioStreamCore(record);
        List<Boolean> silenced = new ArrayList<>();
        AudioStreamListener listener = silenced::add;
        // CallbackExecutor runs tasks inline, so silence updates reach the list without any
        // waiting.
        CallbackExecutor executor = new CallbackExecutor();
        Runnable task = new DispatchRunnable(new BufferedAudioStream(core), listener, executor, 12);
        task.run();
        RoutingCallback callback = core.routingCallback;
        // A second run with the same listener must reuse the first routing callback rather than
        // create another.
        task.run();
        assertSame(callback, core.routingCallback);
        // Reflection into AudioRecord's callback list confirms exactly one registration, tied to
        // the listener's executor and the stored callback.
        List<?> registered = ReflectionHelpers.getField(ReflectionHelpers.getField(record, "mRecordingInfoImpl"), "mRecordCallbackList");
        assertEquals(1, registered.size());
        assertSame(executor, ReflectionHelpers.getField(registered.get(0), "mExecutor"));
        assertSame(callback, ReflectionHelpers.getField(registered.get(0), "mCb"));

        ShadowAudioManager audio = Shadows.shadowOf(context.getSystemService(AudioManager.class));
        AudioRecordingConfiguration own = audio.createActiveRecordingConfiguration(record.getAudioSessionId(), 1, "own");
        ReflectionHelpers.setField(own, "mClientSilenced", true);
        // The other session's configuration comes first and must be skipped; the matching one is
        // silenced, so the list ends as one true.
        callback.onRecordingConfigChanged(List.of(audio.createActiveRecordingConfiguration(record.getAudioSessionId() + 1, 1, "other"), own));
        assertEquals(List.of(true), silenced);

        // Null listener and executor, used to check that the guards leave the first pair in place.
        Runnable replace = new DispatchRunnable(new BufferedAudioStream(core), null, null, 12);
        core.started.set(true);
        // While started is true, the task must refuse with this message.
        assertEquals("AudioStream can not be started when setCallback.", assertThrows(IllegalStateException.class, replace::run).getMessage());
        core.started.set(false);
        core.released.set(true);
        // Once released is true, the task must also throw IllegalStateException.
        assertThrows(IllegalStateException.class, replace::run);
        // Neither refused call may replace the stored listener or executor.
        assertSame(listener, core.listener);
        assertSame(executor, core.listenerExecutor);
    }

    @Test
    public void replayFrameIsCopiedOrTheFailureLogged() {
        // A set-up Activity gives a laid-out decor view, whose pixel size sets the capture
        // bitmap's size.
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        DispatchRunnableTest.LoggedLines lines = new DispatchRunnableTest.LoggedLines();
        x_2 recorder = new x_2(Bitmap.createBitmap(window.getDecorView().getWidth(), window.getDecorView().getHeight(), Bitmap.Config.ARGB_8888), lines.options);
        recorder.v.set(true);
        new DispatchRunnable(recorder, window, window.getDecorView(), 26).run();
        // The main looper is drained before the flags are checked, so any work the task posted
        // there has run.
        ShadowLooper.idleMainLooper();
        assertFalse(recorder.v.get());
        assertTrue(recorder.x.get());

        // A null first argument must throw NullPointerException rather than be ignored.
        assertTrue(assertThrows(NullPointerException.class, new DispatchRunnable(null, window, null, 26)::run).getMessage().contains("this$0"));
        // A null window is the failure path: the test expects x false and exactly one warning line
        // in lines.
        new DispatchRunnable(recorder, null, null, 26).run();
        assertFalse(recorder.x.get());
        assertEquals(List.of("WARNING Failed to capture replay recording"), lines);
    }

}
