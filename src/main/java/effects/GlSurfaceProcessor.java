/*
 * A GlRenderer plus a mutable enabled flag, initially false.
 */
package effects;

public final class GlSurfaceProcessor {

    public final GlRenderer renderer;
    public boolean enabled;

    public GlSurfaceProcessor(GlRenderer renderer) {
        this.renderer = renderer;
    }

}
