// Stand-in for Compose foundation layout: arrangements, the column measure policy, padding, badge scope.
package app.foundation

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.runtime.Composer

object Arrangement {
    const val Top = Gravity.TOP
}

class MeasurePolicy(private val orientation: Int, private val gravity: Int) {
    fun applyTo(layout: LinearLayout) {
        layout.orientation = orientation
        layout.gravity = gravity
    }
}

object ColumnMeasure {
    /**
     * Merges arrangement and alignment into one LinearLayout gravity, whereas Compose's policy
     * measures and places the children itself.
     */
    @JvmStatic fun columnMeasurePolicy(arrangement: Int, alignment: Int, composer: Composer, changed: Int) =
        MeasurePolicy(LinearLayout.VERTICAL, arrangement or alignment)
}

class PaddingValues(private val dp: Float) {
    fun applyTo(view: View) {
        val px = (dp * view.resources.displayMetrics.density).toInt()
        view.setPadding(px, px, px, px)
    }
}

class BadgeScope {
    companion object {
        @JvmField val INSTANCE = BadgeScope()
    }
}
