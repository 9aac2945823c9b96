/*
 * Builds fixed greeting tables once, at construction. The first table maps month-day keys to
 * holiday GreetingMessage values. Morning, afternoon and night each get a list of message strings
 * and a list of pairs that join an emoji string to a raw resource id. Every table is typed as
 * Object, so a reader must cast it to the Kotlin map or list type it holds.
 */
package greetings;

import com.welrotro.streamhub.R;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import messages.GreetingMessage;

/**
 * Holds the greeting tables: date-keyed holiday messages plus message and icon lists for morning,
 * afternoon and night.
 */
public final class GreetingCatalog {
    /**
     * Map from zero-padded month-day keys such as "02-14" to a GreetingMessage holding text, an
     * emoji and a raw resource id; looking up a day without an entry finds nothing.
     */
    public final Object holidays;

    public GreetingCatalog() {
        // Six holiday entries keyed as MM-dd, so a caller must format the date the same way for a
        // lookup to match.
        this.holidays = MapsKt.mapOf(new Pair[]{new Pair("02-14", new GreetingMessage("\u00a1Feliz d\u00eda del Amor y la Amistad!", "\u2764\ufe0f", R.raw.greeting_valentine)), new Pair("03-08", new GreetingMessage("Conmemorando el D\u00eda de la Mujer.", "\ud83d\udcaa", R.raw.greeting_women_day)), new Pair("10-31", new GreetingMessage("\u00a1Dulce o truco! Feliz Halloween", "\ud83c\udf83", R.raw.greeting_halloween)), new Pair("12-24", new GreetingMessage("\u00a1Feliz Nochebuena!", "\ud83c\udf84", R.raw.greeting_christmas_eve)), new Pair("12-25", new GreetingMessage("\u00a1Feliz Navidad!", "\ud83c\udf81", R.raw.greeting_christmas)), new Pair("12-31", new GreetingMessage("\u00a1A celebrar el Fin de A\u00f1o!", "\ud83c\udf89", R.raw.greeting_new_year))});
        this.morningMessages = CollectionsKt.listOf(new String[]{"Buenos d\u00edas", "\u00a1A empezar el d\u00eda!", "\u00a1Qu\u00e9 tengas una gran ma\u00f1ana!"});
        // Morning has four icon pairs while afternoon and night have three; the last two morning
        // emojis share the same sunrise resource.
        this.morningIcons = CollectionsKt.listOf(new Pair[]{new Pair("\u2600\ufe0f", R.raw.greeting_morning_sun), new Pair("\u2615", R.raw.greeting_morning_coffee), new Pair("\ud83c\udf05", R.raw.greeting_morning_sunrise), new Pair("\ud83c\udf04", R.raw.greeting_morning_sunrise)});
        this.afternoonMessages = CollectionsKt.listOf(new String[]{"Buenas tardes", "\u00a1Espero que tengas una buena tarde!", "Continuemos con energ\u00eda"});
        this.afternoonIcons = CollectionsKt.listOf(new Pair[]{new Pair("\ud83c\udf24\ufe0f", R.raw.greeting_afternoon_sun_cloud), new Pair("\ud83c\udf07", R.raw.greeting_afternoon_sunset), new Pair("\ud83d\ude0e", R.raw.greeting_afternoon_sunglasses)});
        this.nightMessages = CollectionsKt.listOf(new String[]{"Buenas noches", "Hora de descansar", "\u00a1Hasta ma\u00f1ana!"});
        this.nightIcons = CollectionsKt.listOf(new Pair[]{new Pair("\ud83c\udf19", R.raw.greeting_night_moon), new Pair("\ud83d\ude34", R.raw.greeting_night_sleep), new Pair("\u2728", R.raw.greeting_night_sparkles)});
    }

    /**
     * These lists are assigned only in the constructor, although the fields stay non-final and
     * public.
     */
    public Object morningMessages;
    public Object morningIcons;
    public Object afternoonMessages;
    public Object afternoonIcons;
    public Object nightMessages;
    public Object nightIcons;
}
