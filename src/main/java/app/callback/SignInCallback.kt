/*
 * Gives ActivityResultLauncher<Intent> the name SignInCallback, so the two names are
 * interchangeable.
 */
package app.callback

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

typealias SignInCallback = ActivityResultLauncher<Intent>
