/*
 * Collection view over a c_2 map that takes its size from the map's b field, answers contains from
 * its keys, and iterates with a g_2 built from the from value and the map. EMPTY uses b0.b_2.a for
 * both ends and c_2.c as the map.
 */
package app.view;

import A6.j_2;

import W6.g_2;

import Z.c_2;

import java.util.Iterator;

public final class KeyView extends j_2 implements X.b_2 {
    public static final KeyView EMPTY = new KeyView(b0.b_2.a, b0.b_2.a, c_2.c);
    public final Object from;
    public final c_2 map;
    public final Object to;

    public KeyView(Object obj, Object obj2, c_2 map) {
        this.from = obj;
        this.to = obj2;
        this.map = map;
    }

    // Number of entries, read from the backing map
    @Override
    public final int a() {
        return this.map.b;
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership checks keys only, so a value held in the map counts as contained only if it
        // is also a key.
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        // Each call makes a new iterator, so separate iterations do not share position.
        return new g_2(this.from, this.map);
    }
}
