/*
 * Static pass-throughs to AudioRecord's recording-callback registration and removal; registering
 * also takes the executor on which callbacks are delivered.
 */
package audiocompat;

import android.media.AudioManager;
import android.media.AudioRecord;

import java.util.concurrent.Executor;

public final class AudioRecordCompat {

    public static void registerCallback(AudioRecord audioRecord, Executor executor, AudioManager.AudioRecordingCallback callback) {
        audioRecord.registerAudioRecordingCallback(executor, callback);
    }

    public static void unregisterCallback(AudioRecord audioRecord, AudioManager.AudioRecordingCallback callback) {
        audioRecord.unregisterAudioRecordingCallback(callback);
    }

}
