/*
 * Text span that applies a stroke width and a shader to the TextPaint on each draw-state update.
 * Both the m0_2 value from y_2.v and the G_2 from y_2.p, built with a C2.e_2 bound to this span,
 * are created once in the constructor.
 */
package app.text;

import U.G_2;
import U.m0_2;
import U.y_2;

import Y0.j_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import n0.I_2;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
    public final m0_2 shaderState;
    public final G_2 shader;
    public final I_2 spec;
    public final float strokeWidth;

    public GradientTextStyle(I_2 shaderSpec, float f) {
        this.spec = shaderSpec;
        this.strokeWidth = f;
        this.shaderState = y_2.v(new m0.e_2(9205357640488583168L));
        // The span passes itself into C2.e_2 while its constructor is still running, after spec,
        // strokeWidth and shaderState are set.
        this.shader = y_2.p(new C2.e_2(this, 17));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        j_2.b(textPaint, this.strokeWidth);
        // getValue is called on every update rather than cached here.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
