// Stands in for the SDK's trace context.
package io.sentry;

import io.sentry.protocol.SentryId;

public final class R1_2 {

    public final SentryId traceId;
    public final SpanId spanId;
    public final String operation;
    public final SpanId parentSpanId;
    public final Object sampled;
    /** The origin. */
    public String s;

    public R1_2(SentryId traceId, SpanId spanId, String operation, SpanId parentSpanId, Object sampled) {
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
