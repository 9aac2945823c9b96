/*
 * Index-selected actions over one MutableState. Most indices write a fixed value into the state:
 * true, false, null or an empty string. Index 5 instead reads the state as a CreatePackageState
 * and returns whether the package form is complete. The index is fixed at construction, so each
 * instance always performs the same action; DateFieldLambda remembers instances with indices 4 and
 * 15. The writing indices return Unit while index 5 returns a Boolean, so a caller of index 5 must
 * use the result.
 */
package app.inventory;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.errors.UnknownActionException;
import app.state.CreatePackageState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import com.welrotro.streamhub.domain.models.Credential;
import com.welrotro.streamhub.domain.models.Product;

import java.util.Iterator;
import java.util.List;

public final class FormStateUpdater implements Function0 {
    
    /**
     * Selects the action; any value not listed, such as 29 or a negative number, falls to the
     * default, which writes false.
     */
    public final int index;
    
    /**
     * Written by every index except 5, and read only by index 5; the value type it must accept
     * depends on the index, for example a String for 26.
     */
    public final MutableState state;
    
    
    public FormStateUpdater(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                state.setValue(true);
                return Unit.INSTANCE;
            case 1:
                state.setValue(true);
                return Unit.INSTANCE;
            case 2:
                state.setValue(true);
                return Unit.INSTANCE;
            case 3:
                state.setValue(true);
                return Unit.INSTANCE;
            case 4:
                state.setValue(true);
                return Unit.INSTANCE;
            case 5:
                // The package is valid when it has a name and every product is set
                // or every account has an e-mail, depending on the creation mode.
                State state0 = state;
                // A blank name, meaning empty or whitespace only, gives false before the mode is
                // even checked.
                if (!StringsKt.isBlank(((CreatePackageState)state0.getValue()).name)) {
                    // Mode ordinal 0 checks the child products, 1 checks the accounts, and any
                    // other ordinal throws UnknownActionException.
                    int i = ((CreatePackageState)state0.getValue()).creationMode.ordinal();
                    if (i != 0) {
                        if (i != 1) {
                            throw new UnknownActionException();
                        }
                        List<Credential> accounts = ((CreatePackageState)state0.getValue()).accounts;
                        List<Credential> list = accounts;
                        // An empty account list passes; e.g. accounts with e-mails "abc" and "  "
                        // fail on the second, whose e-mail is blank.
                        if (!list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                Credential credential = (Credential)iterator.next();
                                if (StringsKt.isBlank(credential.getEmail())) {
                                    return false;
                                }
                            }
                        }
                    } else {
                        List products = ((CreatePackageState)state0.getValue()).childProducts;
                        List list2 = products;
                        // Any null entry makes the result false; an empty list, or one with no
                        // nulls, leads to true.
                        if (!list2.isEmpty()) {
                            Iterator iterator = list2.iterator();
                            while (iterator.hasNext()) {
                                Product product = (Product)iterator.next();
                                if (product == null) {
                                    return false;
                                }
                            }
                        }
                    }
                    // Reached only with a non-blank name and no failing entry in the list for the
                    // current mode.
                    return true;
                }
                return false;
            case 6:
                state.setValue(false);
                return Unit.INSTANCE;
            case 7:
                state.setValue(false);
                return Unit.INSTANCE;
            case 8:
                state.setValue(false);
                return Unit.INSTANCE;
            case 9:
                state.setValue(false);
                return Unit.INSTANCE;
            case 10:
                state.setValue(false);
                return Unit.INSTANCE;
            case 11:
                state.setValue(false);
                return Unit.INSTANCE;
            case 12:
                state.setValue(true);
                return Unit.INSTANCE;
            case 13:
                state.setValue(true);
                return Unit.INSTANCE;
            case 14:
                state.setValue(true);
                return Unit.INSTANCE;
            case 15:
                state.setValue(true);
                return Unit.INSTANCE;
            case 16:
                state.setValue(false);
                return Unit.INSTANCE;
            case 17:
                state.setValue(false);
                return Unit.INSTANCE;
            case 18:
                state.setValue(true);
                return Unit.INSTANCE;
            case 19:
                state.setValue(true);
                return Unit.INSTANCE;
            case 20:
                state.setValue(false);
                return Unit.INSTANCE;
            case 21:
                // Indices 21 to 24 each set the state to null, so it must accept a nullable value.
                state.setValue(null);
                return Unit.INSTANCE;
            case 22:
                state.setValue(null);
                return Unit.INSTANCE;
            case 23:
                state.setValue(null);
                return Unit.INSTANCE;
            case 24:
                state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                state.setValue(false);
                return Unit.INSTANCE;
            case 26:
                // Resets the state to an empty string, so here it must hold a String.
                state.setValue("");
                return Unit.INSTANCE;
            case 27:
                state.setValue(false);
                return Unit.INSTANCE;
            case 28:
                state.setValue(false);
                return Unit.INSTANCE;
            default:
                state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
