// Stands in for the OpenGL renderer of a surface processor.
package effects;

import video.ColorRange;

public final class GlRenderer {

    public ColorRange range;

    public void init(ColorRange range) {
        if (this.range != null) {
            throw new IllegalStateException("GlRenderer is already initialized.");
        }
        this.range = range;
    }

}
