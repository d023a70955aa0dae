// Stands in for the SDK's audio recording callback.
package io.sentry;

public interface m1_2 {
}
