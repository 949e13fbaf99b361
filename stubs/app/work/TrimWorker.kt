// Stand-in for Compose's ScrollState: scheduler.targetSize() is the bottom, trimTo(px) scrolls there.
package app.work

import android.widget.ScrollView

class TrimWorker {
    var view: ScrollView? = null
    var position = 0
        private set

    fun interface Scheduler {
        fun targetSize(): Int
    }

    @JvmField val scheduler = Scheduler {
        view?.let { maxOf(0, it.getChildAt(0).height - it.height) } ?: 0
    }

    fun trimTo(px: Int) {
        position = px
        view?.scrollTo(0, px)
    }
}
