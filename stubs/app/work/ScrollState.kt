// Stand-in for Compose's ScrollState: maxValue is the bottom, scrollTo(px) scrolls there.
package app.work

import android.widget.ScrollView

class ScrollState {
    var view: ScrollView? = null
    var position = 0
        private set

    val maxValue: Int
        get() = view?.let { maxOf(0, it.getChildAt(0).height - it.height) } ?: 0

    fun scrollTo(px: Int) {
        position = px
        view?.scrollTo(0, px)
    }
}
