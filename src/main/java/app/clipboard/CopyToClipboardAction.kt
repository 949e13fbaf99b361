/*
 * Copies text to the system clipboard marked sensitive, records it in the shared session with an
 * expiry 45 seconds ahead, and launches a coroutine that clears the clipboard at that time. Each
 * copy cancels the previous clear job, so only the latest copy's timer runs.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.PersistableBundle
import android.os.SystemClock
import app.runtime.StateHolder
import app.session.ClipboardSession
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CopyToClipboardAction(private val context: Context, private val text: String, private val copiedFlag: StateHolder) : () -> Unit {
    override fun invoke() {
        val appContext = context.applicationContext
        val manager = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)
        // Mark the clip as sensitive so the system hides its content in previews
        clip.description.extras = PersistableBundle().apply {
            putBoolean("android.content.extra.IS_SENSITIVE", true)
            putBoolean("androidx.content.extra.IS_SENSITIVE", true)
        }
        manager.setPrimaryClip(clip)
        ClipboardSession.text = text
        // elapsedRealtime is monotonic, so changing the wall clock does not move the expiry.
        ClipboardSession.expiresAt = SystemClock.elapsedRealtime() + 45000L
        ClipboardSession.job?.cancel()
        ClipboardSession.job = ClipboardSession.scope.launch {
            // The wait is recomputed from expiresAt: launched at once, it sleeps about 45000 ms.
            delay(ClipboardSession.expiresAt - SystemClock.elapsedRealtime())
            ClipboardSession.clear(manager)
        }
        copiedFlag.value = true
    }
}
