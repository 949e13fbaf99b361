// Stand-in for Compose foundation layout modifiers and the box scope, under their minified names.
package androidx.compose.foundation.layout

import android.view.ViewGroup.LayoutParams
import app.foundation.PaddingValues
import app.modifier.Modifier

object a_2 {
    @JvmStatic fun f(modifier: Modifier, padding: PaddingValues) = B0.p_2 { modifier.applyTo(it); padding.applyTo(it) }
}

class b_2 {
    companion object {
        @JvmField val INSTANCE = b_2()
    }
}

class FillElement : B0.p_2 {
    override fun applyTo(view: android.view.View) {
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
}

object c_2 {
    @JvmField val b = FillElement()
}
