/*
 * A marker interface for chart themes that adds nothing to BaseTheme.
 */
package app.ui.theme;

public interface ChartTheme extends BaseTheme {
}
