/*
 * Takes an int but stores nothing, so instances carry no state.
 */
package app.core;

public class IntBox {
    public IntBox(int value) {}
}
