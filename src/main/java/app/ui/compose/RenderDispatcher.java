/*
 * A single Function2 that replays one of three composable calls, chosen by which constructor built
 * it: kind 0 calls ActionRow.render, kind 1 calls ScaffoldComponent.DrawItems, and kind 2 calls
 * InboxScreen.render. The four Object fields and last hold that call's arguments and are cast back
 * to their types in invoke, so what each field means depends on kind. DrawItems registers a kind 1
 * instance as its restart block.
 */
package app.ui.compose;

import com.welrotro.streamhub.domain.models.Product;
import com.welrotro.streamhub.domain.models.Supplier;

import app.compose.Composer;
import app.compose.Updater;
import app.ui.InboxScreen;
import app.ui.function.Function0;
import app.ui.function.Function2;
import core.ComposeFn;
import core.Unit;
import lambda.ComposableLambda;
import layout.BorderStroke;
import app.state.SalesState;

import java.util.List;

public final class RenderDispatcher implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2.
     */
    public final int kind;
    public final int changedBits;
    public final Function2 content;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final ComposeFn last;

    /**
     * Builds kind 2: products goes to content, navController goes to last, and viewModel holds the
     * changed value.
     */
    public RenderDispatcher(SalesState callback, Product suppliers, List productId, Supplier objectProducer, Function2 products, Function2 navController, int viewModel) {
        this.kind = 2;
        this.first = callback;
        this.second = suppliers;
        this.third = productId;
        this.fourth = objectProducer;
        this.content = products;
        this.last = navController;
        this.changedBits = viewModel;
    }

    /**
     * Builds kind 0: the three slots fill first to third, listener goes to content, the Function0
     * named content goes to fourth, menuId goes to last, and startTime holds the changed value.
     */
    public RenderDispatcher(ComposableLambda firstSlot, ComposableLambda secondSlot, ComposableLambda thirdSlot, Function2 listener, Function0 content, Function0 menuId, int startTime) {
        this.kind = 0;
        this.first = firstSlot;
        this.second = secondSlot;
        this.third = thirdSlot;
        this.content = listener;
        this.fourth = content;
        this.last = menuId;
        this.changedBits = startTime;
    }

    /**
     * Builds kind 1 in the argument order DrawItems uses for its restart: mod is the tab index and
     * is kept in changedBits, and the final int is not stored.
     */
    public RenderDispatcher(int mod, Function2 arg, ComposableLambda shape, Function2 action, Function2 weight, BorderStroke width, Function2 flow, int h) {
        this.kind = 1;
        this.changedBits = mod;
        this.content = arg;
        this.first = shape;
        this.second = action;
        this.third = weight;
        this.fourth = width;
        this.last = flow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposableLambda firstSlot = (ComposableLambda) this.first;
                ComposableLambda secondSlot = (ComposableLambda) this.second;
                ComposableLambda thirdSlot = (ComposableLambda) this.third;
                Function2 listener = this.content;
                Function0 content = (Function0) this.fourth;
                Function0 menuId = (Function0) this.last;
                Composer composer = (Composer) obj;
                // The low bit of the stored value is set before conversion.
                int D = Updater.updateChangedFlags(this.changedBits | 1);
                ActionRow.render(firstSlot, secondSlot, thirdSlot, (Function2) listener, content, menuId, composer, D);
                break;
            case 1:
                Function2 canScroll = this.content;
                ComposableLambda content1 = (ComposableLambda) this.first;
                Function2 scroll = (Function2) this.second;
                Function2 forwardArrow = (Function2) this.third;
                BorderStroke params = (BorderStroke) this.fourth;
                Function2 end = (Function2) this.last;
                Composer composer2 = (Composer) obj;
                // In this mode changedBits carries the tab index, so the flags passed are derived
                // from 1 alone.
                ScaffoldComponent.DrawItems(this.changedBits, canScroll, content1, scroll, forwardArrow, params, end, composer2, Updater.updateChangedFlags(1));
                break;
            default:
                // These casts must match what the kind 2 constructor stored; any other type here
                // throws ClassCastException.
                SalesState callback = (SalesState) this.first;
                Product suppliers = (Product) this.second;
                List productId = (List) this.third;
                Supplier objectProducer = (Supplier) this.fourth;
                Function2 products = this.content;
                Function2 navController = (Function2) this.last;
                Composer composer3 = (Composer) obj;
                int D2 = Updater.updateChangedFlags(this.changedBits | 1);
                InboxScreen.render(callback, suppliers, productId, objectProducer, (Function2) products, navController, composer3, D2);
                break;
        }
        return Unit.INSTANCE;
    }
}
