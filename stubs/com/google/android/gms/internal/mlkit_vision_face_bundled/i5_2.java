// Stands in for the vision SDK's font load callback.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class i5_2 {

    public volatile Throwable error;
    public volatile Object font;

    public void a(Throwable error) {
        this.error = error;
    }

    public void b(Object font) {
        this.font = font;
    }

}
