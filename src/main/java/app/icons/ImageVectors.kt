/*
 * Supplies the sheet tab's icon and page. The icon is built from one path on the first call and
 * cached in a field. The page stacks a title, the count content and the entry list in the given
 * modifier's column.
 */
package app.icons

import app.graphics.Colors
import app.graphics.SolidColor
import app.material.column
import app.material.string
import app.material.text
import app.model.TabState
import app.modifier.Modifiers
import app.runtime.Composer
import app.support.PathBuilder
import app.ui.TabContent
import app.vector.VectorBuilder
import app.vector.VectorImage
import ui.Components

object ImageVectors {
    /**
     * Stays null until defaultIcon first runs; after that, every call returns this same image.
     */
    private var sheet: VectorImage? = null

    /** The sheet tab's icon, a plain square. */
    @JvmStatic fun defaultIcon(): VectorImage = sheet ?: VectorBuilder("Sheet", false).let { builder ->
        val path = PathBuilder(1)
        // The corners run (4,4), (20,4), (20,20), (4,20): a 16-unit square, filled solid black.
        path.moveTo(4f, 4f)
        path.horizontalLineToRelative(16f)
        path.verticalLineToRelative(16f)
        path.horizontalLineToRelative(-16f)
        path.close()
        VectorBuilder.addPath(builder, path.nodes, SolidColor(Colors.black))
        builder.build().also { sheet = it }
    }

    /** The sheet page: its title, the count of its codes and their list. */
    @JvmStatic fun itemsScreen(tabState: TabState, modifier: B0.p_2, composer: Composer, changed: Int) = composer.column(modifier) {
        composer.text(composer.string(2131558576)) // sheet tab's title
        TabContent(tabState.items, 1).invoke(composer, 0)
        Components.EntryList(tabState, Modifiers.companion, composer, 0)
    }
}
