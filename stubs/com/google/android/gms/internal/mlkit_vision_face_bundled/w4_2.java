// Stands in for the vision SDK's internal logger.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.util.Log;

public final class w4_2 {

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void k(String tag, String message) {
        Log.w(tag, message);
    }

}
