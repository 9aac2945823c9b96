/*
 * Maps stored product type codes to named kinds.
 */
package app.mapper

/** Product.type codes: 1 by profile and 3 complete (as the creators store them), 2 and 4 the packages. */
enum class AppMappers(val value: Int) {
    PROFILES(1), COMBO(2), COMPLETE(3), TRIO(4);

    companion object {
        /**
         * Unknown codes fall back to PROFILES, so fromType(9) returns PROFILES. fromInt is the
         * same lookup.
         */
        fun fromType(type: Int) = entries.firstOrNull { it.value == type } ?: PROFILES
        fun fromInt(type: Int) = fromType(type)
    }
}
