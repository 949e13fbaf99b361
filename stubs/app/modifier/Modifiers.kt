// Stand-in for Compose's Modifier companion, alignments and modifier materialization.
package app.modifier

import android.view.Gravity

object Modifiers {
    @JvmField val companion = B0.p_2 { }
}

object Alignments {
    const val CenterHorizontally = Gravity.CENTER_HORIZONTAL
}

object ComposedModifiers {
    /**
     * Returns modifier unchanged; Compose expands composed elements.
     */
    @JvmStatic fun materialize(modifier: Modifier, composer: app.runtime.Composer) = modifier
}
