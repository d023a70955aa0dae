/*
 * Marker type for backends held by BackendLookup; it declares no methods.
 */
package backends;

public interface BackendHandle {
}
