/*
 * Builds wa.me or t.me chat links for a customer and opens them with a view intent.
 */
package share

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotro.streamhub.domain.models.Customer

/** Opens the customer's chat in WhatsApp or Telegram with the text filled in. */
object MessageSender {
    /**
     * Every non-digit is removed, so "+1 (555) 010" becomes "1555010". The text is URL-encoded
     * into the query.
     */
    fun sendWhatsApp(customer: Customer, context: Context?, text: String) =
        open(context, "https://wa.me/" + customer.whatsApp.filter { it.isDigit() } + "?text=" + Uri.encode(text))

    /**
     * Only one leading "@" is removed from the handle.
     */
    fun sendTelegram(customer: Customer, context: Context?, text: String) =
        open(context, "https://t.me/" + customer.telegram.removePrefix("@") + "?text=" + Uri.encode(text))

    /**
     * A null context does nothing. NEW_TASK lets a context that is not an activity start the chat.
     */
    private fun open(context: Context?, url: String) =
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
