package transport;

/**
 * Only its name is used, as the transport logger's name.
 */
public final class DeliveryRuntime {
}
