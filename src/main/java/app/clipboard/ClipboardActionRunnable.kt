/*
 * Runs one of three deferred actions picked by actionKind, reading payload and flag as a different
 * type for each kind: kind 1 passes an entry's label and value to a callback, kind 0 clears the
 * system clipboard through the session, and any other kind empties the store.
 */
package app.clipboard

import android.content.ClipboardManager
import android.content.Context
import app.entry.ClipboardEntry
import app.functions.Lambda0
import app.runtime.StateHolder
import app.session.ClipboardSession
import app.store.ClipboardStore

internal class ClipboardActionRunnable(private val actionKind: Int, private val payload: Any?, private val flag: Any?) : Lambda0 {
    override fun invoke() {
        // A null entry skips the callback but still returns, so kind 1 never falls into the
        // clearing branches.
        if (actionKind == 1) {
            (payload as ClipboardEntry?)?.let { item ->
                @Suppress("UNCHECKED_CAST")
                val callback = flag as (String, String) -> Unit
                callback(item.label, item.value)
            }
            return
        }
        if (actionKind == 0) {
            val manager = (payload as Context).applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            ClipboardSession.clear(manager)
            (flag as StateHolder).value = false
            return
        }
        (payload as ClipboardStore).entries.clear()
        (flag as StateHolder).value = false
    }
}
