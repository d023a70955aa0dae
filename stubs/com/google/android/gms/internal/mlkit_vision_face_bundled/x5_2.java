// Stands in for the vision SDK's internal thread check.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.os.Looper;

public final class x5_2 {

    public static boolean b() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

}
