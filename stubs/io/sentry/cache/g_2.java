// Stands in for the SDK's scope cache, which writes values to files in its folder.
package io.sentry.cache;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public final class g_2 {

    public final File folder;

    public g_2(File folder) {
        this.folder = folder;
    }

    public void q(String name, Object value) {
        try {
            Files.writeString(new File(folder, name).toPath(), String.valueOf(value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
