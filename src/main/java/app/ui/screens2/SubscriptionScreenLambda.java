/*
 * Composable lambda with two modes fixed by the constructor used: kind 0 shows HomeScreen.Content
 * and kind 1 shows ScreenHelpersKt.FloatingActionMenu. Each mode first reads current values from
 * its b1_2 states, then gets every click callback the same way: between a V call and p(false) it
 * reads the slot with K, and builds and stores a new ActionLambda, KeyedViewModelAction or
 * KeyStateAction with g0 only when an f or h check on its inputs returns true or K returned
 * U.l_2.a. Otherwise the stored instance is passed again.
 */
package app.ui.screens2;

import app.ui.HomeScreen;
import app.ui.ScreenHelpersKt;

import U.b1_2;
import U.d0_2;
import U.r_2;

import Q.V2_2;

import com.welrotro.streamhub.domain.models.Subscription;

import g2.y_2;

import app.viewmodel.CustomerViewModel;
import viewmodel.ProductsViewModel;
import app.viewmodel.ScoreViewState;
import app.viewmodel.StreamHubViewModel;

import folders.ActionLambda;

import actions.KeyStateAction;

import app.state.HomeState;

import O6.a_2;
import O6.e_2;

import z6.p_2;

public final class SubscriptionScreenLambda implements e_2 {
    public final int kind;
    /**
     * Holds a V2_2 in kind 0 and a StreamHubViewModel in kind 1; the casts in invoke rely on this
     * pairing.
     */
    public final Object argument;
    public final y_2 config;
    public final String key;
    public final d0_2 mainState;
    public final d0_2 secondState;
    public final CustomerViewModel repository;
    public final ProductsViewModel navigation;
    public final b1_2 productState;
    public final b1_2 loadingState;
    public final b1_2 activeState;
    /**
     * In kind 0 these two are read as Boolean states; in kind 1 they are d0_2 states handed to
     * ActionLambda.
     */
    public final b1_2 onCancel;
    public final b1_2 onRetry;

    /**
     * Sets kind 0, which reads all five b1_2 states and builds three callbacks.
     */
    public SubscriptionScreenLambda(V2_2 argument, y_2 config, String key, d0_2 mainState, d0_2 secondState, CustomerViewModel repository, ProductsViewModel navigation, b1_2 productState, b1_2 loadingState, b1_2 activeState, b1_2 onCancel, b1_2 onRetry) {
        kind = 0;
        this.argument = argument;
        this.config = config;
        this.key = key;
        this.mainState = mainState;
        this.secondState = secondState;
        this.repository = repository;
        this.navigation = navigation;
        this.productState = productState;
        this.loadingState = loadingState;
        this.activeState = activeState;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
    }

