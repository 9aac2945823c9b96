/*
 * Implements FileManager by holding the Context it is given.
 */
package app.files

import android.content.Context
import app.data.files.FileManager

class DefaultFileManager(override val context: Context) : FileManager
