/*
 * Keeps a composable lambda that emits one text, the string marked clear, into whatever the given
 * composer is building.
 */
package app.clipboard

import app.compose.ComposableLambda
import app.functions.Lambda3
import app.material.string
import app.material.text
import app.runtime.Composer

object ClipboardDefaults {
    /** The content of the sheet's confirm button. */
    @JvmField val sheetColors = ComposableLambda(-1164880493, object : Lambda3 {
        // Only the composer argument is read, and it must be a Composer.
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            (composer as Composer).text(composer.string(2131558414)) // clear
            return Unit
        }
    }, false)
}
