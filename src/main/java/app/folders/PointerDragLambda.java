/*
 * Starts drag detection inside a pointer input scope by handing PointerDragKt.detectDrag two
 * CompletionHandler objects that wrap the two stored callbacks. The variant only picks which pair
 * of handler ids is used: 0 and 1, 2 and 3, 4 and 5, or 16 and 17 for any other variant. The
 * result follows the coroutine convention of returning the suspended marker unchanged, and Unit
 * once detection finishes without suspending.
 */
package app.folders;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.gestures.PointerDragKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class PointerDragLambda implements PointerInputEventHandler {

    public final int variant;

    /**
     * Wrapped by the first handler of each pair; secondCallback is wrapped by the second handler.
     */
    public final Function0 firstCallback;

    public final Function0 secondCallback;

    public PointerDragLambda(Function0 function0, Function0 function02, int i) {
        this.variant = i;
        this.firstCallback = function0;
        this.secondCallback = function02;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
        switch (this.variant) {
            case 0:
                Object detectDrag = PointerDragKt.detectDrag(pointerInputScope, new CompletionHandler(0, this.firstCallback), new CompletionHandler(1, this.secondCallback), continuation, 5);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller's coroutine machinery
                // knows work continues later; turning it into Unit would report completion too
                // early.
                if (detectDrag != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return detectDrag;
            case 1:
                Object detectDrag2 = PointerDragKt.detectDrag(pointerInputScope, new CompletionHandler(2, this.firstCallback), new CompletionHandler(3, this.secondCallback), continuation, 5);
                if (detectDrag2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return detectDrag2;
            case 2:
                Object detectDrag3 = PointerDragKt.detectDrag(pointerInputScope, new CompletionHandler(4, this.firstCallback), new CompletionHandler(5, this.secondCallback), continuation, 5);
                if (detectDrag3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return detectDrag3;
            default:
                Object detectDrag4 = PointerDragKt.detectDrag(pointerInputScope, new CompletionHandler(16, this.firstCallback), new CompletionHandler(17, this.secondCallback), continuation, 5);
                if (detectDrag4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return detectDrag4;
        }
    }
}
