/*
 * Converts a list of strings to one comma-joined string and back. fromList joins with no spaces,
 * and fromString splits on commas and trims each piece, so ["a", "b"] becomes "a,b" and then ["a",
 * "b"] again.
 */
package com.welrotro.streamhub.core.local.converters;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.Arrays;

import java.util.ArrayList;
import java.util.List;

public final class StringListConverter {
    public static final int $stable = 0;

    /**
     * A null list gives the empty string, and an empty list joins to the empty string as well.
     */
    public final String fromList(List<String> ids) {
        if (ids != null) {
            String str = String.join(",", ids);
            if (str != null) {
                return str;
            }
        }
        return "";
    }

    /**
     * Splits on commas and trims each piece before adding it; a null string gives an empty list.
     */
    public final List<String> fromString(String ids) {
        // An empty string also yields the empty list, not a list holding one empty item.
        if (ids != null && !ids.isEmpty()) {
            // Limit -1 keeps trailing empty pieces, so "a, b," gives ["a", "b", ""].
            Iterable $this$map$iv = Arrays.asList(ids.split(",", -1));
            ArrayList<String> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
            for (String item$iv$iv : (Iterable<String>) $this$map$iv) {
                destination$iv$iv.add(StringsKt.trim((CharSequence) item$iv$iv).toString());
            }
            return destination$iv$iv;
        }
        return CollectionsKt.emptyList();
    }

    public StringListConverter() {
    }
}
