/*
 * Composable content lambda that shows the stored text in one of several ways, chosen by kind,
 * which the constructor takes as given. Most branches skip to the end of their group when the low
 * two bits of the flags equal 2 and the composer is skipping; kinds 6, 7 and 8 ask shouldExecute
 * instead. Branches differ in how they handle null text, in styling read from composition locals
 * (a DataStoreProvider text style, or a ColorScheme text color or color), and in whether they
 * attach a remembered pointer-input handler. Any kind outside 0 to 17 puts a fixed prefix in front
 * of the text.
 */
package app.ui.screens;

import app.compose.ComposeDefaults;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.compose.CompositionLocalKey;
import app.ui.compose.ColorScheme;
import app.ui.compose.ColorSchemes;
import app.ui.compose.DataStoreLocal;
import app.ui.compose.DataStoreProvider;
import app.ui.compose.Scaffold2;
import core.Unit;
import fonts.Arrangement;
import functions.Function1;
import functions.Function2;
import input.PointerInputKt;
import resources.StringResources;
import typography.IdLambda;
import typography.TextStyle;
import ui.Modifier;
import ui.Modifier2;

public final class TextContentLambda implements Function2 {
    public final int kind;
    /**
     * Kinds 0, 9 and 10 replace null with a fallback. The default branch calls concat on this
     * text, which throws NullPointerException for null, so that kind needs non-null text.
     */
    public final String text;

    public TextContentLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                // Short-circuit: the composer is cast and asked isSkipping only when the low two
                // bits equal 2. For example, flags 2 with isSkipping true skips, and flags 0
                // always draws.
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposerImpl group = (ComposerImpl) composer;
                    // The replaceable group wraps only the optional resource lookup, so the
                    // composer's slot layout stays the same whether or not getString runs; the
                    // group must be closed before the text call.
                    group.startReplaceableGroup(1086473158);
                    String text = this.text;
                    // Only null falls back to the string resource; any non-null text is shown as
                    // it is, even the empty string.
                    String label = text == null ? StringResources.getString(group, 2131886295) : text;
                    group.endReplaceableGroup(false);
                    // Only the label and the composer are supplied; every styling argument is
                    // zero, null or false.
                    Scaffold2.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, group, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Plain text with no fallback or styling; kinds 3, 4, 5, 11 to 15 and 17
                    // repeat this branch exactly.
                    Scaffold2.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    CompositionLocalKey local = DataStoreLocal.local;
                    // Reads the DataStoreProvider given to this composition under
                    // DataStoreLocal.local and uses its textStyle; the cast fails if another type
                    // was provided.
                    TextStyle textStyle = ((DataStoreProvider) ((ComposerImpl) composer).consume(local)).textStyle;
                    // Goes in the fifth argument slot, where the plain branches pass null.
                    Arrangement weight = Arrangement.Start;
                    Scaffold2.text(this.text, null, 0L, 0L, weight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131006);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same as kind 1.
                    Scaffold2.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same as kind 1.
                    Scaffold2.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same as kind 1.
                    Scaffold2.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // changed is true unless the low two bits equal 2, and the low bit goes to
                // shouldExecute separately; for example, flags 2 gives changed false and forceFlag
                // 0.
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    // On the first run the composer's slot holds ComposeDefaults.Empty, so an
                    // IdLambda(25) is created and stored. Later recompositions get that same
                    // instance back, so the handler given to pointerInput stays the same object
                    // between runs.
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (rememberedValue == ComposeDefaults.Empty) {
                        rememberedValue = new IdLambda(25);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function1 pointerHandler = (Function1) rememberedValue;
                    // The modifier is rebuilt from Modifier.Companion on every run, but always
                    // with the remembered handler.
                    Modifier2 modifier = PointerInputKt.pointerInput(Modifier.Companion, pointerHandler);
                    // Unlike the plain branches, this one passes a modifier with the text.
                    Scaffold2.text(this.text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262140);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to kind 6: a remembered pointer handler on a pointerInput modifier.
            case 7: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (rememberedValue == ComposeDefaults.Empty) {
                        rememberedValue = new IdLambda(25);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function1 pointerHandler = (Function1) rememberedValue;
                    Modifier2 modifier = PointerInputKt.pointerInput(Modifier.Companion, pointerHandler);
                    Scaffold2.text(this.text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262140);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to kinds 6 and 7.
            case 8: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (rememberedValue == ComposeDefaults.Empty) {
                        rememberedValue = new IdLambda(25);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function1 pointerHandler = (Function1) rememberedValue;
                    Modifier2 modifier = PointerInputKt.pointerInput(Modifier.Companion, pointerHandler);
                    Scaffold2.text(this.text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262140);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    String text = this.text;
                    // Null becomes an empty string here, not a resource string as in kind 0.
                    String label = text == null ? "" : text;
                    // The text color comes from the ColorScheme given to this composition, read
                    // through the composer every time this branch draws.
                    CompositionLocalKey local = ColorSchemes.local;
                    // Uses textStyled rather than text, with Arrangement.Default in the fifth
                    // slot.
                    Scaffold2.textStyled(label, null, ((ColorScheme) ((ComposerImpl) composer).consume(local)).textColor, 0L, Arrangement.Default, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 196608, 0, 131034);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same as kind 9.
                    String text = this.text;
                    String label = text == null ? "" : text;
                    CompositionLocalKey local = ColorSchemes.local;
                    Scaffold2.textStyled(label, null, ((ColorScheme) ((ComposerImpl) composer).consume(local)).textColor, 0L, Arrangement.Default, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 196608, 0, 131034);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same as kind 1.
                    Scaffold2.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same as kind 1.
                    Scaffold2.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same as kind 1.
                    Scaffold2.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same as kind 1.
                    Scaffold2.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same as kind 1.
                    Scaffold2.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    CompositionLocalKey local = ColorSchemes.local;
                    // Takes the scheme's color field, not the textColor that kinds 9 and 10 use;
                    // there is no null fallback here.
                    long color = ((ColorScheme) ((ComposerImpl) composer).consume(local)).color;
                    Scaffold2.text(this.text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same as kind 1.
                    Scaffold2.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Any kind outside 0 to 17, including negatives, lands here. The stored text
                    // is added after the fixed prefix, so the text "Inbox" gives "Etiquetas de
                    // Inbox".
                    Scaffold2.text("Etiquetas de ".concat(this.text), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
