package app.session

import android.content.ClipboardManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

/** The code last copied, and the pending job that clears it from the clipboard. */
object ClipboardSession {
    var text: String? = null
    var expiresAt = 0L
    var job: Job? = null
    val scope = MainScope()

    /** Clears the clipboard, but only while it still holds the copied [text]. */
    fun clear(manager: ClipboardManager) {
        val copied = text ?: return
        // Compared by text, so a clip copied since, by this app or another, is left alone.
        if (manager.primaryClip?.getItemAt(0)?.text?.toString() == copied) manager.clearPrimaryClip()
        // Forgotten either way, so a second call does nothing.
        text = null
    }
}
