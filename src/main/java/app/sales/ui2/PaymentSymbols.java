/*
 * Holds five shared ComposableLambdaImpl instances created once when the class loads. Three wrap
 * IconScreenLambda slots and two wrap ComposableSlots text button slots, each with its own fixed
 * key and tracking off.
 */
package app.sales.ui2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PaymentSymbols {
    public static final ComposableLambdaImpl cashSymbol = new ComposableLambdaImpl(1083125371, false, IconScreenLambda.slot14);
    public static final ComposableLambdaImpl cardSymbol = new ComposableLambdaImpl(-548311223, false, ComposableSlots.textButtonSlot10);
    public static final ComposableLambdaImpl transferSymbol = new ComposableLambdaImpl(585757312, false, ComposableSlots.textButtonSlot11);
    public static final ComposableLambdaImpl walletSymbol = new ComposableLambdaImpl(-924987828, false, IconScreenLambda.slot15);
    public static final ComposableLambdaImpl voucherSymbol = new ComposableLambdaImpl(-31891287, false, IconScreenLambda.slot16);
}
