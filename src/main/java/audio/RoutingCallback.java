/*
 * Relays recording configuration changes for one stream's audio session to that stream's listener
 * as silence updates.
 */
package audio;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import java.util.List;

public final class RoutingCallback extends AudioManager.AudioRecordingCallback {

    public final AudioStreamCore stream;

    public RoutingCallback(AudioStreamCore stream) {
        this.stream = stream;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        int sessionId = stream.audioRecord.getAudioSessionId();
        for (AudioRecordingConfiguration config : configs) {
            // Configurations of other sessions are skipped; only the first match is reported, and
            // the loop then returns.
            if (config.getClientAudioSessionId() == sessionId) {
                boolean silenced = config.isClientSilenced();
                // Dispatches through listenerExecutor, so listener and listenerExecutor must both
                // be set before any change arrives.
                stream.listenerExecutor.execute(() -> stream.listener.onSilenceChanged(silenced));
                return;
            }
        }
    }

}
