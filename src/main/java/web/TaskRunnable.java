package web;

import java.util.function.Consumer;

// Observes a LiveData and hands each value to the action.
public final class TaskRunnable implements Consumer<Object> {
    public final int mode;
    public final y7.k action;

    public TaskRunnable(int mode, y7.k action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public void accept(Object value) {
        action.invoke(value);
    }
}
