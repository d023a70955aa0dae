/*
 * Concrete SurfaceProcessorBase that adds no members of its own.
 */
package common;

public final class SurfaceProcessor extends SurfaceProcessorBase {
}
