/*
 * Executor that runs a submitted task on the decor view's next draw. C registers the draw listener
 * once, execute stores the task and forces a redraw, and onDraw runs it. Through run, the listener
 * is removed once q_2 flag b is set or the deadline passes.
 */
package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class l_2 implements k_2, ViewTreeObserver.OnDrawListener, Runnable {

    public final m_2 d;

    /**
     * True while this is registered as a draw listener; guards against adding it twice.
     */
    public boolean c;

    public final long a;

    public Runnable b;


    public l_2(m_2 activity) {
        this.d = activity;
        // Deadline 10000 ms after construction, on the uptime clock.
        this.a = SystemClock.uptimeMillis() + 10000L;
    }

    @Override
    public final void C(View view) {
        if (!this.c) {
            this.c = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // Only one task is held; a second execute before a draw replaces the first.
        this.b = runnable;
        View decor = this.d.getWindow().getDecorView();
        if (this.c) {
            // invalidate must run on the main thread; other threads use postInvalidate.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decor.invalidate();
            } else {
                decor.postInvalidate();
            }
        } else {
            decor.postOnAnimation(new B3.o_2(this, 10));
        }
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.b;
        if (runnable != null) {
            runnable.run();
            this.b = null;
            q_2 fullyDrawnReporter = this.d.mFullyDrawnReporter;
            boolean reported;
            synchronized (fullyDrawnReporter.a) {
                reported = fullyDrawnReporter.b;
            }
            if (reported) {
                this.c = false;
                // Removal is posted because ViewTreeObserver rejects removing a draw listener
                // during onDraw.
                this.d.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.a) {
            this.c = false;
            this.d.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.d.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
