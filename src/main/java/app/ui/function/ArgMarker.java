/*
 * Marker interface extending ComposeFn that declares no methods of its own.
 */
package app.ui.function;

public interface ArgMarker extends app.core.ComposeFn {
}
