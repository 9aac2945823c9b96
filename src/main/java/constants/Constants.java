/*
 * Holds one shared ObjectPool, created once when the class loads.
 */
package constants;

import pools.ObjectPool;

public abstract class Constants {
    public static final ObjectPool defaultPool = new ObjectPool(9);
}
