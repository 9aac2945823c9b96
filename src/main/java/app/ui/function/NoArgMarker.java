/*
 * Marker interface extending ComposeFn with no methods, distinct from ArgMarker by type only.
 */
package app.ui.function;

public interface NoArgMarker extends app.core.ComposeFn {
}
