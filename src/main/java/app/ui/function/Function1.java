/*
 * One-argument untyped callable extending ComposeFn, returning an Object result.
 */
package app.ui.function;

public interface Function1 extends app.core.ComposeFn {
	public abstract Object invoke(Object p0);
}
