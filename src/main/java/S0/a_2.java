/*
 * Text span that applies the same paint change when text is measured and when it is drawn, so
 * layout and drawing agree. It either moves the baseline by a fraction of the paint's ascent or
 * adds a fixed amount to the text skew.
 */
package S0;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class a_2 extends MetricAffectingSpan {
    public final float b;

    // 0 shifts the baseline by a share of the ascent, any other value skews the text.
    public final int a;

    public a_2(float factor, int kind) {
        this.a = kind;
        this.b = factor;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        switch (a) {
            case 0:
            // ascent() is negative, so a positive factor gives a negative shift; e.g. ascent -20
            // and factor 0.5 give ceil(-10.0) = -10.
            float ascent = paint.ascent() * this.b;
            // Adding to baselineShift keeps any shift already set by other spans.
            paint.baselineShift += (int) (float)Math.ceil(ascent);
            return;
            default:
                float factor2 = this.b;
                float textSkewX2 = paint.getTextSkewX();
                paint.setTextSkewX(factor2 + textSkewX2);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        switch (a) {
            case 0:
            float ascent = paint.ascent() * this.b;
            paint.baselineShift += (int) (float)Math.ceil(ascent);
            return;
            default:
                float factor2 = this.b;
                float textSkewX2 = paint.getTextSkewX();
                paint.setTextSkewX(factor2 + textSkewX2);
                return;
        }
    }
}
