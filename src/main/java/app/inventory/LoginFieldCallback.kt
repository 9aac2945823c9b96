/*
 * Forwards one input value to a two-argument change handler, with caseIndex, fixed at
 * construction, choosing the key and the conversion. Keys are plain strings or FormField
 * constants; cases 9 and else pass the input as key or as value, with null on the other side.
 */
package app.inventory

import app.form.SaleField as FormField

class LoginFieldCallback(
    val caseIndex: Int,
    val onFieldChanged: (Any?, Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        // A wrong input type throws ClassCastException, for example null or an Int in case 0; case
        // 5 turns input 3 into "3".
        when(this.caseIndex) {
            0 -> onFieldChanged("email", input as String)
            1 -> onFieldChanged("password", input as String)
            2 -> onFieldChanged("pin", input as String)
            3 -> onFieldChanged("profile", input as String)
            4 -> onFieldChanged(FormField.PROFILE, input as String)
            5 -> onFieldChanged(FormField.PAYMENT_STATUS, (input as Int).toString())
            6 -> onFieldChanged(FormField.PIN, input as String)
            7 -> onFieldChanged(FormField.PROFILE, input as String)
            8 -> onFieldChanged(FormField.SALE_PRICE, input as String)
            9 -> onFieldChanged(input as String, null)
            else -> onFieldChanged(null, input as String)
        }
    }
}
