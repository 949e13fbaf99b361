package app.clipboard

import android.graphics.Color
import app.compose.ComposableLambda
import app.material.column
import app.runtime.Composer

object AppTheme {
    /** The app's theme, a light background, around [content]. */
    @JvmStatic fun ThemedContent(content: ComposableLambda, composer: Composer, changed: Int) =
        composer.column(B0.p_2 { it.setBackgroundColor(Color.WHITE) }) { content.invoke(composer, 0) }
}
