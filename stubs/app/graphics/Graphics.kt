// Stand-in for Compose graphics colours and brushes.
package app.graphics

object Colors {
    const val black = 0xFF000000L
}

class SolidColor(val color: Long)
