/*
 * Builds the enter or exit transition for a destination, chosen by an index fixed at construction.
 * Each branch builds a spec from a NavArgsMapper or NavArgsFactory with a numeric argument and
 * fromState, then combines it with a target built from toState. Enter specs are always paired with
 * enterTarget and exit specs with exitTarget, so a branch's direction is set by which pair it
 * calls. New objects are built on every invocation, and the result is returned as Any.
 */
package app.ui.navgraph

import app.animation.AnimationSpec2
import app.navigation.AnimatedScope
import app.navigation.AnimationSpecs

/**
 * Enter or exit transition of a destination; [index] selects the offset and direction.
 */
internal class ScreenAnimationSpec(
    private val fromState: AnimationSpec2,
    private val toState: AnimationSpec2,
    private val index: Int,
) : Function1<AnimatedScope, Any> {

    /**
     * The when expression yields the combined transition directly. For example, index 3 builds
     * enterSpec(NavArgsMapper(8), fromState) and combines it with enterTarget(toState).
     */
    override fun invoke(scope: AnimatedScope): Any = when (index) {
        // Indexes 0 and 5 produce identical transitions, since both are enter specs built from
        // NavArgsMapper(2).
        0 -> AnimationSpecs.enterSpec(NavArgsMapper(2), fromState).combineWith(AnimationSpecs.enterTarget(toState))
        1 -> AnimationSpecs.exitSpec(NavArgsMapper(5), fromState).combineWith(AnimationSpecs.exitTarget(toState))
        2 -> AnimationSpecs.exitSpec(NavArgsMapper(3), fromState).combineWith(AnimationSpecs.exitTarget(toState))
        3 -> AnimationSpecs.enterSpec(NavArgsMapper(8), fromState).combineWith(AnimationSpecs.enterTarget(toState))
        4 -> AnimationSpecs.exitSpec(NavArgsMapper(2), fromState).combineWith(AnimationSpecs.exitTarget(toState))
        5 -> AnimationSpecs.enterSpec(NavArgsMapper(2), fromState).combineWith(AnimationSpecs.enterTarget(toState))
        6 -> AnimationSpecs.exitSpec(NavArgsMapper(10), fromState).combineWith(AnimationSpecs.exitTarget(toState))
        7 -> AnimationSpecs.enterSpec(NavArgsMapper(7), fromState).combineWith(AnimationSpecs.enterTarget(toState))
        8 -> AnimationSpecs.exitSpec(NavArgsMapper(2), fromState).combineWith(AnimationSpecs.exitTarget(toState))
        9 -> AnimationSpecs.enterSpec(NavArgsMapper(6), fromState).combineWith(AnimationSpecs.enterTarget(toState))
        10 -> AnimationSpecs.exitSpec(NavArgsMapper(2), fromState).combineWith(AnimationSpecs.exitTarget(toState))
        11 -> AnimationSpecs.enterSpec(NavArgsMapper(2), fromState).combineWith(AnimationSpecs.enterTarget(toState))
        12 -> AnimationSpecs.enterSpec(NavArgsMapper(2), fromState).combineWith(AnimationSpecs.enterTarget(toState))
        13 -> AnimationSpecs.exitSpec(NavArgsMapper(11), fromState).combineWith(AnimationSpecs.exitTarget(toState))
        14 -> AnimationSpecs.enterSpec(NavArgsMapper(4), fromState).combineWith(AnimationSpecs.enterTarget(toState))
        15 -> AnimationSpecs.exitSpec(NavArgsMapper(2), fromState).combineWith(AnimationSpecs.exitTarget(toState))
        // Index 16 is the only branch that passes 0 to NavArgsMapper.
        16 -> AnimationSpecs.exitSpec(NavArgsMapper(0), fromState).combineWith(AnimationSpecs.exitTarget(toState))
        17 -> AnimationSpecs.enterSpec(NavArgsMapper(12), fromState).combineWith(AnimationSpecs.enterTarget(toState))
        18 -> AnimationSpecs.exitSpec(NavArgsMapper(2), fromState).combineWith(AnimationSpecs.exitTarget(toState))
        19 -> AnimationSpecs.enterSpec(NavArgsMapper(2), fromState).combineWith(AnimationSpecs.enterTarget(toState))
        20 -> AnimationSpecs.exitSpec(NavArgsMapper(9), fromState).combineWith(AnimationSpecs.exitTarget(toState))
        21 -> AnimationSpecs.enterSpec(NavArgsMapper(1), fromState).combineWith(AnimationSpecs.enterTarget(toState))
        22 -> AnimationSpecs.exitSpec(NavArgsMapper(2), fromState).combineWith(AnimationSpecs.exitTarget(toState))
        23 -> AnimationSpecs.enterSpec(NavArgsMapper(2), fromState).combineWith(AnimationSpecs.enterTarget(toState))
        // Index 24 uses the largest argument in the table, NavArgsMapper(29), for an exit
        // transition.
        24 -> AnimationSpecs.exitSpec(NavArgsMapper(29), fromState).combineWith(AnimationSpecs.exitTarget(toState))
        // Index 25 builds its enter spec from NavArgsFactory rather than NavArgsMapper, although
        // it uses the same argument 8 as index 3.
        25 -> AnimationSpecs.enterSpec(NavArgsFactory(8), fromState).combineWith(AnimationSpecs.enterTarget(toState))
        26 -> AnimationSpecs.exitSpec(NavArgsMapper(2), fromState).combineWith(AnimationSpecs.exitTarget(toState))
        27 -> AnimationSpecs.enterSpec(NavArgsMapper(2), fromState).combineWith(AnimationSpecs.enterTarget(toState))
        // Index 28 also uses NavArgsFactory, here for an exit transition. Every index outside 0 to
        // 28 falls through to an enter transition built from NavArgsMapper(20).
        28 -> AnimationSpecs.exitSpec(NavArgsFactory(2), fromState).combineWith(AnimationSpecs.exitTarget(toState))
        else -> AnimationSpecs.enterSpec(NavArgsMapper(20), fromState).combineWith(AnimationSpecs.enterTarget(toState))
    }
}
