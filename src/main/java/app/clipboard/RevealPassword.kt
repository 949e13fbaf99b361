package app.clipboard

import android.view.HapticFeedbackConstants
import app.runtime.HapticFeedback
import app.runtime.StateHolder
import app.work.ScrollState

internal suspend fun revealPassword(haptics: HapticFeedback, scroll: ScrollState, state: StateHolder) {
    // Nothing happens while the state holds null; the haptic cue comes before the scroll to the
    // bottom.
    if (state.value != null) {
        haptics.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        // The password and its copy buttons come last on the page, so the bottom shows them.
        scroll.scrollTo(scroll.maxValue)
    }
}
