/*
 * Runs the QR scanner. A composable shows the camera preview and any notice until a code is
 * accepted, then shows that code with Use and Cancel. A frame decoder turns a luminance plane into
 * every QR text it holds. The notice and result holders the composable reads are handed to the
 * camera effect, together with the preview and the executor.
 */
package helpers

import app.clipboard.CameraDisposableEffect
import app.clipboard.ClipboardActionRunnable
import app.clipboard.ScanResultWatcher
import app.clipboard.ScannerEffectAdapter
import app.common.ResourceIcons
import app.material.androidView
import app.material.button
import app.material.column
import app.material.row
import app.material.string
import app.material.text
import app.runtime.Composer
import app.runtime.W_2
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import qr.ParsedCode

object Helpers {
    /** The QR scanner: the camera's preview and notice until a code is accepted, then the code with Use and Cancel. */
    @JvmStatic fun ScannerEffect(onResult: (Any?, Any?) -> Any?, onCancel: () -> Any?, modifier: B0.p_2, composer: Composer, changed: Int) {
        val c = composer
        c.startRestartGroup(-1339416470)
        val locals = c.currentLocalScope()
        val context = ResourceIcons.context(c)
        val notice = c.remember { W_2(null) }
        val result = c.remember { W_2(null) }
        // Remembered, so the single background thread and the preview view outlive recompositions.
        val executor = c.remember { Executors.newSingleThreadExecutor() }
        val preview = c.remember { O.k_2(context) }
        c.disposableEffect(locals.lifecycleOwner, CameraDisposableEffect(context, notice, result, locals.lifecycleOwner, preview, executor))
        @Suppress("UNCHECKED_CAST")
        c.launchedEffect(result.value, ScanResultWatcher(locals.haptics, result, null) as suspend CoroutineScope.() -> Unit)
        c.column(modifier) {
            // While result is null, the live preview and any notice are shown. Once result holds a
            // code, the preview leaves the column.
            val code = result.value as ParsedCode?
            if (code == null) {
                c.androidView(preview)
                (notice.value as String?)?.let(c::text)
            } else {
                c.text(code.text)
                c.row {
                    c.button(c.string(2131558416), onClick = ClipboardActionRunnable(1, code, onResult)) // use
                    c.button(c.string(2131558417), onClick = onCancel) // cancel
                }
            }
        }
        c.endRestartGroup()?.updateScope(ScannerEffectAdapter(onResult, onCancel, modifier, changed))
    }

    /** Every QR text in the frame's luminance plane; none found gives an empty list. */
    @JvmStatic fun decode(image: y.N_2, reader: QRCodeMultiReader, hints: Map<*, *>): List<String> {
        // The whole frame, from (0,0) at full width and height, is read without horizontal
        // mirroring.
        val source = PlanarYUVLuminanceSource(image.plane, image.width, image.height, 0, 0, image.width, image.height, false)
        return try {
            @Suppress("UNCHECKED_CAST")
            reader.decodeMultiple(BinaryBitmap(HybridBinarizer(source)), hints as Map<DecodeHintType, *>).map { it.text }
        } catch (e: NotFoundException) {
            emptyList()
        } finally {
            // The reader is reset in every case, so the same reader can take the next frame.
            reader.reset()
        }
    }
}
