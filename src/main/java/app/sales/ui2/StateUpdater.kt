package app.sales.ui2

import app.form.SaleFormField
import app.viewmodel.SaleFormViewModel
import app.viewmodel.TagViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The type argument chooses which of four updates invoke performs on the bound receiver.
 */
class StateUpdater(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val type: Int
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), (Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        when (type) {
            0 -> {
                p1 as SaleFormField
                p2 as String
                val viewModel = receiver as SaleFormViewModel
                viewModel.updateField(p1, p2)
            }
            1 -> {
                val comboKey = p1 as String
                val profile = p2 as String
                val viewModel = receiver as SaleFormViewModel
                // Picking the profile already stored for a combo removes it, so a second tap
                // deselects; the map is copied so the old state stays unchanged.
                viewModel.formStateFlow.update { current ->
                    val updatedSelections = current.comboProfileSelections.toMutableMap()
                    if (updatedSelections[comboKey] == profile) {
                        updatedSelections.remove(comboKey)
                    } else {
                        updatedSelections[comboKey] = profile
                    }
                    current.copy(
                        comboProfileSelections = updatedSelections
                    )
                }
            }
            2 -> {
                // A null argument keeps the draft tag's current name or colour, letting one field
                // change without touching the other.
                p1 as String?
                p2 as String?
                val viewModel = receiver as TagViewModel
                viewModel.state.update { current ->
                    current.copy(
                        draftTag = current.draftTag.copy(
                            name = p1 ?: current.draftTag.name,
                            color = p2 ?: current.draftTag.color
                        )
                    )
                }
            }
            else -> {
                // Reacts to a focus change: pinning, focused bounds and focus interactions
                val previous = p1 as l0.p_2
                val current = p2 as l0.p_2
                val node = receiver as app.ui.state.N
                // Nothing happens unless node.w is set, and only when the focused flag actually
                // changes between previous and current.
                if (node.w) {
                    val isFocused = (current as l0.q_2).a()
                    if (isFocused != (previous as l0.q_2).a()) {
                        node.A?.invoke(isFocused)
                        if (isFocused) {
                            node.x0().launch(block = app.ui.state.M(node, null))
                            // containerRef gets filled by the traversal below; whatever it holds
                            // is pinned while focus lasts and kept in node.C for release.
                            val containerRef = kotlin.jvm.internal.z_2()
                            E0.f_2.t(node, B.m_2(16, containerRef, node))
                            val pinned = containerRef.a as C.Z_2?
                            pinned?.a()
                            node.C = pinned
                            val coordinates = node.D
                            // Focused bounds are reported only when coordinates exist and are
                            // attached; losing focus reports null.
                            if (coordinates != null && coordinates.W0().w) {
                                node.N0()?.J0(node.D)
                            }
                        } else {
                            // Losing focus releases the pin taken on gain and clears it so a later
                            // loss cannot release it twice.
                            node.C?.b()
                            node.C = null
                            node.N0()?.J0(null)
                        }
                        E0.f_2.o(node)
                        val interactionSource = node.z
                        if (interactionSource != null) {
                            if (isFocused) {
                                // Any earlier focus interaction is ended before a new one is
                                // emitted, so at most one stays open in node.B.
                                val oldFocus = node.B
                                if (oldFocus != null) {
                                    node.M0(interactionSource, w.e_2(oldFocus))
                                    node.B = null
                                }
                                val focus = w.d_2()
                                node.M0(interactionSource, focus)
                                node.B = focus
                            } else {
                                val oldFocus = node.B
                                if (oldFocus != null) {
                                    node.M0(interactionSource, w.e_2(oldFocus))
                                    node.B = null
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
