/*
 * Runs one package-form callback selected by kind: it casts the argument, writes either through
 * viewModel.updateField or straight into viewModel.state, and always returns Unit.
 */
package app.inventory

import app.model.AccountField as FormField
import app.state.CreationMode
import app.viewmodel.PackageViewModel
import kotlinx.coroutines.flow.update

/**
 * Callbacks of the package form; [kind] selects which one:
 * 0 toggles a tag, 1-4 edit a text field, any other value sets the creation mode.
 */
public class ProductEditCallback(
    private val viewModel: PackageViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val tagId = p0 as String
                // update may rerun this lambda if state changes concurrently, so it builds a new
                // list instead of mutating state.tags. For example, with tags [a, b], tagId b
                // gives [a] and tagId c gives [a, b, c].
                viewModel.state.update { state ->
                    val tagIds = state.tags.toMutableList()
                    if (tagIds.contains(tagId)) {
                        tagIds.remove(tagId)
                    } else {
                        tagIds.add(tagId)
                    }
                    state.copy(tags = tagIds)
                }
            }
            1 -> viewModel.updateField(FormField.SALE_PRICE, p0 as String)
            2 -> viewModel.updateField(FormField.PURCHASE_PRICE, p0 as String)
            3 -> viewModel.updateField(FormField.NOTE, p0 as String)
            4 -> viewModel.updateField(FormField.NAME, p0 as String)
            else -> {
                // Any kind outside 0 to 4, including negatives, reaches this branch and expects a
                // CreationMode.
                val mode = p0 as CreationMode
                viewModel.state.update { it.copy(creationMode = mode) }
            }
        }
        return Unit
    }
}
