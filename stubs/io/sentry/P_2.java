// Stands in for the SDK's scope.
package io.sentry;

public interface P_2 {
}
