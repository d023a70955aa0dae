/*
 * Sink that accepts one arbitrary item per emit call.
 */
package effects;

public interface StreamSink {

    void emit(Object item);

}
