// Stands in for the device's emoji font provider.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.Context;

import fontload.FontMetadataLoader;
import fontload.FontRequestConfig;

import java.io.File;

public final class h5_2 {

    public static FontRequestConfig a(Context context) {
        File font = new File(context.getFilesDir(), "emoji.ttf");
        return font.exists() ? new FontRequestConfig(new FontMetadataLoader(font)) : null;
    }

}
