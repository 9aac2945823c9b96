/*
 * Maps a ViewParent to its own parent, null at the hierarchy root; callers can reuse the shared
 * instance.
 */
package app.ui2

import android.view.ViewParent

class ViewParentGetter : (ViewParent) -> ViewParent? {
    override fun invoke(viewParent: ViewParent): ViewParent? = viewParent.parent
    companion object {
        val instance = ViewParentGetter()
    }
}
