/*
 * Appends each value flowSource emits to collectedValues, suspending until the flow ends.
 */
package app.viewmodel

internal suspend fun CustomerViewModel2.observeFlow() {
    flowSource.flow().collect { value -> collectedValues.add(value) }
}
