/*
 * Packs a numeric kind and up to three untyped arguments into one Runnable, so that many unrelated
 * deferred callbacks can be handed to executors as the same class. The constructors only store
 * values. The run method switches on kind, casts first, second and third to the types that case
 * expects, and does that work on whichever thread runs it. Kind 0 also carries a ScheduleListener;
 * it looks up a transport backend, decorates an event and passes it to an exclusive guard. The
 * other kinds deliver results, initialise renderers, configure encoder sessions, register audio
 * callbacks or forward offline-map and replay outcomes to listeners. A wrong argument type for a
 * kind is not caught at construction and only shows up as a ClassCastException when run executes.
 */
package app.runtime;

import async.PendingResult;

import audio.AudioInput;
import audio.AudioStreamCore;
import audio.BufferedAudioStream;
import audio.RoutingCallback;

import audiocompat.AudioRecordCompat;

import audioevents.AudioStreamListener;

import backends.BackendHandle;

import callbacks.ScheduleListener;

import checks.Checks;

import common.EncoderProfiles;
import common.KeyedOwner;
import common.ListResultHolder;
import common.SurfaceProcessor;
import common.SurfaceProcessorBase;
import common.TimebaseKind;

import concurrent.FutureAdapter;

import decoration.DecoratingBackend;

import dualeffects.PairedSurfaceProcessor;

import effects.GlSurfaceProcessor;
import effects.StreamSink;

import emoji.EmojiSource;

import encoderconfig.DataSpaceValue;
import encoderconfig.VideoEncoderSettings;
import encoderconfig.VideoEncoderSettingsBuilder;

import encoding.DefaultConfigSupplier;
import encoding.EncoderProfileResolver;
import encoding.ResolvedProfile;

import executors.CallbackExecutor;

import fontload.FontMetadataLoader;
import fontload.FontRequestConfig;
import fontload.LoadCallback;

import futures.CompleterFuture;
import futures.FutureCompleter;

import futureutils.FailedFuture;
import futureutils.FutureUtils;

import offline.MetadataUpdateListener;
import offline.OfflineErrorListener;
import offline.OfflineTaskListener;
import offline.RegionCreateListener;
import offline.RegionMergeListener;
import offline.RegionStatusListener;

import persistence.LocalEventStore;

import preconditions.Guards;

import profiles.ProfileConfigSupplier;

import quirks.DeviceQuirksHolder;

import recorder.EncoderSession;
import recorder.EncoderSetupRequest;
import recorder.MediaSettings;
import recorder.SessionFutureTask;
import recorder.SurfaceUpdate;
import recorder.VideoRecorder;
import recorder.VideoSettings;

import streams.EntryPublisher;

import sync.ExclusiveGuard;

import tasks.SwitchTask;

import tracing.TraceContextHolder;

import transport.EventRecord;
import transport.TransportTarget;

import video.ColorRange;
import video.States;
import video.SurfaceRequestInfo;

import android.content.Context;
import android.os.Build;
import android.util.Range;
import android.util.Size;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.internal.mlkit_vision_face_bundled.h5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.i5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.w4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5_2;

