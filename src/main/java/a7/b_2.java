package a7;

import D6.h;

import Z6.A_2;
import Z6.z_2;

public final class b_2 extends D6.a_2 implements A_2 {
    private volatile Object _preHandler = this;

    public b_2() {
        super(z_2.a);
    }

    /**
     * Every exception passed here is ignored.
     */
    @Override
    public final void I(h context, Throwable exception) {
    }
}
