/*
 * Empty marker object identifying one surface update request.
 */
package recorder;

public final class SurfaceUpdate {
}
