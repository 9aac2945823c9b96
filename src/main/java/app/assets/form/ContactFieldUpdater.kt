/*
 * Forwards an edited string to the view model: kinds 1 to 4 each update one contact field, and any
 * other kind toggles that string as a tag.
 */
package app.assets.form

import app.model.ContactField
import app.viewmodel.CustomerViewModel

class ContactFieldUpdater (private val editor: CustomerViewModel,
                           private val kind: Int) : (String) -> Unit {

    override fun invoke(s: String) {
        when (kind) {
            1 -> editor.updateContactField(ContactField.NAME, s)
            2 -> editor.updateContactField(ContactField.WHATSAPP, s)
            3 -> editor.updateContactField(ContactField.TELEGRAM, s)
            4 -> editor.updateContactField(ContactField.NOTE, s)
            else -> editor.toggleTag(s)
        }
    }
}
