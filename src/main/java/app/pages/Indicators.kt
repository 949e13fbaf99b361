/*
 * Builds the decrypt page as one scrolling column over remembered holders that outlive
 * recomposition. The code field is filled either by typing, through onCodeChange, or by an
 * accepted scan, through onResult. The get-password button hands the code, the master password and
 * the loading, failure and password holders to a coroutine. Whatever failure or password that
 * coroutine leaves is then shown below.
 */
package app.pages

import app.clipboard.fetchStateCoroutine
import app.clipboard.revealPassword
import app.functions.Lambda0
import app.functions.Lambda2
import app.material.button
import app.material.row
import app.material.string
import app.material.text
import app.material.textField
import app.material.verticalScroll
import app.modifier.Modifiers
import app.outcome.FetchOutcome
import app.runtime.Composer
import app.runtime.W_2
import app.tabs.copyButtons
import app.ui.PermissionLauncher
import app.work.ScrollState
import helpers.Helpers
import kotlinx.coroutines.launch
import model.Mode
import support.Support
import ui.Components

object Indicators {
    /** The decrypt page: a code, scanned or typed, and the master password give the password back. */
    @JvmStatic fun show(changed: Int, modifier: B0.p_2, requestCamera: Lambda0, composer: Composer, hasCameraPermission: Boolean) {
        val c = composer
        val context = app.common.ResourceIcons.context(c)
        val mode = c.remember { W_2(Mode.SCAN) }
        // Counts finished scans and serves as ScannerContent's group key. Each increment therefore
        // replaces the scanner with a fresh one.
        val scan = c.remember { W_2(0) }
        val code = c.remember { W_2("") }
        val master = c.remember { W_2("") }
        val loading = c.remember { W_2(false) }
        // Neither the failure line nor the password block is shown while its holder is null.
        val failure = c.remember { W_2(null) }
        val password = c.remember { W_2(null) }
        val copied = c.remember { W_2(false) }
        val scroll = c.remember { ScrollState() }
        val onCodeChange = Lambda2 { text, _ -> code.value = text; Unit }
        // A used or cancelled scan makes way for a fresh one.
        val onResult = { _: Any?, value: Any? -> code.value = value; scan.value = scan.value as Int + 1; Unit }
        val onCancel = { scan.value = scan.value as Int + 1; Unit }
        c.verticalScroll(scroll, modifier) {
            // One bit per mode: SCAN, ordinal 0, gives 1, and TYPE gives 2. Each ModeChip is
            // therefore selected only when its own bit is set.
            val flags = 1 shl (mode.value as Mode).ordinal
            c.row {
                Components.ModeChip(Mode.SCAN, flags, c.string(2131558410), { mode.value = Mode.SCAN; Unit }, Modifiers.companion, c, 0) // scan a QR
                Components.ModeChip(Mode.TYPE, flags, c.string(2131558411), { mode.value = Mode.TYPE; Unit }, Modifiers.companion, c, 0) // type the code
            }
            // The TYPE mode adds nothing here; the code field below appears in both modes.
            if (mode.value == Mode.SCAN) {
                // Without the camera permission, a button that runs requestCamera takes the
                // scanner's place.
                if (hasCameraPermission) {
                    Support.ScannerContent(scan.value as Int, 0, Modifiers.companion, { scanner: Any?, _: Any? ->
                        Helpers.ScannerEffect(onResult, onCancel, Modifiers.companion, scanner as Composer, 0)
                        Unit
                    }, c)
                } else {
                    c.button(c.string(2131558412), onClick = requestCamera) // allow the camera
                }
            }
            c.textField(c.string(2131558413), code.value as String, onChange = onCodeChange) // code
            c.button(c.string(2131558414), onClick = PermissionLauncher(1, onCodeChange)) // clear
            c.textField(c.string(2131558403), master.value as String, true) { text, _ -> master.value = text } // master
            // The button is disabled while loading holds true, and each press launches a separate
            // coroutine in the composition's scope.
            c.button(c.string(2131558415), loading.value != true) { // get the password
                c.coroutineScope().launch { fetchStateCoroutine(loading, failure, password, code, master) }
            }
            if (loading.value == true) c.text(c.string(2131558405)) // working
            (failure.value as FetchOutcome?)?.let { c.text(c.string(it.reason)) }
            (password.value as String?)?.let { value ->
                c.text(value)
                c.row { c.copyButtons(context, value, copied) }
            }
        }
        // The password value is the effect's key, so the cue and the scroll come again each time a
        // different password arrives.
        c.launchedEffect(password.value) { revealPassword(c.currentLocalScope().haptics, scroll, password) }
    }
}
