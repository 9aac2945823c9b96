/*
 * Enumerates contact attributes, adding folder id and rating to the text fields.
 */
package app.model

enum class ContactType { FOLDER_ID, NAME, WHATSAPP, TELEGRAM, RATING, NOTE }
