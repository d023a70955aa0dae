// Stands in for the SDK's scope, holding its trace context.
package io.sentry;

import tracing.TraceContextHolder;

public final class N0_2 implements P_2 {

    public final TraceContextHolder q;

    public N0_2(TraceContextHolder q) {
        this.q = q;
    }

}
