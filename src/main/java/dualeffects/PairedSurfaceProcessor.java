/*
 * Pairs a GlRenderer with a mutable enabled flag that starts false.
 */
package dualeffects;

import effects.GlRenderer;

public final class PairedSurfaceProcessor {

    public final GlRenderer renderer;
    public boolean enabled;

    public PairedSurfaceProcessor(GlRenderer renderer) {
        this.renderer = renderer;
    }

}
