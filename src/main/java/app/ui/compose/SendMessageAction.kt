/*
 * Callback with two unrelated behaviours, and the constructor used fixes which one runs: the
 * calendar constructor sets kind 0 and the message constructor sets kind 1. Kind 0 takes a
 * LazyItems scope and adds month items covering the year range. Kind 1 takes a Message, fills its
 * description into a text and sends it via WhatsApp or Telegram as the channel state says. Missing
 * data is reported through the error state, and both kinds return UnitValue.INSTANCE.
 */
package app.ui.compose

import android.content.Context
import blocks.ComposableBlock
import calendar.CalendarColors
import calendar.CalendarLocale
import calendar.CalendarModel
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Message
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import core.UnitValue
import functions.UnaryFunction
import lists.LazyItems
import ranges.ClosedSpan
import ranges.IntSpan
import runtime.MutableStateHolder
import runtime.StateHolder
import share.MessageSender
import util.Texts

class SendMessageAction : UnaryFunction {
    /**
     * The fields are shared by both kinds and filled by position, so their names fit only kind 1.
     * In kind 0, sendingState holds the range, customer the model, errorState the locale, and so
     * on as the calendar constructor assigns them.
     */
    val kind: Int
    val sendingState: Any?
    val customer: Any?
    val errorState: Any?
    val missingCustomerText: Any?
    val sale: Any?
    val product: Any?
    val entries: List<*>?
    val channelState: Any?
    val context: Any?
    val missingWhatsAppText: Any?
    val missingTelegramText: Any?

    constructor(
        sendingState: MutableStateHolder?,
        customer: Customer?,
        errorState: MutableStateHolder?,
        missingCustomerText: String?,
        sale: Sale?,
        product: Product?,
        entries: List<*>?,
        channelState: MutableStateHolder?,
        context: Context?,
        missingWhatsAppText: String?,
        missingTelegramText: String?,
    ) {
        this.kind = 1
        this.sendingState = sendingState
        this.customer = customer
        this.errorState = errorState
        this.missingCustomerText = missingCustomerText
        this.sale = sale
        this.product = product
        this.entries = entries
        this.channelState = channelState
        this.context = context
        this.missingWhatsAppText = missingWhatsAppText
        this.missingTelegramText = missingTelegramText
    }

    constructor(
        range: ClosedSpan?,
        model: CalendarModel?,
        locale: CalendarLocale?,
        start: Long?,
        end: Long?,
        onSelect: UnaryFunction?,
        colors: CalendarColors?,
        selection: DaySelection?,
        formatter: DayFormatter?,
        dayColors: DayColors?,
        entries: List<*>?,
    ) {
        // Every field except entries gets a calendar value here, and invoke casts each back to the
        // same type from the same field.
        this.kind = 0
        this.sendingState = range
        this.customer = model
        this.errorState = locale
        this.missingCustomerText = start
        this.sale = end
        this.product = onSelect
        this.channelState = colors
        this.context = selection
        this.missingWhatsAppText = formatter
        this.missingTelegramText = dayColors
        this.entries = entries
    }

    override fun invoke(o: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                val range: IntSpan = sendingState as ClosedSpan
                val model = customer as CalendarModel?
                val locale = errorState as CalendarLocale?
                val start = missingCustomerText as Long?
                val end = sale as Long?
                val onSelect = product as UnaryFunction?
                val colors = channelState as CalendarColors?
                val selection = context as DaySelection?
                val formatter = missingWhatsAppText as DayFormatter?
                val dayColors = missingTelegramText as DayColors?
                val scope = o as LazyItems
                val monthHeight = MonthDimens.HEIGHT
                // one item per month of every year in the range
                val count = (range.last - range.first + 1) * 12
                val monthContent = MonthContent(model, locale, start, end, onSelect, colors, selection, formatter, dayColors, entries)
                // Each item renders the shared MonthContent. With first 10 and last 11, count is
                // (11 - 10 + 1) * 12 = 24, and equal ends give 12.
                LazyItems.items(scope, count, null, ComposableBlock(682334170, monthContent, true), 6)
                return unit
            }

            else -> {
                val sending = sendingState as MutableStateHolder
                val buyer = customer as Customer?
                val error = errorState as MutableStateHolder
                val missingCustomer = missingCustomerText as String?
                val soldItem = sale as Sale?
                val soldProduct = product as Product?
                val channel: StateHolder = channelState as MutableStateHolder
                val appContext = context as Context?
                val missingWhatsApp = missingWhatsAppText as String?
                val missingTelegram = missingTelegramText as String?
                val message = o as Message
                // The sending flag is cleared before any check, so it is false after every call,
                // whether a message is sent or an error is set.
                sending.setValue(false)
                // Without a customer nothing is sent, and the missing-customer text goes to the
                // error state.
                if (buyer == null) {
                    error.setValue(missingCustomer)
                } else {
                    val text = Texts.fillTemplate(message.description, soldItem, soldProduct, buyer, entries)
                    // Only the exact values "whatsapp" and "telegram" lead to a send; any other
                    // value, null included, sends nothing and sets no error.
                    val value = channel.getValue() as String?
                    if (value == "whatsapp") {
                        // An empty WhatsApp handle sets the WhatsApp error text instead of
                        // sending, and Telegram is checked the same way.
                        if (buyer.whatsApp.length > 0) {
                            MessageSender.sendWhatsApp(buyer, appContext, text)
                        } else {
                            error.setValue(missingWhatsApp)
                        }
                    } else if (value == "telegram") {
                        if (buyer.telegram.length > 0) {
                            MessageSender.sendTelegram(buyer, appContext, text)
                        } else {
                            error.setValue(missingTelegram)
                        }
                    }
                }
                return unit
            }
        }
    }
}
