/*
 * A mutable Boolean box that is shared by reference; its value starts null.
 */
package web;

public final class StateHolder {
    public Boolean value;
}
