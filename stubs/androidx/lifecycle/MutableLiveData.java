// Stand-in for AndroidX MutableLiveData: observe and setValue.
package androidx.lifecycle;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class MutableLiveData {
    private final List<Consumer<Object>> observers = new ArrayList<>();
    private Object value;

    /**
     * The owner is ignored here; AndroidX LiveData delivers only while the owner is started.
     */
    public void observe(ComponentActivity owner, Consumer<Object> observer) {
        observers.add(observer);
        if (value != null) observer.accept(value);
    }

    public void setValue(Object value) {
        this.value = value;
        for (Consumer<Object> observer : new ArrayList<>(observers)) observer.accept(value);
    }
}
