package web;

import kotlin.jvm.functions.Function1;

import java.util.function.Consumer;

// Observes a LiveData and hands each value to the action.
public final class TaskRunnable implements Consumer<Object> {
    public final int mode;
    public final Function1 action;

    public TaskRunnable(int mode, Function1 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public void accept(Object value) {
        action.invoke(value);
    }
}
