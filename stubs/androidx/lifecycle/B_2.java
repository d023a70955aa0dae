// Stands in for the lifecycle library's observer.
package androidx.lifecycle;

public interface B_2 {
}
