/*
 * Re-invokes one of six composables with arguments stored at construction. kind picks the target,
 * and the four Object fields are cast back to the types that target needs. Which field holds which
 * argument differs per kind, so a constructor and the case that reads its fields must change
 * together. The caller's p2 is ignored; the stored flags are used instead.
 */
package ui.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import Q.J0_2;
import Q.K6_2;
import Q.k8;
import Q.l4;

import androidx.compose.runtime.Composer;

import app.ui.ScreensKt;
import app.ui.HomeScreen;
import app.ui.components.ContactScreen;

import com.welrotro.streamhub.domain.models.Product;
import com.welrotro.streamhub.domain.models.Sale;

import f1.t_2;

import g0.r_2;

import H.Y_2;

import forms.IconCacheHolder;


import kotlin.Unit;

import java.util.List;

public final class ProductDetailLambda implements Function2 {
    public final Object showBackButton;
    public final Object title;
    public final Object idx;
    public final Object backButton;
    public final int flags;
    public final int kind;

    /**
     * Always kind 2: onClick goes into idx, modifier into showBackButton, style into title and
     * content into backButton, matching the casts in case 2.
     */
    public ProductDetailLambda(Function0 onClick, r_2 modifier, t_2 style, ComposableLambdaImpl content, int flags) {
        this.kind = 2;
        this.idx = onClick;
        this.showBackButton = modifier;
        this.title = style;
        this.backButton = content;
        this.flags = flags;
    }

    /**
     * Product goes into title, p2 into showBackButton, p3 into idx and p4 into backButton. Java
     * picks this overload over the Object one whenever the first argument's static type is
     * Product, which fits kind 4 and the default branch, both of which read the Product from
     * title.
     */
    public ProductDetailLambda(Product product, Object p2, Object p3, Object p4, int p5, int kind) {
        this.kind = kind;
        this.title = product;
        this.showBackButton = p2;
        this.idx = p3;
        this.backButton = p4;
        this.flags = p5;
    }

    /**
     * Here p1 goes into showBackButton and p2 into title, the reverse of the Product overload.
     * Case 0 needs this order, with a Sale first and a Product second.
     */
    public ProductDetailLambda(Object p1, Object p2, Object p3, Object p4, int p5, int kind) {
        this.kind = kind;
        this.showBackButton = p1;
        this.title = p2;
        this.idx = p3;
        this.backButton = p4;
        this.flags = p5;
    }

    /**
     * Each case ORs 1 into the stored flags, passes them through updateChangedFlags and calls its
     * composable. A field holding the wrong type throws ClassCastException at its cast.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Sale st = (Sale) showBackButton;
                Product state = (Product) title;
                Function0 dockContent = (Function0) idx;
                Function0 style = (Function0) backButton;
                final Composer composer = (Composer) p1;
                int changedInt = flags | 1;
                int forInt = RecomposeScopeImplKt.updateChangedFlags(changedInt);
                ContactScreen.SaleCard(st, state, dockContent, style, composer, forInt);
                return Unit.INSTANCE;
            }
            case 1: {
                // The fields are read in the Object constructor's order: String, O6.c_2, String,
                // Y_2.
                String label = (String) showBackButton;
                O6.c_2 onValueChange = (O6.c_2) title;
                String hint = (String) idx;
                Y_2 options = (Y_2) backButton;
                final Composer composer = (Composer) p1;
                int changedInt = this.flags | 1;
                int forInt = RecomposeScopeImplKt.updateChangedFlags(changedInt);
                IconCacheHolder.InputField(label, onValueChange, hint, options, composer, forInt);
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 popBackStack = (Function0) idx;
                r_2 modifier = (r_2) showBackButton;
                t_2 style = (t_2) title;
                ComposableLambdaImpl content = (ComposableLambdaImpl) backButton;
                final Composer composer = (Composer) p1;
                int changedInt = this.flags | 1;
                int forInt = RecomposeScopeImplKt.updateChangedFlags(changedInt);
                Q.k_2.d(popBackStack, modifier, style, content, composer, forInt);
                return Unit.INSTANCE;
            }
            case 3: {
                // Also in the Object constructor's order: J0_2, K6_2, k8, then the
                // ComposableLambdaImpl.
                J0_2 colorScheme = (J0_2) showBackButton;
                K6_2 dimensionsHolder = (K6_2) title;
                k8 dataStoreProvider = (k8) idx;
                ComposableLambdaImpl provider = (ComposableLambdaImpl) backButton;
                final Composer composer = (Composer) p1;
                l4.b(colorScheme, dimensionsHolder, dataStoreProvider, provider, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                // Same Product-in-title layout as the default branch, but showBackButton must hold
                // a String and idx and backButton two Function0 callbacks.
                Product product = (Product) title;
                String label = (String) showBackButton;
                Function0 first = (Function0) idx;
                Function0 second = (Function0) backButton;
                final Composer composer = (Composer) p1;
                int changedInt = this.flags | 1;
                int forInt = RecomposeScopeImplKt.updateChangedFlags(changedInt);
                HomeScreen.showProfilesSection(product, label, first, second, composer, forInt);
                return Unit.INSTANCE;
            }
            // Any kind outside 0-4 ends up here and calls ProductDetails, so the fields must hold
            // a Product, two lists and a NavHostController.
            default: {
                final Product product = (Product) title;
                List firstList = (List) showBackButton;
                List secondList = (List) idx;
                NavHostController navigation = (NavHostController) backButton;
                final Composer composer = (Composer) p1;
                ScreensKt.ProductDetails(product, firstList, secondList, navigation, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
