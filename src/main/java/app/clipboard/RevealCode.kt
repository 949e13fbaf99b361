package app.clipboard

import android.view.HapticFeedbackConstants
import app.runtime.HapticFeedback
import app.runtime.StateHolder
import app.work.ScrollState

internal suspend fun revealCode(haptics: HapticFeedback, scroll: ScrollState, state: StateHolder) {
    // The cue and the scroll come only while the state holds a value; a null state leaves the
    // page as it is.
    if (state.value != null) {
        haptics.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        // maxValue brings the new code, near the page's end, into view.
        scroll.scrollTo(scroll.maxValue)
    }
}
