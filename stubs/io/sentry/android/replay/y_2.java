// Stands in for the SDK's replay cache provider.
package io.sentry.android.replay;

public interface y_2 {
}
