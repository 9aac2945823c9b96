/*
 * Enumerates the contact text fields: name, WhatsApp, Telegram and note.
 */
package app.model

enum class ContactField { NAME, WHATSAPP, TELEGRAM, NOTE }
