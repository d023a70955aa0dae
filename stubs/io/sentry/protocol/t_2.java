// Stands in for the SDK's trace id.
package io.sentry.protocol;

public final class t_2 {

    public final String value;

    public t_2(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

}
