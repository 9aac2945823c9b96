/*
 * Indexes a list of segments by key. For each segment it records its list position, its running
 * start offset and its size. adjustOffset then moves one entry's offset and shifts the positions
 * of the other entries at or after it. The constructor rejects a negative start index.
 */
package app.compose;

import Q.H2_2;

import java.util.ArrayList;

public final class SegmentIndex {
    public final ArrayList items;
    public int numFilteredLines;
    public final int startIndex;
    public final ArrayList offsets;
    public final o.A_2 index;
    public final z6.m_2 lazyNodes;

    public SegmentIndex(ArrayList items, int startIndex) {
        this.items = items;
        this.startIndex = startIndex;
        // Checks.fail always throws, so a negative start index ends construction before the index
        // is built.
        if (startIndex < 0) {
            Checks.fail("Invalid start index");
        }
        this.offsets = new ArrayList();
        o.A_2 indexMap = new o.A_2();
        int currentOffset = 0;
        int itemCount = items.size();
        // Offsets add up in list order: sizes 3, 2 and 4 give offsets 0, 3 and 5.
        for (int i = 0; i < itemCount; i++) {
            Segment segment = (Segment) this.items.get(i);
            indexMap.h(segment.key, new NavArgs(i, currentOffset, segment.size));
            currentOffset += segment.size;
        }
        this.index = indexMap;
        this.lazyNodes = q2.Z_2.z(new H2_2(this, 2));
    }

    /**
     * Stores the new offset for the entry under key and shifts the position of every other
     * entry at or after it by the change. Returns false when no entry exists for key.
     */
    public final boolean adjustOffset(int key, int newOffset) {
        o.n_2 intObjectMap = this.index;
        NavArgs navArgs = (NavArgs) intObjectMap.b(key);
        if (navArgs == null) {
            return false;
        }
        int oldPosition = navArgs.position;
        // Example: an entry moved from offset 3 to offset 7 gives delta 4, so every other entry
        // whose position is at or after this one's gains 4.
        int delta = newOffset - navArgs.offset;
        navArgs.offset = newOffset;
        if (delta != 0) {
            Object[] values = intObjectMap.c;
            long[] keys = intObjectMap.a;
            int lastGroup = keys.length - 2;
            if (lastGroup < 0) {
                return true;
            }
            int group = 0;
            // Walks the occupied slots of the map, eight control bytes per group.
            while (true) {
                long groupKeys = keys[group];
                if (((~(groupKeys << 7)) & groupKeys & -9187201950435737472L) != -9187201950435737472L) {
                    // While group is below lastGroup this gives 8 slots. At group == lastGroup, ~0
                    // is -1 and -1 >>> 31 is 1, so only 8 - 1 = 7 slots are read, and the method
                    // returns below.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        long maskedKeys = groupKeys & 255;
                        // Control bytes below 128 mark occupied slots. Each slot maps to
                        // values[group * 8 + slot], so group 2, slot 3 reads values[19].
                        if (maskedKeys < 128) {
                            int slotIndex = (group << 3) + slot;
                            NavArgs otherArgs = (NavArgs) values[slotIndex];
                            if (otherArgs.position >= oldPosition && !otherArgs.equals(navArgs)) {
                                int adjustedPosition = otherArgs.position + delta;
                                // A shift that would go negative is dropped, and that entry keeps
                                // its old position.
                                if (adjustedPosition >= 0) {
                                    otherArgs.position = adjustedPosition;
                                }
                            }
                        }
                        groupKeys >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        } else {
            return true;
        }
    }
}
