/*
 * Per-recorder encoder lifecycle state: the factory and executors that create an encoder, a
 * numeric state, the current surface request and encoder, and paired release and ready futures
 * with their completers.
 */
package recorder;

import encoderconfig.VideoEncoderSettings;

import futures.CompleterFuture;
import futures.FutureCompleter;

import video.SurfaceRequestInfo;

import java.util.concurrent.Executor;
import java.util.function.BiFunction;

public final class EncoderSession {

    public final BiFunction<Executor, VideoEncoderSettings, Object> encoderFactory;
    public final Executor sequentialExecutor;
    public final Executor executor;
    /**
     * SwitchTask kind 5 sets this to 4 once the factory returns an encoder.
     */
    public int state = 1;
    public SurfaceRequestInfo surfaceRequest;
    public Object encoder;
    public CompleterFuture<Object> releaseFuture;
    public CompleterFuture<Object> readyFuture;
    public FutureCompleter<Object> releaseCompleter;
    /**
     * SwitchTask kind 5 calls set on readyCompleter, so it must be attached first, as
     * SessionFutureTask does.
     */
    public FutureCompleter<Object> readyCompleter;

    public EncoderSession(BiFunction<Executor, VideoEncoderSettings, Object> encoderFactory, Executor sequentialExecutor, Executor executor) {
        this.encoderFactory = encoderFactory;
        this.sequentialExecutor = sequentialExecutor;
        this.executor = executor;
    }

}
