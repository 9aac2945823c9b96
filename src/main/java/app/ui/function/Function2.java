/*
 * Two-argument untyped callable extending ComposeFn, returning an Object result.
 */
package app.ui.function;

public interface Function2 extends app.core.ComposeFn {
	public abstract Object invoke(Object p0, Object p1);
}
