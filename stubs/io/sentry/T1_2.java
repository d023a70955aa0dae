// Stands in for the SDK's span id.
package io.sentry;

public final class T1_2 {

    public final String value;

    public T1_2(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

}