import io.sentry.N0_2;
import io.sentry.P_2;
import io.sentry.R1_2;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SpanId;
import io.sentry.android.replay.y_2;
import io.sentry.flutter.SentryFlutterReplayRecorder;
import io.sentry.m1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionStatus;
import org.maplibre.android.storage.FileSource;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch of run. The kind-0 constructor always sets 0, and the two typed
     * constructors always set 4 and 7. The generic constructor stores any value unchecked, and a
     * value outside 0 to 28 reaches the default branch.
     */
    public final int kind;
    /**
     * These three fields hold the arguments for the chosen kind, stored untyped. Their meaning and
     * order differ for each kind and are fixed only by the casts in run, so a caller of the
     * generic constructor must match that order exactly.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Only the kind-0 constructor sets this field, and every other constructor leaves it null, so
     * only the kind-0 branch may use it.
     */
    public final ScheduleListener listener;

    /**
     * Builds the task that TransportScheduler.schedule submits. The parameter order differs from
     * the stored order: the payload goes to third and the listener to its own field.
     */
    public DispatchRunnable(TransportScheduler scheduler, TransportTarget transportContext, ScheduleListener listener, EventRecord payload) {
        kind = 0;
        this.first = scheduler;
        this.second = transportContext;
        this.third = payload;
        this.listener = listener;
    }

    /**
     * Does the work for kind on the calling thread and returns nothing. Outcomes reach callers
     * only through the listeners, completers and callbacks held in the arguments.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TransportScheduler transportScheduler = (TransportScheduler) first;
                TransportTarget transportContext = (TransportTarget) second;
                String transportName = transportContext.backendName;
                EventRecord payload = (EventRecord) third;
                Logger logger = TransportScheduler.log;
                // Exceptions in this block, including failed casts of the backend or the guard,
                // are logged by message and handed to the listener, without rethrowing.
                try {
                    EventRecord decorated;
                    BackendHandle transport =
                            transportScheduler.registry.find(transportName);
                    // The backend name taken from the target is the lookup key. An unregistered
                    // name is reported to the listener as an IllegalArgumentException and is not
                    // thrown.
                    if (transport == null) {
                        String error = String.format("Transport backend '%s' is not registered", transportName);
                        logger.warning(error);
                        listener.onSchedule(new IllegalArgumentException(error));
                    } else {
                        // The registered backend must be a DecoratingBackend. The decorated
                        // record, not the original payload, is what is scheduled.
                        decorated = ((DecoratingBackend) transport).decorate(payload);
                        ExclusiveGuard guard = transportScheduler.scheduler;
                        // The trailing 1 selects the SwitchTask mode. The task is then passed to
                        // runExclusive on the scheduler's guard, and that guard must be a
                        // LocalEventStore.
                        SwitchTask schedulingRequest = new SwitchTask(
                                transportScheduler, transportContext, decorated, 1);
                        ((LocalEventStore) guard).runExclusive(schedulingRequest);
                        // Success is reported with a null error, and only after runExclusive
                        // returns normally.
                        listener.onSchedule(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    listener.onSchedule(e);
                }
                return;
            }
            case 1: {
                // A non-null first is treated as the failure and takes precedence. Otherwise third
                // is delivered as the result list, and that list may itself be null.
                ListResultHolder holder = (ListResultHolder) second;
                if (first == null) {
                    holder.listener.onResult((List) third);
                } else {
                    holder.listener.onError((Throwable) first);
                }
                return;
            }
            case 2: {
                ArrayList owners = (ArrayList) first;
                LifecycleObserver observer = (LifecycleObserver) second;
                String key = (String) third;
                // Attaches the observer to the lifecycle of the owner whose key matches. Nothing
                // happens when no owner matches or when the match has no lifecycle. An
                // IllegalArgumentException from the search or from addObserver is swallowed, which
                // leaves the observer unregistered without notice.
                try {
                    Iterator iterator = owners.iterator();
                    Object object;
                    // The loop ends with object holding the first match by Checks.equal, or null
                    // once the iterator runs out. If several owners share the key, the earliest in
                    // list order wins.
                    while (true) {
                        if (iterator.hasNext()) {
                            object = iterator.next();
                            KeyedOwner candidate = (KeyedOwner) object;
                            if (Checks.equal(candidate.getKey(), key)) {
                                break;
                            }
                        } else {
                            object = null;
                            break;
                        }
                    }
                    KeyedOwner owner = (KeyedOwner) object;
                    Lifecycle lifecycle = owner != null ? owner.getLifecycle() : null;
                    if (lifecycle != null) {
                        lifecycle.addObserver(observer);
                    }
                } catch (IllegalArgumentException e) {
                    // ignored
                }
                return;
            }
            case 3: {
                EmojiSource emojiCompat = (EmojiSource) first;
                i5_2 cb = (i5_2) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
                try {
                    FontRequestConfig fontRequestEmojiCompatConfig = h5_2.a(emojiCompat.context);
                    // A missing font config is turned into an exception, so it takes the same
                    // failure path as any other error in this block.
                    if (fontRequestEmojiCompatConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader loader = fontRequestEmojiCompatConfig.loader;
                    // The loader's executor is replaced while holding the loader's own lock, and
                    // this happens before load is called.
                    synchronized (loader.lock) {
                        loader.executor = executor;
                    }
                    fontRequestEmojiCompatConfig.loader.load(new LoadCallback(cb, executor));
                } catch (Throwable throwable) {
                    // On any failure, including a missing config, the callback receives the
                    // throwable and the executor is shut down. On success the executor keeps
                    // running and is also passed to the LoadCallback.
                    cb.a(throwable);
                    executor.shutdown();
                }
                return;
            }
            case 4: {
                GlSurfaceProcessor processor = (GlSurfaceProcessor) first;
                ColorRange colorRange = (ColorRange) second;
                FutureCompleter cb = (FutureCompleter) third;
                try {
                    // Only a RuntimeException is routed into the completer. An Error thrown by
                    // init escapes run, and the completer is left without set or setException.
                    processor.renderer.init(colorRange);
                    cb.set(null);
                } catch (RuntimeException e) {
                    cb.setException(e);
                }
                return;
            }
            case 5: {
                GlSurfaceProcessor processor = (GlSurfaceProcessor) first;
                Runnable onEnabled = (Runnable) second;
                Runnable onDisabled = (Runnable) third;
                // Exactly one of the two runnables runs. The choice follows the processor's
                // enabled flag as read when run executes, not when the task was created.
                if (processor.enabled) {
                    onEnabled.run();
                } else {
                    onDisabled.run();
                }
                return;
            }
            case 6: {
                EntryPublisher publisher = (EntryPublisher) first;
                StreamSink sink = (StreamSink) second;
                Map.Entry entry = (Map.Entry) third;
                // No exception handling here, so a failure in emitEntry propagates to whatever
                // executes this task.
                publisher.emitEntry(sink, entry);
                return;
            }
            case 7: {
                PairedSurfaceProcessor processor = (PairedSurfaceProcessor) first;
                ColorRange colorRange = (ColorRange) second;
                FutureCompleter cb = (FutureCompleter) third;
                try {
                    // Works the same way as kind 4, but initialises the renderer of the paired
                    // processor.
                    processor.renderer.init(colorRange);
                    cb.set(null);
                } catch (RuntimeException e) {
                    cb.setException(e);
                }
                return;
            }
            case 8: {
                PairedSurfaceProcessor processor = (PairedSurfaceProcessor) first;
                Runnable onEnabled = (Runnable) second;
                Runnable onDisabled = (Runnable) third;
                // Works the same way as kind 5, but reads the paired processor's enabled flag.
                if (processor.enabled) {
                    onEnabled.run();
                } else {
                    onDisabled.run();
                }
                return;
            }
            case 9: {
                EncoderSetupRequest videoEncoderSessionParams = (EncoderSetupRequest) first;
                SurfaceRequestInfo request = (SurfaceRequestInfo) second;
                TimebaseKind inputTimebase = (TimebaseKind) third;
                // Leaving this block without returning logs that the request is ignored.
                ignoreRequest: {
                    // A request whose completion future is already done is not serviced again and
                    // goes straight to the ignore log.
                    if (!request.completion.future.isDone()) {
                        EncoderSession videoEncoderSession = videoEncoderSessionParams.recorder.encoderSession;
                        // Ordinals 0, 2 and 4 always build a new session. Ordinals 1 and 3 keep
                        // the current session only when it already holds this same request and the
                        // recorder reports that no reconfigure is required. For example, ordinal 3
                        // with the same request and no reconfigure breaks out to the ignore log.
                        // Any other ordinal throws.
                        switch (States.ordinal(videoEncoderSession.state)) {
                            case 0:
                            case 2:
                            case 4:
                                break;
                            case 1:
                            case 3:
                                if (videoEncoderSession.surfaceRequest == request && !videoEncoderSessionParams.recorder.isReconfigureRequired()) {
                                    break ignoreRequest;
                                }
                                break;
                            default:
                                throw new IllegalStateException("State " + com.google.crypto.tink.shaded.protobuf.S_2.r(videoEncoderSession.state) + " is not handled");
                        }
                        // The new session reuses the recorder's encoder factory and both
                        // executors. Further down it replaces the recorder's current session
                        // whether or not configuring it succeeds.
                        EncoderSession newSession = new EncoderSession(videoEncoderSessionParams.recorder.encoderFactory, videoEncoderSessionParams.recorder.sequentialExecutor, videoEncoderSessionParams.recorder.executor);
                        MediaSettings mediaSpec = (MediaSettings) VideoRecorder.currentMediaSpec(videoEncoderSessionParams.recorder.mediaSpecState);
                        ColorRange colorRange = request.colorRange;
                        // The profile is resolved from the request's colour range, the current
                        // media spec and the recorder's video capabilities. Its mime type then
                        // feeds whichever supplier is chosen below.
                        ResolvedProfile resolvedProfile = EncoderProfileResolver.resolve(colorRange, mediaSpec, videoEncoderSessionParams.recorder.videoCapabilities);
                        VideoSettings videoSpec = mediaSpec.videoSpec;
                        Size surfaceSize = request.size;
                        Range expectedFrameRateRange = request.frameRateRange;
                        // All four inputs pass through checkParam, each under its own name, before
                        // any encoder settings are built.
                        Checks.checkParam("inputTimebase", inputTimebase);
                        Checks.checkParam("videoSpec", videoSpec);
                        Checks.checkParam("surfaceSize", surfaceSize);
                        Checks.checkParam("expectedFrameRateRange", expectedFrameRateRange);
                        EncoderProfiles overriddenVideoProfile = resolvedProfile.overriddenProfile;
                        // When the resolver returns an overridden profile, ProfileConfigSupplier
                        // is used. Otherwise DefaultConfigSupplier builds the settings from the
                        // spec and the request alone.
                        VideoEncoderSettings resolve = (overriddenVideoProfile != null
                                ? new ProfileConfigSupplier(resolvedProfile.mimeType, inputTimebase, videoSpec, surfaceSize, overriddenVideoProfile, colorRange, expectedFrameRateRange)
                                : new DefaultConfigSupplier(resolvedProfile.mimeType, inputTimebase, videoSpec, surfaceSize, colorRange, expectedFrameRateRange)).get();

                        boolean dataSpaceWorkaround = videoEncoderSessionParams.recorder.dataSpaceWorkaround;
                        // The data-space substitution happens only when all three conditions hold:
                        // the resolved data space equals the default value, the recorder's
                        // workaround flag is set, and the device quirk is present. The settings
                        // are then rebuilt as a field-by-field copy. The second dataSpace
                        // assignment overrides the copied value, so only the data space changes.
                        if (Checks.equal(resolve.dataSpace, DataSpaceValue.DEFAULT_VALUE)) {
                            MediaCodecDefaultDataSpaceQuirk quirk = (MediaCodecDefaultDataSpaceQuirk) DeviceQuirksHolder.quirks.get(MediaCodecDefaultDataSpaceQuirk.class);
                            if (dataSpaceWorkaround && quirk != null) {
                                DataSpaceValue replacementDataSpace = DataSpaceValue.QUIRK_VALUE;
                                VideoEncoderSettingsBuilder builder = new VideoEncoderSettingsBuilder();
                                builder.mimeType = resolve.mimeType;
                                builder.profile = resolve.profile;
                                builder.inputTimebase = resolve.inputTimebase;
                                builder.resolution = resolve.resolution;
                                builder.colorFormat = resolve.colorFormat;
                                builder.dataSpace = resolve.dataSpace;
                                builder.frameRate = resolve.frameRate;
                                builder.iFrameInterval = resolve.iFrameInterval;
                                builder.bitrate = resolve.bitrate;
                                builder.captureFrameRate = resolve.captureFrameRate;
                                builder.dataSpace = replacementDataSpace;
                                resolve = builder.build();
                            }
                        }

                        // The recorder keeps these final settings even if configuring the new
                        // session fails below.
                        videoEncoderSessionParams.recorder.videoEncoderConfig = resolve;
                        PendingResult configured;
                        // A freshly built session is expected at ordinal 0. Anything else yields
                        // an already-failed future instead of throwing, so that outcome still
                        // reaches the callback added below.
                        if (States.ordinal(newSession.state) != 0) {
                            IllegalStateException error = new IllegalStateException("configure() shouldn't be called in "
                                    .concat(com.google.crypto.tink.shaded.protobuf.S_2.r(newSession.state)));
                            configured = new FailedFuture(1, error);
                        } else {
                            // Sets state 2 and binds the request to the session before the
                            // release, ready and configure futures are created.
                            newSession.state = 2;
                            newSession.surfaceRequest = request;
                            w4_2.a("VideoEncoderSession", "Create VideoEncoderSession: " + newSession);
                            // SessionFutureTask modes 0 and 1 back the release and ready futures.
                            // SwitchTask mode 5 drives the configure step, and its callback runs
                            // on the session's executor.
                            newSession.releaseFuture = FutureAdapter.create(new SessionFutureTask(newSession, 0));
                            newSession.readyFuture = FutureAdapter.create(new SessionFutureTask(newSession, 1));
                            CompleterFuture configureFuture = FutureAdapter.create(new SwitchTask(newSession, request, resolve, 5));
                            FutureUtils.addCallback(configureFuture, new com.dexterous.flutterlocalnotifications.d_2(newSession), newSession.executor);
                            configured = FutureUtils.detached(configureFuture);
                        }
                        VideoRecorder videoRecorder = videoEncoderSessionParams.recorder;
                        // The recorder switches to the new session before configuration finishes.
                        // The callback that consumes the configure outcome runs on the recorder's
                        // sequential executor.
                        videoRecorder.encoderSession = newSession;
                        FutureUtils.addCallback(configured, new io.sentry.internal.debugmeta.c_2(26, videoEncoderSessionParams, newSession), videoRecorder.sequentialExecutor);
                        return;
                    }
                }
                // Reached when the request was already serviced or when the current session keeps
                // it. The log line records the serviced flag and the current session.
                String error = "Ignore the SurfaceRequest " + request + " isServiced: " + request.completion.future.isDone() + " VideoEncoderSession: " + videoEncoderSessionParams.recorder.encoderSession + " has been configured with a persistent in-progress recording.";
                w4_2.k("Recorder", error);
                return;
            }
            case 10: {
                AtomicBoolean cancelled = (AtomicBoolean) first;
                SurfaceProcessorBase processor = (SurfaceProcessor) second;
                SurfaceUpdate request = (SurfaceUpdate) third;
                // The state check comes first, and its message requires the main thread. After it,
                // the cancelled flag is set and the request is removed from both the processor
                // state's request list and its active request list.
                Guards.checkState("Surface update cancellation should only occur on main thread.", x5_2.b());
                cancelled.set(true);
                processor.state.requests.remove(request);
                processor.activeRequests.remove(request);
                return;
            }
            case 11: {
                AudioInput audioSource = (AudioInput) first;
                Executor executor = (Executor) second;
                m1_2 callback = (m1_2) third;
                // The executor and callback are stored only at ordinal 0. Ordinals 1 and 2 reject
                // the call with an AssertionError, and any other ordinal leaves the source
                // unchanged without error.
                switch (States.ordinal(audioSource.state)) {
                    case 0:
                        audioSource.callbackExecutor = executor;
                        audioSource.callback = callback;
                        break;

                    case 1:
                    case 2:
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                }
                return;
            }
            case 12: {
                BufferedAudioStream audioStream = (BufferedAudioStream) first;
                AudioStreamListener listener = (AudioStreamListener) second;
                CallbackExecutor executor = (CallbackExecutor) third;
                AudioStreamCore audioStreamImpl = audioStream.stream;
                // The started check and ensureNotReleased both run before any listener field is
                // written.
                Guards.checkState("AudioStream can not be started when setCallback.", !audioStreamImpl.started.get());
                audioStreamImpl.ensureNotReleased();
                audioStreamImpl.listener = listener;
                audioStreamImpl.listenerExecutor = executor;
                // On Android Q and later, any existing routing callback is first unregistered from
                // the AudioRecord. The existing instance is reused if there is one, otherwise a
                // new one is created, and it is registered again with the executor passed in
                // third.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    RoutingCallback routedDeviceChangedCallback = audioStreamImpl.routingCallback;
                    if (routedDeviceChangedCallback != null) {
                        AudioRecordCompat.unregisterCallback(audioStreamImpl.audioRecord, routedDeviceChangedCallback);
                    }
                    if (audioStreamImpl.routingCallback == null) {
                        audioStreamImpl.routingCallback = new RoutingCallback(audioStreamImpl);
                    }
                    AudioRecordCompat.registerCallback(audioStreamImpl.audioRecord, executor, audioStreamImpl.routingCallback);
                }
                return;
            }
            case 13: {
                OfflineManager offlineManager = (OfflineManager) first;
                OfflineManager.FileSourceCallback callback = (OfflineManager.FileSourceCallback) second;
                String message = (String) third;
                offlineManager.a.deactivate();
                // Among kinds 13 to 21, only this one allows a null callback, which it then skips.
                // Every kind in that range calls deactivate before notifying its callback.
                if (callback != null) {
                    callback.onError(message);
                }
                return;
            }
            case 14: {
                OfflineManager offlineManager = (OfflineManager) first;
                RegionCreateListener callback = (RegionCreateListener) second;
                String message = (String) third;
                Context context = offlineManager.c;
                // Kinds 14 and 15 are the only offline kinds that take the manager's context. They
                // make a further call for that context, deactivate the FileSource looked up for
                // it, and then report to the create listener: an error message here, and the
                // created region in kind 15.
                org.maplibre.android.net.b_2.c(context).b();
                FileSource.b(context).deactivate();
                callback.onError(message);
                return;
            }
            case 15: {
                OfflineManager offlineManager = (OfflineManager) first;
                RegionCreateListener callback = (RegionCreateListener) second;
                OfflineRegion region = (OfflineRegion) third;
                Context context = offlineManager.c;
                org.maplibre.android.net.b_2.c(context).b();
                FileSource.b(context).deactivate();
                callback.onCreate(region);
                return;
            }
            case 16: {
                OfflineManager offlineManager = (OfflineManager) first;
                OfflineErrorListener callback = (OfflineErrorListener) second;
                String message = (String) third;
                offlineManager.a.deactivate();
                callback.onError(message);
                return;
            }
            case 17: {
                OfflineManager offlineManager = (OfflineManager) first;
                OfflineManager.ListOfflineRegionsCallback callback = (OfflineManager.ListOfflineRegionsCallback) second;
                OfflineRegion[] regions = (OfflineRegion[]) third;
                offlineManager.a.deactivate();
                // Kinds 17 and 18 are the two outcomes of a region listing. Kind 17 passes a
                // region array to onList, and kind 18 passes a message to onError.
                callback.onList(regions);
                return;
            }
            case 18: {
                OfflineManager offlineManager = (OfflineManager) first;
                OfflineManager.ListOfflineRegionsCallback callback = (OfflineManager.ListOfflineRegionsCallback) second;
                String message = (String) third;
                offlineManager.a.deactivate();
                callback.onError(message);
                return;
            }
            case 19: {
                OfflineManager offlineManager = (OfflineManager) first;
                RegionMergeListener callback = (RegionMergeListener) second;
                String message = (String) third;
                offlineManager.a.deactivate();
                callback.onError(message);
                return;
            }
            case 20: {
                OfflineManager offlineManager = (OfflineManager) first;
                RegionMergeListener callback = (RegionMergeListener) second;
                OfflineRegion[] regions = (OfflineRegion[]) third;
                offlineManager.a.deactivate();
                // Merges use the same pairing: kind 19 reports the message and kind 20 reports the
                // merged regions.
                callback.onMerge(regions);
                return;
            }
            case 21: {
                OfflineManager offlineManager = (OfflineManager) first;
                OfflineTaskListener callback = (OfflineTaskListener) second;
                String message = (String) third;
                offlineManager.a.deactivate();
                callback.onError(message);
                return;
            }
            case 22: {
                OfflineRegion region = (OfflineRegion) first;
                OfflineRegion.OfflineRegionDeleteCallback callback = (OfflineRegion.OfflineRegionDeleteCallback) second;
                String message = (String) third;
                region.d = false;
                region.b.deactivate();
                // Only this delete-error kind also clears a field of the region before
                // deactivating. Kinds 23 and 24 just deactivate and then report a status error or
                // a status.
                callback.onError(message);
                return;
            }
            case 23: {
                OfflineRegion region = (OfflineRegion) first;
                RegionStatusListener callback = (RegionStatusListener) second;
                String message = (String) third;
                region.b.deactivate();
                callback.onError(message);
                return;
            }
            case 24: {
                OfflineRegion region = (OfflineRegion) first;
                RegionStatusListener callback = (RegionStatusListener) second;
                OfflineRegionStatus status = (OfflineRegionStatus) third;
                region.b.deactivate();
                callback.onStatus(status);
                return;
            }
            case 25: {
                OfflineRegion region = (OfflineRegion) first;
                byte[] metadata = (byte[]) second;
                MetadataUpdateListener callback = (MetadataUpdateListener) third;
                region.f = metadata;
                // Stores the array on the region and passes the same reference to the listener,
                // with no deactivate step.
                callback.onUpdate(metadata);
                return;
            }
            case 26: {
                io.sentry.android.replay.x_2 replayRecorder = (io.sentry.android.replay.x_2) first;
                Window window = (Window) second;
                View view = (View) third;
                Checks.checkParam("this$0", replayRecorder);
                try {
                    // The copy request completes asynchronously through the listener built from
                    // the recorder and the view. If the request itself throws, the failure is
                    // logged at WARNING and a flag is set false. Nothing is rethrown.
                    replayRecorder.v.set(false);
                    PixelCopy.request(window, replayRecorder.s, new io.sentry.android.core.internal.util.j_2(1, replayRecorder, view), replayRecorder.m.k);
                } catch (Throwable e) {
                    replayRecorder.l.getLogger().log(SentryLevel.WARNING, "Failed to capture replay recording", e);
                    replayRecorder.x.set(false);
                }
                return;
            }
            case 27: {
                Runnable task = (Runnable) first;
                SentryOptions options = (SentryOptions) second;
                String taskName = (String) third;
                Checks.checkParam("$task", task);
                Checks.checkParam("$options", options);
                Checks.checkParam("$taskName", taskName);
                // The three argument checks run before the task. Any Throwable from the task is
                // logged at ERROR with the task name, so a failing task never propagates out of
                // run.
                try {
                    task.run();
                } catch (Throwable e) {
                    options.getLogger().log(SentryLevel.ERROR, "Failed to execute task ".concat(taskName), e);
                }
                return;
            }
            case 28: {
                io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) first;
                R1_2 session = (R1_2) second;
                P_2 scopeState = (P_2) third;
                // Writes a trace record to the cache under the name trace.json. A given session is
                // written as is. When it is null, a new one is built from the trace and span ids
                // held by the scope state.
                if (session == null) {
                    TraceContextHolder traceContext = ((N0_2) scopeState).q;
                    R1_2 newSession = new R1_2((io.sentry.protocol.SentryId) traceContext.traceId, (SpanId) traceContext.spanId, "default", null, null);
                    newSession.s = "auto";
                    cache.q("trace.json", newSession);
                } else {
                    cache.q("trace.json", session);
                }
                return;
            }
            default: {
                SentryFlutterReplayRecorder replayRecorder = (SentryFlutterReplayRecorder) first;
                String path = (String) second;
                y_2 replayCacheProvider = (y_2) third;
                // Every kind not matched above, including any value outside 0 to 28, lands here.
                // The recorder, path and third argument are passed to
                // SentryFlutterReplayRecorder.a.
                SentryFlutterReplayRecorder.a(replayRecorder, path, replayCacheProvider);
                return;
            }
        }
    }

    /**
     * Typed constructor for kind 4, so callers need not remember the argument order. The listener
     * stays null.
     */
    public DispatchRunnable(GlSurfaceProcessor processor, ColorRange colorRange, FutureCompleter completer) {
        kind = 4;
        this.first = processor;
        this.second = colorRange;
        this.third = completer;
        listener = null;
    }

    /**
     * Kind 7 counterpart of the constructor above, for the paired processor.
     */
    public DispatchRunnable(PairedSurfaceProcessor processor, ColorRange colorRange, FutureCompleter completer) {
        kind = 7;
        this.first = processor;
        this.second = colorRange;
        this.third = completer;
        listener = null;
    }

    /**
     * Generic constructor for every other kind. The caller must pass first, second and third in
     * the order that kind's case casts them, and kind is stored without a range check.
     */
    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        listener = null;
    }

}
