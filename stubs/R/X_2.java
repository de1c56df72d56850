// Stand-in for Compose's MutableState.
package R;

public final class X_2 implements T0_2 {
    private Object value;

    public X_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
