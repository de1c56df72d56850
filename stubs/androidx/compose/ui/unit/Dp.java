// Stand-in for Compose's Dp: a Number, as FocusedElementCallback reads the threshold state.
package androidx.compose.ui.unit;

public final class Dp extends Number {
    private final float value;

    public Dp(float value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        return (int) value;
    }

    @Override
    public long longValue() {
        return (long) value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }
}
