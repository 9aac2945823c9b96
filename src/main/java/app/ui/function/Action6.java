/*
 * Six-argument untyped callable extending ComposeFn, returning an Object result.
 */
package app.ui.function;

public interface Action6 extends app.core.ComposeFn {
	public abstract Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5);
}
