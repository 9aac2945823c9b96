/*
 * Casts the argument for the chosen kind and forwards it to CustomerViewModel2, then returns Unit;
 * kinds 0 and 1 do the same thing.
 */
package app.inventory

import app.model.AccountField as FormField
import app.viewmodel.CustomerViewModel2

/**
 * Change callbacks of the product form; [kind] selects which one:
 * 0-1 pass a tag id to [CustomerViewModel2.removeTag], the others update one field.
 */
public class ProductFieldCallback(
    private val repository: CustomerViewModel2,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kinds outside 0 to 8, including negatives, fall to the PASSWORD branch.
        when (kind) {
            0 -> repository.removeTag(p1 as String)
            1 -> repository.removeTag(p1 as String)
            2 -> repository.updateField(FormField.NAME, p1 as String)
            3 -> repository.updateField(FormField.SALE_PRICE, p1 as String)
            4 -> repository.updateField(FormField.PURCHASE_PRICE, p1 as String)
            5 -> repository.updateField(FormField.NOTE, p1 as String)
            // The profile count arrives as an Int and is passed as its decimal text, so 3 becomes
            // "3", like the string values of the other branches.
            6 -> repository.updateField(FormField.PROFILES, (p1 as Int).toString())
            7 -> repository.updateField(FormField.STOCK, p1 as String)
            8 -> repository.updateField(FormField.EMAIL, p1 as String)
            else -> repository.updateField(FormField.PASSWORD, p1 as String)
        }
        return Unit
    }
}
