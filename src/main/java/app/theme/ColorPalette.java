/*
 * Holds a twelve-entry list of hex color strings and picks one of them at random.
 */
package app.theme;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ColorPalette {
    public static final List<String> hexColors = CollectionsKt.listOf(new String[]{
            "#FF5733",
            "#FFC300",
            "#DAF7A6",
            "#33FF57",
            "#33B5FF",
            "#581845",
            "#C70039",
            "#900C3F",
            "#FF33A1",
            "#A133FF",
            "#33FFDA",
            "#808080"
    });

    /**
     * A new Random is made on each call, and nextInt(12) gives an index from 0 to 11, so the same
     * entry can come back on later calls.
     */
    public static String generateRandomColor() {
        return hexColors.get(new java.util.Random().nextInt(hexColors.size()));
    }
}
