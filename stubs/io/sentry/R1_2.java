// Stands in for the SDK's trace context.
package io.sentry;

import io.sentry.protocol.t_2;

public final class R1_2 {

    public final t_2 traceId;
    public final T1_2 spanId;
    public final String operation;
    public final T1_2 parentSpanId;
    public final Object sampled;
    /** The origin. */
    public String s;

    public R1_2(t_2 traceId, T1_2 spanId, String operation, T1_2 parentSpanId, Object sampled) {
        this.traceId = traceId;
        this.spanId = spanId;
        this.operation = operation;
        this.parentSpanId = parentSpanId;
        this.sampled = sampled;
    }

    @Override
    public String toString() {
        return "{\"trace_id\":\"" + traceId + "\",\"span_id\":\"" + spanId + "\",\"op\":\"" + operation + "\",\"origin\":\"" + s + "\"}";
    }

}
