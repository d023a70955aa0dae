/*
 * Names a backend; equality is identity, since equals is not overridden.
 */
package transport;

public final class TransportTarget {

    public final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }

}
