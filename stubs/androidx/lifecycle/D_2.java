// Stand-in for AndroidX LiveData: observe and setValue.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class D_2 {
    private final List<Consumer<Object>> observers = new ArrayList<>();
    private Object value;

    public void d(j.h_2 owner, Consumer<Object> observer) {
        observers.add(observer);
        if (value != null) observer.accept(value);
    }

    public void setValue(Object value) {
        this.value = value;
        for (Consumer<Object> observer : new ArrayList<>(observers)) observer.accept(value);
    }
}
