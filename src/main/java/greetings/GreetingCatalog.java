package greetings;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import messages.GreetingMessage;

/**
 * Holds the greeting tables: date-keyed holiday messages plus message and icon lists for morning,
 * afternoon and night.
 */
public final class GreetingCatalog {
    public final Object holidays;

    public GreetingCatalog() {
        // Keys are month-day strings, "MM-DD", so each entry matches the same date every year
        // regardless of the year.
        this.holidays = MapsKt.mapOf(new Pair[]{new Pair("02-14", new GreetingMessage("\u00a1Feliz d\u00eda del Amor y la Amistad!", "\u2764\ufe0f", 2131820547)), new Pair("03-08", new GreetingMessage("Conmemorando el D\u00eda de la Mujer.", "\ud83d\udcaa", 2131820554)), new Pair("10-31", new GreetingMessage("\u00a1Dulce o truco! Feliz Halloween", "\ud83c\udf83", 2131820550)), new Pair("12-24", new GreetingMessage("\u00a1Feliz Nochebuena!", "\ud83c\udf84", 2131820559)), new Pair("12-25", new GreetingMessage("\u00a1Feliz Navidad!", "\ud83c\udf81", 2131820546)), new Pair("12-31", new GreetingMessage("\u00a1A celebrar el Fin de A\u00f1o!", "\ud83c\udf89", 2131820549))});
        this.morningMessages = CollectionsKt.listOf(new String[]{"Buenos d\u00edas", "\u00a1A empezar el d\u00eda!", "\u00a1Qu\u00e9 tengas una gran ma\u00f1ana!"});
        // Two sunrise icons share one resource id, so the icon strings are not a one-to-one match
        // for the ids.
        this.morningIcons = CollectionsKt.listOf(new Pair[]{new Pair("\u2600\ufe0f", 2131820555), new Pair("\u2615", 2131820545), new Pair("\ud83c\udf05", 2131820557), new Pair("\ud83c\udf04", 2131820557)});
        this.afternoonMessages = CollectionsKt.listOf(new String[]{"Buenas tardes", "\u00a1Espero que tengas una buena tarde!", "Continuemos con energ\u00eda"});
        this.afternoonIcons = CollectionsKt.listOf(new Pair[]{new Pair("\ud83c\udf24\ufe0f", 2131820544), new Pair("\ud83c\udf07", 2131820558), new Pair("\ud83d\ude0e", 2131820556)});
        this.nightMessages = CollectionsKt.listOf(new String[]{"Buenas noches", "Hora de descansar", "\u00a1Hasta ma\u00f1ana!"});
        this.nightIcons = CollectionsKt.listOf(new Pair[]{new Pair("\ud83c\udf19", 2131820548), new Pair("\ud83d\ude34", 2131820552), new Pair("\u2728", 2131820553)});
    }

    public Object morningMessages;
    public Object morningIcons;
    public Object afternoonMessages;
    public Object afternoonIcons;
    public Object nightMessages;
    public Object nightIcons;
}
