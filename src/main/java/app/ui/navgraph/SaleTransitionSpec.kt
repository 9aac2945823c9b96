/*
 * Builds one transition value per navigation destination. type picks a branch, and every branch
 * pairs a mapper with animationSpec through H_2.j or H_2.m, then calls .a with H_2.d or H_2.e
 * applied to initial and 2. The mappers come from TransitionMapper, OffsetMapper and ValueMapper.
 * Every ValueMapper used here takes a k between 5 and 14, a range in which ValueMapper negates its
 * integer input. The invoke argument is never read, so the result depends only on the constructor
 * values.
 */
package app.ui.navgraph

import q.H_2

import app.animation.l0_2

/**
 * Values above 26 and negative values fall to the else branch, which matches types 2, 6, 8, 15, 19
 * and 23.
 */
class SaleTransitionSpec(
    val animationSpec: l0_2,
    val initial: l0_2,
    val type: Int
) : (Any?) -> Any? {

    override operator fun invoke(argument: Any?): Any? {
        return when (type) {
            // H_2.j is always paired with H_2.d, and H_2.m with H_2.e. Up to type 9, even types
            // use j and odd types use m; from type 10 the pattern flips, so 10 uses m and 11 uses
            // j.
            0 -> H_2.j(TransitionMapper(23), animationSpec).a(H_2.d(initial, 2))
            1 -> H_2.m(OffsetMapper(2), animationSpec).a(H_2.e(initial, 2))
            2 -> H_2.j(OffsetMapper(2), animationSpec).a(H_2.d(initial, 2))
            3 -> H_2.m(TransitionMapper(25), animationSpec).a(H_2.e(initial, 2))
            4 -> H_2.j(TransitionMapper(26), animationSpec).a(H_2.d(initial, 2))
            5 -> H_2.m(OffsetMapper(2), animationSpec).a(H_2.e(initial, 2))
            6 -> H_2.j(OffsetMapper(2), animationSpec).a(H_2.d(initial, 2))
            7 -> H_2.m(ValueMapper(2), animationSpec).a(H_2.e(initial, 2))
            8 -> H_2.j(OffsetMapper(2), animationSpec).a(H_2.d(initial, 2))
            9 -> H_2.m(ValueMapper(8), animationSpec).a(H_2.e(initial, 2))
            10 -> H_2.m(ValueMapper(11), animationSpec).a(H_2.e(initial, 2))
            11 -> H_2.j(ValueMapper(12), animationSpec).a(H_2.d(initial, 2))
            12 -> H_2.m(OffsetMapper(2), animationSpec).a(H_2.e(initial, 2))
            13 -> H_2.j(ValueMapper(7), animationSpec).a(H_2.d(initial, 2))
            14 -> H_2.m(OffsetMapper(2), animationSpec).a(H_2.e(initial, 2))
            15 -> H_2.j(OffsetMapper(2), animationSpec).a(H_2.d(initial, 2))
            16 -> H_2.m(ValueMapper(13), animationSpec).a(H_2.e(initial, 2))
            17 -> H_2.j(ValueMapper(9), animationSpec).a(H_2.d(initial, 2))
            18 -> H_2.m(OffsetMapper(2), animationSpec).a(H_2.e(initial, 2))
            19 -> H_2.j(OffsetMapper(2), animationSpec).a(H_2.d(initial, 2))
            20 -> H_2.m(ValueMapper(10), animationSpec).a(H_2.e(initial, 2))
            21 -> H_2.j(ValueMapper(6), animationSpec).a(H_2.d(initial, 2))
            22 -> H_2.m(OffsetMapper(2), animationSpec).a(H_2.e(initial, 2))
            23 -> H_2.j(OffsetMapper(2), animationSpec).a(H_2.d(initial, 2))
            24 -> H_2.m(ValueMapper(5), animationSpec).a(H_2.e(initial, 2))
            25 -> H_2.j(ValueMapper(14), animationSpec).a(H_2.d(initial, 2))
            26 -> H_2.m(OffsetMapper(2), animationSpec).a(H_2.e(initial, 2))
            else -> H_2.j(OffsetMapper(2), animationSpec).a(H_2.d(initial, 2))
        }
    }
}
