/*
 * Empty final class declaring no members.
 */
package transport;

public final class DeliveryRuntime {
}
