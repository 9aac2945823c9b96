/*
 * Disposable pairing host a with callback b; dispose calls removeCallbacks on a.c, so that
 * callback is dropped there.
 */
package a7;

import Z6.I0_2;
import Z6.S_2;

public final class c_2 implements S_2 {

    public final d_2 a;

    public final I0_2 b;


    public c_2(d_2 host, I0_2 callback) {
        this.a = host;
        this.b = callback;
    }

    @Override
    public final void dispose() {
        this.a.c.removeCallbacks(this.b);
    }
}
