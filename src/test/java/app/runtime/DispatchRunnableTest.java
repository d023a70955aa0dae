/*
 * Runs DispatchRunnable, one Runnable type whose constructor takes up to three operands and
 * usually an int kind that selects the behaviour, through several kinds and checks each effect
 * directly on small test doubles. Every test calls run() on the test thread, so effects can be
 * asserted on the next line. Some tests reuse one instance across state changes to show that the
 * runnable reads that state when it runs, not when it is built. The shared calls list keeps
 * callback arguments in order, and TemporaryFolder gives the kinds that write files a fresh
 * directory.
 */
package app.runtime;

import static org.junit.Assert.*;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import audio.AudioInput;
import common.KeyedOwner;
import common.ListResultHolder;
import dualeffects.PairedSurfaceProcessor;
import effects.GlRenderer;
import effects.GlSurfaceProcessor;
import effects.StreamSink;
import encoderconfig.DataSpaceValue;
import futures.FutureCompleter;
import io.sentry.*;
import io.sentry.android.replay.y_2;
import io.sentry.cache.g_2;
import io.sentry.flutter.SentryFlutterReplayRecorder;
import io.sentry.protocol.SentryId;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import streams.EntryPublisher;
import tracing.TraceContextHolder;
import video.ColorRange;

public class DispatchRunnableTest {

    /**
     * A new folder is created for each test and deleted afterwards; the trace-context and replay
     * tests write into it.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * This list is in arrival order and starts empty in every test, because JUnit builds a new
     * test instance for each method.
     */
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void listResultOrErrorReachesExactlyOneCallback() {
        ListResultHolder holder = new ListResultHolder(new ListResultHolder.Listener() {
            public void onResult(List result) {
                calls.add(result);
            }

            public void onError(Throwable error) {
                calls.add(error);
            }
        });
        Exception error = new Exception("boom");
        // Kind 1 sends the list to onResult when the error argument is null, and sends only the
        // error to onError otherwise, so the two runs record exactly [["x"], error].
        new DispatchRunnable(null, holder, List.of("x"), 1).run();
        new DispatchRunnable(error, holder, List.of("x"), 1).run();
        assertEquals(List.of(List.of("x"), error), calls);
    }

    @Test
    public void observerLandsOnTheFirstOwnerWithTheKey() {
        RecordingLifecycle other = new RecordingLifecycle();
        RecordingLifecycle first = new RecordingLifecycle();
        RecordingLifecycle second = new RecordingLifecycle();
        ArrayList<KeyedOwner> owners = new ArrayList<>(List.of(new KeyedOwner("a", other), new KeyedOwner("b", first),
                new KeyedOwner("b", second), new KeyedOwner("none", null)));
        LifecycleObserver observer = new LifecycleObserver() { };
        // Kind 2 walks the owners in list order and adds the observer to the first owner whose key
        // equals the given one. Passing new String("b") shows that keys match by equality, not
        // identity, and the second "b" owner stays empty.
        new DispatchRunnable(owners, observer, new String("b"), 2).run();
        // "zzz" matches no owner, and "none" matches an owner with a null lifecycle. Neither run
        // throws, and neither touches any lifecycle.
        new DispatchRunnable(owners, observer, "zzz", 2).run();
        new DispatchRunnable(owners, observer, "none", 2).run();
        assertEquals(List.of(List.of(), List.of(observer), List.of()), List.of(other.observers, first.observers, second.observers));
    }

    /**
     * This Lifecycle only records added observers, so the test can see which owner got the
     * observer. Removal does nothing and the state is fixed at INITIALIZED.
     */
    static final class RecordingLifecycle extends Lifecycle {
        final List<LifecycleObserver> observers = new ArrayList<>();

        public void addObserver(LifecycleObserver observer) {
            observers.add(observer);
        }

        public void removeObserver(LifecycleObserver observer) { }

        public State getCurrentState() {
            return State.INITIALIZED;
        }
    }

    @Test
    public void rendererIsInitialisedOnce() throws Exception {
        ColorRange range = new ColorRange(DataSpaceValue.DEFAULT_VALUE);
        GlSurfaceProcessor single = new GlSurfaceProcessor(new GlRenderer());
        PairedSurfaceProcessor paired = new PairedSurfaceProcessor(new GlRenderer());
        FutureCompleter<Object> done = new FutureCompleter<>(), failed = new FutureCompleter<>();
        FutureCompleter<Object> pairedDone = new FutureCompleter<>(), pairedFailed = new FutureCompleter<>();
        // This constructor, with no kind, initialises the processor's renderer with the range and
        // completes the completer with null. Running it a second time on the same processor makes
        // GlRenderer throw IllegalStateException, and that exception must arrive as the
        // completer's failure rather than escape run().
        new DispatchRunnable(single, range, done).run();
        new DispatchRunnable(single, range, failed).run();
        new DispatchRunnable(paired, range, pairedDone).run();
        new DispatchRunnable(paired, range, pairedFailed).run();
        assertSame(range, single.renderer.range);
        assertSame(range, paired.renderer.range);
        assertNull(done.future.get());
        assertNull(pairedDone.future.get());
        assertTrue(assertThrows(ExecutionException.class, failed.future::get).getCause() instanceof IllegalStateException);
        assertTrue(assertThrows(ExecutionException.class, pairedFailed.future::get).getCause() instanceof IllegalStateException);
    }

