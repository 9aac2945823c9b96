/*
 * No-argument callable extending ComposeFn, invoked for its Object result.
 */
package app.ui.function;

public interface Function0 extends app.core.ComposeFn {
	public abstract Object invoke();
}
