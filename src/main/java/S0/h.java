package S0;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * Stretches or shrinks line metrics so each line reaches the requested height, with the extra
 * space split between top and bottom.
 */
public final class h implements LineHeightSpan {
    // Keep the font ascent on the first line.
    public final boolean c;
    // Keep the font descent on the last line.
    public final boolean d;
    // Keep the font metrics when they already reach the requested height.
    public final boolean f;
    // End index of the spanned text.
    public final int b;
    // Requested line height.
    public final float a;
    // Top ratio in [0..1], or -1 to derive it from the font metrics.
    public final float e;

    // Ascent and descent of the lines in between.
    public int q;
    public int r;
    // Ascent of the first line and descent of the last line.
    public int p;
    public int s;

    // Space added above the first line and below the last line.
    public int t;
    public int u;

    public h(float targetHeight, int spanEndIndex, boolean keepAscent, boolean keepDescent, float topRatio, boolean keepOriginalIfFits) {
        this.a = targetHeight;
        this.b = spanEndIndex;
        this.c = keepAscent;
        this.d = keepDescent;
        this.e = topRatio;
        this.f = keepOriginalIfFits;
        p = Integer.MIN_VALUE;
        q = Integer.MIN_VALUE;
        r = Integer.MIN_VALUE;
        s = Integer.MIN_VALUE;
        // Accepts a ratio in [0..1] or exactly -1; anything else is reported through W0.a_2.b.
        if ((0.0f <= topRatio && topRatio <= 1.0f) || topRatio == -1.0f) {
            return;
        }
        W0.a_2.b("topRatio should be in [0..1] range or -1");
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int descent = fm.descent;
        int ascent = fm.ascent;
        int height = descent - ascent;
        // Zero or negative font height gives nothing to scale, so the metrics are left as they
        // are.
        if (height <= 0) {
            return;
        }
        boolean isFirstLine = start == 0;
        boolean isLastLine = end == this.b;
        boolean keepAscent = this.c;
        boolean keepDescent = this.d;
        // A single line keeping both ascent and descent needs no change.
        if (isFirstLine && isLastLine && keepAscent && keepDescent) {
            return;
        }
        // The metrics are worked out once and reused for every line.
        if (this.p == Integer.MIN_VALUE) {
            int target = (int) (float)Math.ceil(this.a);
            int diff = target - height;
            // With f set and the font already tall enough (diff <= 0), the font metrics are kept
            // unchanged.
            if (!this.f || diff > 0) {
                float ratio = this.e;
                if (ratio == -1.0f) {
                    int fontAscent = fm.ascent;
                    // Derived ratio is the ascent's share of the font height, e.g. ascent -16,
                    // descent 4 gives 0.8.
                    ratio = Math.abs((float) fontAscent) / (fm.descent - fontAscent);
                }
                // Growing puts (1 - ratio) of the extra below the text; shrinking takes ratio of
                // it off. Example: target 30, height 20, ratio 0.8 gives offset ceil(2.0) = 2, so
                // descent 4 becomes 6 and ascent 6 - 30 = -24.
                int offset = diff <= 0 ? (int) (float)Math.ceil(diff * ratio) : (int) (float)Math.ceil((1.0f - ratio) * diff);
                int fontDescent = fm.descent;
                int newDescent = fontDescent + offset;
                this.r = newDescent;
                int newAscent = newDescent - target;
                this.q = newAscent;
                if (keepAscent) {
                    newAscent = fm.ascent;
                }
                this.p = newAscent;
                if (keepDescent) {
                    newDescent = fontDescent;
                }
                this.s = newDescent;
                this.t = fm.ascent - newAscent;
                this.u = newDescent - fontDescent;
            } else {
                int currentAscent = fm.ascent;
                this.q = currentAscent;
                int currentDescent = fm.descent;
                this.r = currentDescent;
                this.p = currentAscent;
                this.s = currentDescent;
                this.t = 0;
                this.u = 0;
            }
        }
        // Only the first line gets p and only the line ending at b gets s; the lines in between
        // use q and r.
        fm.ascent = isFirstLine ? this.p : this.q;
        fm.descent = isLastLine ? this.s : this.r;
    }
}