    @Test
    public void enabledFlagIsReadWhenTheTaskRuns() {
        GlSurfaceProcessor single = new GlSurfaceProcessor(new GlRenderer());
        PairedSurfaceProcessor paired = new PairedSurfaceProcessor(new GlRenderer());
        // Kinds 5 and 8 hold both runnables and choose one from the processor's enabled flag at
        // run time. The same two instances therefore record "off" before the flag flips and "on"
        // after it.
        Runnable singleTask = new DispatchRunnable(single, (Runnable) () -> calls.add("on"), (Runnable) () -> calls.add("off"), 5);
        Runnable pairedTask = new DispatchRunnable(paired, (Runnable) () -> calls.add("on2"), (Runnable) () -> calls.add("off2"), 8);
        singleTask.run();
        pairedTask.run();
        single.enabled = true;
        paired.enabled = true;
        singleTask.run();
        pairedTask.run();
        assertEquals(List.of("off", "off2", "on", "on2"), calls);
    }

    @Test
    public void entryIsEmittedToTheSink() {
        Map.Entry<String, Integer> entry = Map.entry("k", 1);
        // Kind 6 passes the entry unchanged to the sink; the cast turns calls::add into a
        // StreamSink.
        new DispatchRunnable(new EntryPublisher(), (StreamSink) calls::add, entry, 6).run();
        assertEquals(List.of(entry), calls);
    }

    @Test
    public void audioCallbackIsStoredOnlyBeforeStart() {
        AudioInput input = new AudioInput();
        Executor executor = Runnable::run;
        m1_2 callback = new m1_2() { };
        // Kind 11 reads input.state each time it runs. State 2 raises an AssertionError with the
        // quoted message. State 4 returns without storing anything. State 1 stores both the
        // executor and the callback.
        Runnable task = new DispatchRunnable(input, executor, callback, 11);
        input.state = 2;
        assertEquals("The audio recording callback must be registered before the audio source is started.",
                assertThrows(AssertionError.class, task::run).getMessage());
        input.state = 4;
        task.run();
        assertNull(input.callback);
        input.state = 1;
        task.run();
        assertSame(executor, input.callbackExecutor);
        assertSame(callback, input.callback);
    }

    @Test
    public void namedTaskRunsAndItsFailureIsLogged() {
        LoggedLines lines = new LoggedLines();
        SentryOptions options = lines.options;
        // Kind 27 runs the task under the given name. When the task throws, run() still returns
        // normally and one ERROR line "Failed to execute task upload" is logged.
        new DispatchRunnable((Runnable) () -> calls.add("ran"), options, "upload", 27).run();
        new DispatchRunnable((Runnable) () -> {
            throw new IllegalStateException("down");
        }, options, "upload", 27).run();
        Runnable unnamed = new DispatchRunnable((Runnable) () -> calls.add("ran"), options, null, 27);
        // A null name fails with a NullPointerException that names $taskName before the task runs,
        // which is why calls ends up holding a single "ran".
        assertTrue(assertThrows(NullPointerException.class, unnamed::run).getMessage().contains("$taskName"));
        assertEquals(List.of("ran"), calls);
        assertEquals(List.of("ERROR Failed to execute task upload"), lines);
    }

    /**
     * Only the overload that takes a level, message and throwable keeps its line, as "LEVEL
     * message"; the other overloads drop theirs. So the expected list shows just what kind 27 logs
     * with the caught exception. Debug is switched on and isEnabled always answers true so that
     * this logger receives the lines.
     */
    static final class LoggedLines extends ArrayList<String> implements ILogger {
        final SentryOptions options = new SentryOptions();

        LoggedLines() {
            options.setLogger(this);
            options.setDebug(true);
        }

        public void log(SentryLevel level, String message, Object... args) { }

        public void log(SentryLevel level, String message, Throwable error) {
            add(level + " " + message);
        }

        public void log(SentryLevel level, Throwable error, String message, Object... args) { }

        public boolean isEnabled(SentryLevel level) {
            return true;
        }
    }

    @Test
    public void traceContextIsWrittenFromSessionOrScope() throws Exception {
        File trace = new File(folder.getRoot(), "trace.json");
        g_2 cache = new g_2(folder.getRoot());
        N0_2 scope = new N0_2(new TraceContextHolder(new SentryId("11111111111111111111111111111111"), new SpanId("span1")));
        R1_2 session = new R1_2(new SentryId("00000000000000000000000000000001"), new SpanId("span0"), "navigation", null, null);
        // Kind 28 writes trace.json into the cache folder. When a session is given, the file holds
        // that session's toString().
        new DispatchRunnable(cache, session, scope, 28).run();
        assertEquals(session.toString(), Files.readString(trace.toPath()));
        // With a null session, the trace context is built from the scope's holder instead: the
        // same trace and span ids, with op "default" and origin "auto".
        new DispatchRunnable(cache, null, scope, 28).run();
        assertEquals("{\"trace_id\":\"11111111111111111111111111111111\",\"span_id\":\"span1\",\"op\":\"default\",\"origin\":\"auto\"}", Files.readString(trace.toPath()));
    }

    @Test
    public void replayRecorderStartsOnItsFolder() {
        SentryFlutterReplayRecorder recorder = new SentryFlutterReplayRecorder();
        String path = new File(folder.getRoot(), "replay/1").getPath();
        y_2 provider = new y_2() { };
        // Kind 29 passes the recorder, path and provider to the recorder's static a. That call
        // creates the directory, including the "replay" parent, and stores the path and provider.
        new DispatchRunnable(recorder, path, provider, 29).run();
        assertTrue(new File(path).isDirectory());
        assertEquals(path, recorder.path);
        assertSame(provider, recorder.provider);
    }

}
