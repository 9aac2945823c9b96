/*
 * Saves the state of UpsertCollector's suspending emit between suspension and resumption, holding
 * the last result and a label.
 */
package app.settings;

import app.sync.UpsertCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for the suspending emit of UpsertCollector. */
public final class EmitContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final UpsertCollector collector;

  public EmitContinuation(UpsertCollector collector, Continuation completion) {
    super(completion);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    // Setting the sign bit follows the Kotlin coroutine convention, letting emit recognise that it
    // is being resumed with this continuation rather than called anew.
    this.label |= Integer.MIN_VALUE;
    // Re-enters emit with a null value, so the resumed call depends on the state stored in this
    // continuation.
    return this.collector.emit(null, this);
  }
}
