/*
 * Builds the tab's badged icon from plain framework views. A frame holds the icon content, and a
 * badge is laid over it. badge gives that overlay its own wrap-content frame with a fixed opaque
 * background and composes its content inside.
 */
package app.material

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import androidx.compose.foundation.layout.b_2
import app.common.ResourceIcons
import app.foundation.BadgeScope
import app.functions.Lambda3
import app.modifier.Modifier
import app.runtime.Composer
import app.ui.NavItemContent

object TabComponents {
    /** The sheet tab's icon with [badge] drawn over it. */
    @JvmStatic fun badgedBox(changed: Int, modifier: Modifier?, composer: Composer, badge: Lambda3) =
        composer.node(FrameLayout(ResourceIcons.context(composer))) {
            // The icon content is added before the badge, and a FrameLayout draws later children
            // on top, so the badge covers the icon.
            NavItemContent.badgeContent.invoke(b_2.INSTANCE, composer, 0)
            badge.invoke(b_2.INSTANCE, composer, 0)
        }

    @JvmStatic fun badge(modifier: Modifier?, containerColor: Long, contentColor: Long, content: Lambda3, composer: Composer, changed: Int) {
        val view = FrameLayout(ResourceIcons.context(composer))
        view.setBackgroundColor(0xFFFFCDD2.toInt())
        // Wrap-content size with TOP or END gravity keeps the badge in the frame's top end corner
        // instead of stretching it over the icon.
        view.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END)
        composer.node(view) { content.invoke(BadgeScope.INSTANCE, composer, 0) }
    }
}