    /**
     * Sets kind 1; the d0_2 values given for onCancel and onRetry are stored in b1_2 fields and
     * cast back to d0_2 when used.
     */
    public SubscriptionScreenLambda(y_2 config, String key, StreamHubViewModel argument, d0_2 mainState, d0_2 secondState, d0_2 onCancel, d0_2 onRetry, CustomerViewModel repository, ProductsViewModel navigation, b1_2 productState, b1_2 loadingState, b1_2 activeState) {
        kind = 1;
        this.config = config;
        this.key = key;
        this.argument = argument;
        this.mainState = mainState;
        this.secondState = secondState;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.repository = repository;
        this.navigation = navigation;
        this.productState = productState;
        this.loadingState = loadingState;
        this.activeState = activeState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        r_2 snapshot;
        switch (this.kind) {
            case 0: {
                boolean isActive;
                // When the low two bits of changed equal 2 and z() returns true, only Q() is
                // called and nothing is rendered.
                if ((((Number) changed).intValue() & 3) == 2 && (snapshot = (r_2) composer).z()) {
                    snapshot.Q();
                    return p_2.a;
                }
                V2_2 argument = (V2_2) this.argument;
                HomeState state = ((HomeState) productState.getValue());
                ScoreViewState scoreViewState = ((ScoreViewState) loadingState.getValue());
                // Unboxing these values throws NullPointerException if a state holds null.
                boolean bool = (Boolean) activeState.getValue();
                isActive = (Boolean) onCancel.getValue();
                boolean isActive2 = (Boolean) onRetry.getValue();
                snapshot = (r_2) composer;
                snapshot.V(-1945424123);
                boolean isActive3 = snapshot.f(mainState);
                Object scoreState = snapshot.K();
                // The ActionLambda with mode 20 is bound to mainState and rebuilt only when
                // f(mainState) is true or the slot holds U.l_2.a.
                if (isActive3 || scoreState == U.l_2.a) {
                    scoreState = new ActionLambda(mainState, 20);
                    snapshot.g0(scoreState);
                }
                a_2 argument2 = (a_2) scoreState;
                snapshot.p(false);
                snapshot.V(-1945422046);
                boolean secondChanged = snapshot.f(secondState);
                Object onClick = snapshot.K();
                if (secondChanged || onClick == U.l_2.a) {
                    onClick = new ActionLambda(secondState, 21);
                    snapshot.g0(onClick);
                }
                a_2 onSubscriptionClick = (a_2) onClick;
                snapshot.p(false);
                snapshot.V(-1945419819);
                boolean keyChanged = snapshot.f(key);
                // |= and | do not short-circuit, so f(key), h(repository) and h(navigation) all
                // run on every pass, whichever returns true first.
                keyChanged |= snapshot.h(repository);
                boolean navigationChanged = snapshot.h(navigation);
                Object key = snapshot.K();
                if ((keyChanged | navigationChanged) || key == U.l_2.a) {
                    // The local named key now holds the slot value, so this.key is needed to reach
                    // the String field.
                    key = new KeyedViewModelAction(this.key, repository, navigation, 0);
                    snapshot.g0(key);
                }
                a_2 onAdFreeClick = (a_2) key;
                snapshot.p(false);
                // this.key is passed for the same reason; argument2, onSubscriptionClick and
                // onAdFreeClick are the three cached callbacks in the order they were built.
                HomeScreen.Content(argument, state, scoreViewState, config, this.key, bool, isActive, isActive2, argument2, onSubscriptionClick, onAdFreeClick, snapshot, 0);
                break;
            }
            default: {
                // Same skip test as kind 0.
                if ((((Number) changed).intValue() & 3) == 2 && (snapshot = (r_2) composer).z()) {
                    snapshot.Q();
                    return p_2.a;
                }
                Subscription state = ((HomeState) productState.getValue()).subscription;
                // False when there is no subscription or isActive() returns anything but 1.
                boolean active = state != null && state.isActive() == 1;
                boolean bool = (Boolean) loadingState.getValue();
                boolean bool2 = (Boolean) activeState.getValue();
                snapshot = (r_2) composer;
                snapshot.V(-1945394149);
                boolean keyChanged = snapshot.f(key);
                keyChanged |= snapshot.h(argument);
                boolean stateChanged = snapshot.f(mainState);
                Object scoreState = snapshot.K();
                // | binds tighter than ||, so this reads as (keyChanged | stateChanged) || the
                // slot holds U.l_2.a.
                if (keyChanged | stateChanged || scoreState == U.l_2.a) {
                    // The cast holds only for objects built by the second constructor, the one
                    // that sets kind 1.
                    scoreState = new KeyStateAction(key, (StreamHubViewModel) argument, mainState);
                    snapshot.g0(scoreState);
                }
                a_2 onSubscriptionClick = (a_2) scoreState;
                snapshot.p(false);
                snapshot.V(-1945384316);
                // The boolean local onCancel shadows the field and is reused for the next checks,
                // so the fields are reached through this.onCancel and this.onRetry.
                boolean onCancel = snapshot.f(secondState);
                Object onRetry = snapshot.K();
                if (onCancel || onRetry == U.l_2.a) {
                    onRetry = new ActionLambda(secondState, 22);
                    snapshot.g0(onRetry);
                }
                a_2 onAdFreeClick = (a_2) onRetry;
                snapshot.p(false);
                snapshot.V(-1945382427);
                onCancel = snapshot.f(this.onCancel);
                Object onRetry2 = snapshot.K();
                if (onCancel || onRetry2 == U.l_2.a) {
                    // The cast back to d0_2 is needed because the field is declared as b1_2.
                    onRetry2 = new ActionLambda((d0_2) this.onCancel, 23);
                    snapshot.g0(onRetry2);
                }
                a_2 onRetry3 = (a_2) onRetry2;
                snapshot.p(false);
                snapshot.V(-1945380318);
                onCancel = snapshot.f(this.onRetry);
                Object closeAdMenu = snapshot.K();
                if (onCancel || closeAdMenu == U.l_2.a) {
                    closeAdMenu = new ActionLambda((d0_2) this.onRetry, 24);
                    snapshot.g0(closeAdMenu);
                }
                a_2 onCancel2 = (a_2) closeAdMenu;
                snapshot.p(false);
                snapshot.V(-1945378091);
                boolean oRetry = snapshot.f(key);
                oRetry |= snapshot.h(repository);
                boolean hasAds = snapshot.h(navigation);
                Object onCancel3 = snapshot.K();
                if (oRetry | hasAds || onCancel3 == U.l_2.a) {
                    // Same action type as in kind 0, built with mode 1.
                    onCancel3 = new KeyedViewModelAction(key, repository, navigation, 1);
                    snapshot.g0(onCancel3);
                }
                a_2 onRetry4 = (a_2) onCancel3;
                snapshot.p(false);
                // The five callbacks follow the three flags, in the order they were cached above.
                ScreenHelpersKt.FloatingActionMenu(config, key, active, bool, bool2, onSubscriptionClick, onAdFreeClick, onRetry3, onCancel2, onRetry4, snapshot, 0);
                break;
            }
        }
        return p_2.a;
    }
}
