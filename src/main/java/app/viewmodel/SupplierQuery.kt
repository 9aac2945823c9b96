package app.viewmodel

import com.welrotro.streamhub.domain.models.Supplier

/** The text the supplier search matches against. */
internal val Supplier.query: String get() = "$name $whatsApp $telegram $note".lowercase()
