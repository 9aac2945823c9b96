package greetings;

import A6.E_2;
import A6.p_2;

import C.G_2;

import android.view.Menu;

import m0.c_2;

import z6.h;

import messages.GreetingMessage;

import kotlin.jvm.functions.Function0;

/**
 * Holds the greeting tables: date-keyed holiday messages plus message and icon lists for morning,
 * afternoon and night. A second constructor reuses the same fields for unrelated values.
 */
public final class GreetingCatalog {
    public final Object holidays;

    public GreetingCatalog() {
        // Keys are month-day strings, "MM-DD", so each entry matches the same date every year
        // regardless of the year.
        this.holidays = E_2.E(new h[]{new h("02-14", new GreetingMessage("\u00a1Feliz d\u00eda del Amor y la Amistad!", "\u2764\ufe0f", 2131820547)), new h("03-08", new GreetingMessage("Conmemorando el D\u00eda de la Mujer.", "\ud83d\udcaa", 2131820554)), new h("10-31", new GreetingMessage("\u00a1Dulce o truco! Feliz Halloween", "\ud83c\udf83", 2131820550)), new h("12-24", new GreetingMessage("\u00a1Feliz Nochebuena!", "\ud83c\udf84", 2131820559)), new h("12-25", new GreetingMessage("\u00a1Feliz Navidad!", "\ud83c\udf81", 2131820546)), new h("12-31", new GreetingMessage("\u00a1A celebrar el Fin de A\u00f1o!", "\ud83c\udf89", 2131820549))});
        this.morningMessages = p_2.N(new String[]{"Buenos d\u00edas", "\u00a1A empezar el d\u00eda!", "\u00a1Qu\u00e9 tengas una gran ma\u00f1ana!"});
        // Two sunrise icons share one resource id, so the icon strings are not a one-to-one match
        // for the ids.
        this.morningIcons = p_2.N(new h[]{new h("\u2600\ufe0f", 2131820555), new h("\u2615", 2131820545), new h("\ud83c\udf05", 2131820557), new h("\ud83c\udf04", 2131820557)});
        this.afternoonMessages = p_2.N(new String[]{"Buenas tardes", "\u00a1Espero que tengas una buena tarde!", "Continuemos con energ\u00eda"});
        this.afternoonIcons = p_2.N(new h[]{new h("\ud83c\udf24\ufe0f", 2131820544), new h("\ud83c\udf07", 2131820558), new h("\ud83d\ude0e", 2131820556)});
        this.nightMessages = p_2.N(new String[]{"Buenas noches", "Hora de descansar", "\u00a1Hasta ma\u00f1ana!"});
        this.nightIcons = p_2.N(new h[]{new h("\ud83c\udf19", 2131820548), new h("\ud83d\ude34", 2131820552), new h("\u2728", 2131820553)});
    }

    public Object morningMessages;
    public Object morningIcons;
    public Object afternoonMessages;
    public Object afternoonIcons;
    public Object nightMessages;
    public Object nightIcons;

    // Second use of the same fields: the first holds the given callback, the second a default value, the rest start null.
    public GreetingCatalog(G_2 callback) {
        this.holidays = callback;
        this.morningMessages = c_2.e;
        this.morningIcons = null;
        this.afternoonIcons = null;
        this.afternoonMessages = null;
        this.nightMessages = null;
        this.nightIcons = null;
    }

    /**
     * Maps the action's enum ordinal to a platform string title; an ordinal outside 0..4 throws
     * instead of adding an untitled item.
     */
    public static void addActionMenuItem(Menu menu, TextAction action) {
        int itemId = action.id;
        int order = action.order;
        int ordinal = action.ordinal();
        int titleRes;
        if (ordinal == 0) {
            titleRes = android.R.string.copy;
        } else if (ordinal == 1) {
            titleRes = android.R.string.paste;
        } else if (ordinal == 2) {
            titleRes = android.R.string.cut;
        } else if (ordinal == 3) {
            titleRes = android.R.string.selectAll;
        } else if (ordinal == 4) {
            titleRes = android.R.string.autofill;
        } else {
            throw new E2.c_2();
        }
        // The item goes into group 0 using the action's own id and order, with show-as-action flag
        // 1.
        menu.add(0, itemId, order, titleRes).setShowAsAction(1);
    }

    /**
     * Keeps the menu in step with the handler: a present handler adds a missing item, and a null
     * handler removes an existing one. Every other case leaves the menu unchanged.
     */
    public static void updateActionMenuItem(Menu menu, TextAction action, Function0 handler) {
        int itemId = action.id;
        if (handler != null && menu.findItem(itemId) == null) {
            addActionMenuItem(menu, action);
        } else {
            if (handler != null || menu.findItem(itemId) == null) {
                return;
            }
            menu.removeItem(itemId);
        }
    }
}
