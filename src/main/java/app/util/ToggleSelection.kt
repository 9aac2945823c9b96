package app.util

/**
 * The aggregates' toggleSelected* use case (one class for every list; kind names the list):
 * adds item to the selection, or removes it when already selected.
 */
class ToggleSelection(private val kind: Int) {
    operator fun <T> invoke(selected: List<T>, item: T): List<T> = if (item in selected) selected - item else selected + item
}
