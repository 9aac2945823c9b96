/*
 * An immutable bundle of nine values that a text field is drawn with, covering layout, shape,
 * colors, icon slots, padding and text style. It stores them exactly as given and adds no logic.
 */
package app.ui.compose;

import app.color.Store;
import app.compose.lambda.ComposableLambdaImpl;
import app.modifier.Modifier;
import app.shape.ShapeSpec;

import kotlin.jvm.functions.Function3;

public final class TextFieldStyle {
    public final Modifier modifier;
    public final TopBarState state;
    public final ShapeSpec shape;
    public final Store colors;
    /**
     * The icon slots are three-argument lambdas, stored as passed, including null.
     */
    public final Function3 leadingIcon;
    public final Function3 trailingIcon;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final ComposableLambdaImpl textStyle;

    public TextFieldStyle(Modifier modifier, TopBarState state, ShapeSpec shape, Store colors,
                          Function3 leadingIcon, Function3 trailingIcon, float horizontalPadding,
                          float verticalPadding, ComposableLambdaImpl textStyle) {
        this.modifier = modifier;
        this.state = state;
        this.shape = shape;
        this.colors = colors;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.textStyle = textStyle;
    }
}
