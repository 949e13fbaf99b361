/*
 * Builds the encrypt page and the copy buttons it shares with the decrypt page. The typed label,
 * password and master password sit in remembered holders. The make-code button passes them, with
 * the loading, error and code holders, to a coroutine. Any code the coroutine leaves is shown with
 * buttons to copy it or to add it to the sheet as a labelled item through onAdd.
 */
package app.tabs

import android.content.Context
import app.clipboard.ClipboardActionRunnable
import app.clipboard.CopyToClipboardAction
import app.clipboard.fetchWithErrorCoroutine
import app.clipboard.revealCode
import app.functions.Lambda2
import app.material.button
import app.material.row
import app.material.string
import app.material.text
import app.material.textField
import app.material.verticalScroll
import app.model.TabItem
import app.runtime.Composer
import app.runtime.W_2
import app.work.ScrollState
import kotlinx.coroutines.launch

object TabPages {
    /** The encrypt page: a label, a password and the master password give a code for the sheet. */
    @JvmStatic fun pages(sheetCount: Int, changed: Int, modifier: B0.p_2, onAdd: Lambda2, composer: Composer) {
        val c = composer
        val context = app.common.ResourceIcons.context(c)
        val label = c.remember { W_2("") }
        val password = c.remember { W_2("") }
        val master = c.remember { W_2("") }
        val loading = c.remember { W_2(false) }
        val error = c.remember { W_2(null) }
        val code = c.remember { W_2(null) }
        val copied = c.remember { W_2(false) }
        val scroll = c.remember { ScrollState() }
        // Read while composing, and passed to the coroutine as a plain format string.
        val errorFormat = c.string(2131558406) // encrypt error
        c.verticalScroll(scroll, modifier) {
            c.textField(c.string(2131558401), label.value as String) { text, _ -> label.value = text } // label
            c.textField(c.string(2131558402), password.value as String, true) { text, _ -> password.value = text } // password
            c.textField(c.string(2131558403), master.value as String, true) { text, _ -> master.value = text } // master
            // Disabled while loading holds true; each press launches a separate coroutine.
            c.button(c.string(2131558404), loading.value != true) { // make the code
                c.coroutineScope().launch { fetchWithErrorCoroutine(errorFormat, loading, error, password, master, code) }
            }
            if (loading.value == true) c.text(c.string(2131558405)) // working
            (error.value as String?)?.let(c::text)
            (code.value as String?)?.let { value ->
                c.text(value)
                c.row {
                    c.copyButtons(context, value, copied)
                    // The added item pairs the label field's current value with the code shown
                    // above it.
                    c.button(c.string(2131558409), onClick = ClipboardActionRunnable(1, TabItem(label.value as String, value), onAdd)) // add to sheet
                }
            }
            // With zero codes in the sheet the count line is left out; otherwise the count fills
            // the format string.
            if (sheetCount != 0) c.text(c.string(2131558448, sheetCount)) // codes in the sheet
        }
        // The code value is the effect's key, so the cue and the scroll come again only when a
        // different code appears.
        c.launchedEffect(code.value) { revealCode(c.currentLocalScope().haptics, scroll, code) }
    }
}

/** Copy [value], and while it is copied, a button that clears the clipboard now. */
internal fun Composer.copyButtons(context: Context, value: String, copied: W_2) {
    button(string(2131558407), onClick = CopyToClipboardAction(context, value, copied)) // copy
    // The same copied holder is passed to the copy action, and this clear button shows only while
    // that holder is true.
    if (copied.value == true) button(string(2131558408), onClick = ClipboardActionRunnable(0, context, copied)) // clear the clipboard
}
