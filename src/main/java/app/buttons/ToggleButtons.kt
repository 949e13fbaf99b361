/*
 * Composes the app's root screen. A sheet state and a pager that starts at page 0 are remembered,
 * so they outlive recomposition. They go to MainScreen with 8 units of padding, the camera
 * permission flag and the camera request.
 */
package app.buttons

import app.foundation.PaddingValues
import app.functions.Lambda0
import app.model.TabState
import app.runtime.Composer
import app.runtime.PagerState
import app.ui.MainScreen
import app.ui.ToggleContent

object ToggleButtons {
    /** The app's root: one sheet and one selected tab, laid out by [MainScreen]. */
    @JvmStatic fun toggle(hasCameraPermission: Boolean, requestCamera: Lambda0, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1716349028)
        val tabState = composer.remember { TabState() }
        val pagerState = composer.remember { PagerState(0) }
        MainScreen(tabState, hasCameraPermission, requestCamera, pagerState).invoke(PaddingValues(8f), composer, 0)
        composer.endRestartGroup()?.updateScope(ToggleContent(hasCameraPermission, requestCamera, changed))
    }
}
