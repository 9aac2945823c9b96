package com.welrotro.streamhub.core.local.converters;

import A6.o_2;
import A6.q_2;
import A6.y_2;

import X6.h;

import java.util.ArrayList;
import java.util.List;

public final class StringListConverter {
    public static final int $stable = 0;

    /**
     * A null list is stored as an empty string, so null and empty lists read back alike.
     */
    public final String fromList(List<String> ids) {
        if (ids != null) {
            // Items are joined with a comma; an item that itself contains a comma will split into
            // two on reading.
            String str = o_2.n0(ids, ",", null, null, null, 62);
            if (str != null) {
                return str;
            }
        }
        return "";
    }

    /**
     * Splits on commas and passes each piece through h.H0 before adding it; a null string gives
     * y_2.a.
     */
    public final List<String> fromString(String ids) {
        if (ids != null) {
            Iterable $this$map$iv = h.C0(ids, new String[]{","});
            // The capacity is sized from the split result before it is filled.
            ArrayList<String> destination$iv$iv = new ArrayList<>(q_2.T($this$map$iv, 10));
            for (String item$iv$iv : (Iterable<String>) $this$map$iv) {
                destination$iv$iv.add(h.H0(item$iv$iv).toString());
            }
            return destination$iv$iv;
        }
        return y_2.a;
    }

    public StringListConverter() {
    }
}
