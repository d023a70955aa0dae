/*
 * Holds a trace id and a span id as untyped objects.
 */
package tracing;

public final class TraceContextHolder {

    public final Object traceId;
    public final Object spanId;

    public TraceContextHolder(Object traceId, Object spanId) {
        this.traceId = traceId;
        this.spanId = spanId;
    }

}
