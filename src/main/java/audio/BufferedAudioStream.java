/*
 * Wraps an AudioStreamCore, exposing it through the stream field.
 */
package audio;

public final class BufferedAudioStream {

    public final AudioStreamCore stream;

    public BufferedAudioStream(AudioStreamCore stream) {
        this.stream = stream;
    }

}
