/*
 * Maps any Number to its int value divided by 2, truncating toward zero and boxing the result: 7
 * gives 3, -7 gives -3, and 7.9 becomes 7 and then 3.
 */
package app.assets.form;

import kotlin.jvm.functions.Function1;

public final class HalveNumberMapper
implements Function1 {
    public static final HalveNumberMapper INSTANCE = new HalveNumberMapper();

    @Override
    public final Object invoke(Object value) {
        return ((Number)value).intValue() / 2;
    }
}
