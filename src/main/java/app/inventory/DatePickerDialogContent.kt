/*
 * Wraps a DatePicker bound to a caller-held DatePickerState in an object called with a
 * ColumnScope, so it can be passed where a dialog expects its content. The picker writes the
 * user's choice into dialogState, which the owner of that state reads; caseIndex selects a branch
 * but changes nothing visible.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
package app.inventory

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

class DatePickerDialogContent(
    val dialogState: DatePickerState,
    val caseIndex: Int,
) {
    // Content of a DatePickerDialog; every variant shows the picker without the mode toggle.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Any caseIndex outside 0 to 4, including negative values, falls to else, which makes the
        // same call.
        when(this.caseIndex) {
            0 -> DatePicker(state = dialogState, showModeToggle = false)
            1 -> DatePicker(state = dialogState, showModeToggle = false)
            2 -> DatePicker(state = dialogState, showModeToggle = false)
            3 -> DatePicker(state = dialogState, showModeToggle = false)
            4 -> DatePicker(state = dialogState, showModeToggle = false)
            else -> DatePicker(state = dialogState, showModeToggle = false)
        }
    }
}
