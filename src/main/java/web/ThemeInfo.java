/*
 * Carries the intent's themeColor string, unchanged, to ThemeColorApplier.
 */
package web;

public final class ThemeInfo {
    public final String colorValue;

    public ThemeInfo(String colorValue) {
        this.colorValue = colorValue;
    }
}
