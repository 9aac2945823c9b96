/*
 * Read-only view of a contiguous range of a SourceList that shifts each index by a fixed offset
 * and copies no elements.
 */
package view;

import app.ui.StreamHubScreensKt;

import collections.BaseList;
import lists.SourceList;

import java.util.List;

public final class ListWindow extends BaseList {
    public final int offset;
    public final SourceList source;
    public final int size;

    public ListWindow(SourceList sourceList, int i, int i2) {
        super(0);
        this.source = sourceList;
        this.offset = i;
        StreamHubScreensKt.checkFromToIndex(i, i2, sourceList.size());
        this.size = i2 - i;
    }

    @Override
    public final Object get(int i) {
        StreamHubScreensKt.checkElementIndex(i, this.size);
        return this.source.get(this.offset + i);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final List subList(int i, int i2) {
        StreamHubScreensKt.checkFromToIndex(i, i2, this.size);
        // Offsets add up against the same source, so window (2, 6) with subList(1, 3) becomes
        // ListWindow(source, 3, 5), not a window over a window.
        return new ListWindow(this.source, i + this.offset, i2 + this.offset);
    }
}
