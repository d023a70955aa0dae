// Stands in for the Flutter plug-in's replay recorder.
package io.sentry.flutter;

import io.sentry.android.replay.y_2;

import java.io.File;

public final class SentryFlutterReplayRecorder {

    public String path;
    public y_2 provider;

    public static void a(SentryFlutterReplayRecorder recorder, String path, y_2 provider) {
        new File(path).mkdirs();
        recorder.path = path;
        recorder.provider = provider;
    }

}
