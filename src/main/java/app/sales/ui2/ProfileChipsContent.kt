/*
 * Emits one selectable entry per element of profiles, in a style fixed by branch. With branch 0
 * each entry goes to W5_2.c, with container and content colors picked by selection. With any other
 * value it goes to F0_2.e, with the selected flag as the first argument. A profile counts as
 * selected when the string form of its profile field equals query. Each entry gets a click action
 * wrapping onSelect and the profile, stored through g0 and reused until a change check on its
 * inputs fires. Of the invoke arguments, only the second (cast to U.m_2) and third (a Number) are
 * read.
 */
package app.sales.ui2

import Q.F0_2
import Q.J0_2
import Q.K0_2
import Q.W5_2
import Q.r5_2
import com.welrotro.streamhub.domain.models.AccountProfile
import components.ProfileSelectAction
import app.inventory.ProfileTitleComposable
import app.inventory.ProfileStringAction

import java.util.ArrayList

/**
 * The constructor values never change, so one instance always uses the same style, list and query
 * on every call.
 */
class ProfileChipsContent(
    val profiles: ArrayList<AccountProfile>,
    val query: String,
    val onSelect: (AccountProfile) -> Unit,
    val branch: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = U.l_2.a
        val composer = p2 as U.m_2
        val changed = (p3 as Number).toInt()
        when (branch) {
            0 -> {
                // True only when bit 0x10 of changed is set and bit 0x01 is clear: 16 passes (16
                // and 0x11 = 16), 17 does not (17). Only then is z() asked, and if it returns true
                // Q() runs and no entry is emitted.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                profiles.forEach { profile ->
                    val selected = profile.profile.toString() == query
                    val composerImpl = composer as U.r_2
                    composerImpl.V(-1382630137)
                    // Kotlin's or does not short-circuit, so both f calls run. The stored
                    // ProfileSelectAction is kept until one of them returns true or the slot holds
                    // U.l_2.a.
                    val selectChanged = composerImpl.f(onSelect) or composerImpl.f(profile)
                    var remembered = composerImpl.K()
                    if (selectChanged || remembered === empty) {
                        remembered = ProfileSelectAction(onSelect, profile, 1)
                        composerImpl.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.p(false)
                    val containerColor: Long
                    // Selected entries take fields a and b of J0_2, others take r_3 and s. Each
                    // arm calls V with its own constant, and the single p(false) after the if/else
                    // follows whichever arm ran.
                    if (selected) {
                        composerImpl.V(-1382624035)
                        containerColor = (composerImpl.j(K0_2.a) as J0_2).a
                    } else {
                        composerImpl.V(-1382622780)
                        containerColor = (composerImpl.j(K0_2.a) as J0_2).r_3
                    }
                    composerImpl.p(false)
                    val contentColor: Long
                    if (selected) {
                        composerImpl.V(-1382619681)
                        contentColor = (composerImpl.j(K0_2.a) as J0_2).b
                    } else {
                        composerImpl.V(-1382618362)
                        contentColor = (composerImpl.j(K0_2.a) as J0_2).s
                    }
                    composerImpl.p(false)
                    W5_2.c(
                        onClick, null, false, null,
                        Q.Q_2.b(containerColor, contentColor, composerImpl),
                        null, null, null,
                        c0.e_2.e(-1319858783, ProfileStringAction(profile, 10), composerImpl),
                        composerImpl, 805306368, 494,
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                profiles.forEach { profile ->
                    val selected = profile.profile.toString() == query
                    val composerImpl = composer as U.r_2
                    composerImpl.V(337222599)
                    // selected is part of this check because r5_2 receives it. Without
                    // g(selected), the stored action would keep an old selection flag after query
                    // changes.
                    val selectChanged = composerImpl.g(selected) or composerImpl.f(profile) or composerImpl.f(onSelect)
                    var remembered = composerImpl.K()
                    if (selectChanged || remembered === empty) {
                        remembered = r5_2(1, profile, onSelect, selected)
                        composerImpl.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.p(false)
                    F0_2.e(
                        selected, onClick,
                        c0.e_2.e(1610378610, ProfileTitleComposable(profile, 2), composerImpl),
                        null, false, null, null, null, null, null,
                        composerImpl, 384, 4088,
                    )
                }
            }
        }
        return Unit
    }
}
