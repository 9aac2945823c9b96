/*
 * Declares a type that exposes an Android Context as a read-only property.
 */
package app.data.files

import android.content.Context

interface FileManager {
    val context: Context
}
