// Stands in for the lifecycle library's lifecycle.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class z_2 {

    public final List<B_2> observers = new ArrayList<>();

    public void i(B_2 observer) {
        observers.add(observer);
    }

}
