/*
 * Joins Map, P6.a_2 and Keyed into one type and adds no members of its own.
 */
package app.compose;

import java.util.Map;

public interface ExtendedMap extends Map, P6.a_2, Keyed {
}
