/*
 * Pager page content that picks a composable by page index. Page 0 renders TabRow, using the delay
 * and onChange callback; page 1 renders TabRowLayout, using the text style instead. Any other page
 * renders an empty group. The page number is folded into the changed flags so that an unchanged
 * page can be skipped.
 */
package app.ui.compose;

import app.compose.Composer;
import app.compose.ComposerImpl;
import app.ui.function.Function1;
import app.ui.function.Function2;
import app.ui.function.Function3;
import app.ui.list.ListState;
import app.ui.text.TextStyleSpec;
import app.ui.util.Unit;
import app.viewmodel.ViewModelState;

/** Scaffold content lambda hosting the active tab's composable content. */
public final class TabContentLambda implements Function3 {
    public final Long startKey;
    public final Long endKey;
    public final long delay;
    public final Function2 content;
    public final Function1 onChange;
    public final ListState colors;
    public final ViewModelState scope;
    public final SaleState scrollState;
    public final CustomerState clickHandler;
    public final MessageState shape;
    public final TextStyleSpec textStyle;

    /**
     * The captured arguments are shared by both pages, though each page uses only part of them.
     */
    public TabContentLambda(
            Long startKey, Long endKey, long delay,
            Function2 content, Function1 onChange,
            ListState colors, ViewModelState scope,
            SaleState scrollState, CustomerState clickHandler,
            MessageState shape, TextStyleSpec textStyle) {
        this.startKey = startKey;
        this.endKey = endKey;
        this.delay = delay;
        this.content = content;
        this.onChange = onChange;
        this.colors = colors;
        this.scope = scope;
        this.scrollState = scrollState;
        this.clickHandler = clickHandler;
        this.shape = shape;
        this.textStyle = textStyle;
    }

    @Override
    public Object invoke(Object pager, Object composer, Object changed) {
        PagerState pagerState = (PagerState) pager;
        int page = pagerState.page;
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // The page is compared only when the caller left its two bits (6) clear; 4 means it
        // changed and 2 means it did not.
        if ((flags & 6) == 0)
            flags |= ((ComposerImpl) c).changed(page) ? 4 : 2;
        // 19 selects bits 0, 1 and 4. For example flags = 18 skips unless forced, while flags = 20
        // gives 20 & 19 = 16, which is not 18, so the body runs.
        if (((ComposerImpl) c).shouldExecute(flags & 1, (flags & 19) != 18)) {
            // Each branch uses its own replace-group key, so switching pages replaces the content
            // instead of reusing the other page's slots.
            if (page == 0) {
                ((ComposerImpl) c).startReplaceGroup(-619517270);
                // A changed mask of 0 leaves every comparison to TabRow itself.
                TabRow.render(startKey, endKey, delay, content, onChange, colors, scope, scrollState,
                         clickHandler, shape, c, 0);
                ((ComposerImpl) c).endReplaceGroup(false);
            } else if (page == 1) {
                ((ComposerImpl) c).startReplaceGroup(-619495944);
                // TabRowLayout also gets 0, so it makes its own comparisons.
                TabRowLayout.render(startKey, endKey, content, colors, scope, scrollState,
                               clickHandler, shape, textStyle, c, 0);
                ((ComposerImpl) c).endReplaceGroup(false);
            } else {
                ((ComposerImpl) c).startReplaceGroup(-2023979101);
                ((ComposerImpl) c).endReplaceGroup(false);
            }
        } else {
            ((ComposerImpl) c).skipToGroupEnd();
        }
        // Function3 requires a return value, so Unit.INSTANCE is returned on every path, including
        // a skip.
        return Unit.INSTANCE;
    }
}
