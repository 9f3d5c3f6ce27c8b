/*
 * Mutable holder for one string, which stays null when built with no argument.
 */
package app.core;

public class NamedValue {
    public String text;

    public NamedValue() {}

    public NamedValue(String text) {
        this.text = text;
    }
}
