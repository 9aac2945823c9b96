/*
 * Shared key table of six names, of the same kind ShapeDataParser passes to selectName.
 */
package app.shape;

import flow.ListContentHost;

public abstract class ShapeFillKeys {
    public static final ListContentHost KEYS = ListContentHost.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
