/*
 * Shared key table of three names, of the same kind ShapeDataParser passes to selectName.
 */
package app.shape;

import flow.ListContentHost;

public abstract class ShapeTrimKeys {
    public static final ListContentHost KEYS = ListContentHost.of("nm", "hd", "it");
}
