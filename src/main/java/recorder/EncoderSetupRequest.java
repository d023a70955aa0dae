/*
 * Holds the VideoRecorder an encoder setup is requested for.
 */
package recorder;

public final class EncoderSetupRequest {

    public final VideoRecorder recorder;

    public EncoderSetupRequest(VideoRecorder recorder) {
        this.recorder = recorder;
    }

}
