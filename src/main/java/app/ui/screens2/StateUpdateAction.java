/*
 * Runs one fixed action on a single MutableState, chosen by kind. Most kinds write true or false
 * and return Unit; kinds 1, 2 and 7 return the stored Boolean; kinds 11 and 12 filter a stored
 * product list by expiry time; kinds 13 and 24 report whether an account state has both a name and
 * an image. Every branch that reads the state casts its value, so the state passed in must hold
 * the type its kind expects, or a ClassCastException is thrown.
 */
package app.ui.screens2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.welrotro.streamhub.domain.models.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.state.CreateAccountByProfileState;
import app.state.CreateAccountCompleteState;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlin.Unit;

public final class StateUpdateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateUpdateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Any kind not listed, including negatives and values above 28, takes the default branch,
        // which writes false.
        switch (this.kind) {
            case 0:
                state.setValue(false);
                break;
            case 1:
                // The Boolean itself is returned instead of Unit; a null value comes back as null.
                Boolean bool = (Boolean) state.getValue();
                return bool;
            case 2:
                Boolean bool2 = (Boolean) state.getValue();
                return bool2;
            case 3:
                state.setValue(false);
                break;
            case 4:
                state.setValue(true);
                break;
            case 5:
                state.setValue(false);
                break;
            case 6:
                state.setValue(true);
                break;
            case 7:
                Boolean bool3 = (Boolean) state.getValue();
                return bool3;
            case 8:
                state.setValue(true);
                break;
            case 9:
                state.setValue(false);
                break;
            case 10:
                state.setValue(false);
                break;
            case 11:
                // Products that expire within the next 0 to 7 days.
                Iterable<Product> iterable = (List) state.getValue();
                ArrayList<Product> destination = new ArrayList<>();
                // An empty list yields an empty result; the stored list is only read, and a new
                // ArrayList is returned.
                Iterator<Product> iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Product element = iterator.next();
                    Product product = element;
                    // Whole days left, rounded up: the millisecond gap divided as a double by
                    // 86,400,000 ms per day. Example: 36 hours ahead gives ceil(1.5) = 2; 12 hours
                    // past gives ceil(-0.5) = 0.
                    int ceil = (int)Math.ceil((double) (product.getExpirationDate() - System.currentTimeMillis()) / 86400000L);
                    // An expiration date of 0 or less is skipped. Because ceil maps anything in
                    // (-1, 0] to 0, a product up to just under a day past its expiry still lands
                    // in this list.
                    if (product.getExpirationDate() > 0 && ceil >= 0 && ceil < 8) {
                        destination.add(element);
                    }
                }
                return destination;
            case 12:
                // Products that have already expired.
                Iterable<Product> iterable2 = (List) state.getValue();
                ArrayList<Product> destination2 = new ArrayList<>();
                Iterator<Product> iterator2 = iterable2.iterator();
                while (iterator2.hasNext()) {
                    Product element2 = iterator2.next();
                    Product product2 = element2;
                    int ceil2 = (int)Math.ceil((double) (product2.getExpirationDate() - System.currentTimeMillis()) / 86400000L);
                    // A ceil below 0 needs the expiry to be at least one full day past (e.g. -1.2
                    // days gives -1), so products less than a day past are left to kind 11
                    // instead.
                    if (product2.getExpirationDate() > 0 && ceil2 < 0) {
                        destination2.add(element2);
                    }
                }
                return destination2;
            case 13:
                State current = this.state;
                // isBlank is true for empty or whitespace-only text, so this is true only when
                // both name and image have some non-whitespace character.
                return !StringsKt.isBlank(((CreateAccountByProfileState) current.getValue()).getName()) && !StringsKt.isBlank(((CreateAccountByProfileState) current.getValue()).getImage());
            case 14:
                state.setValue(false);
                break;
            case 15:
                state.setValue(false);
                break;
            case 16:
                state.setValue(false);
                break;
            case 17:
                state.setValue(false);
                break;
            case 18:
                state.setValue(false);
                break;
            case 19:
                state.setValue(true);
                break;
            case 20:
                state.setValue(true);
                break;
            case 21:
                state.setValue(true);
                break;
            case 22:
                state.setValue(true);
                break;
            case 23:
                state.setValue(true);
                break;
            case 24:
                State state2 = this.state;
                // Same check as kind 13, on a CreateAccountCompleteState.
                return !StringsKt.isBlank(((CreateAccountCompleteState) state2.getValue()).getName()) && !StringsKt.isBlank(((CreateAccountCompleteState) state2.getValue()).getImage());
            case 25:
                state.setValue(false);
                break;
            case 26:
                state.setValue(false);
                break;
            case 27:
                state.setValue(false);
                break;
            case 28:
                state.setValue(false);
                break;
            default:
                state.setValue(false);
                break;
        }
        // Every write-only kind reaches this point and returns Unit.
        return Unit.INSTANCE;
    }
}
