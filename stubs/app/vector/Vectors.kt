// Stand-in for Compose's vector images: a VectorBuilder collects named paths into a VectorImage.
package app.vector

import app.graphics.SolidColor

class PathCommand(val kind: Int, val close: Boolean)

class PathPoint(val x: Float, val y: Float)

class PathOperation(val kind: Int, val relative: Boolean)

class PathOffset(val value: Float)

class VectorPath(val nodes: List<Any?>, val brush: SolidColor)

class VectorImage(val name: String, val paths: List<VectorPath>)

object VectorDefaults {
    const val defaultFillType = 0
}

/**
 * autoMirror is ignored, so the image never flips in right-to-left layouts as Compose's can.
 */
class VectorBuilder(private val name: String, autoMirror: Boolean) {
    private val paths = ArrayList<VectorPath>()

    fun build() = VectorImage(name, paths.toList())

    companion object {
        @JvmStatic fun addPath(builder: VectorBuilder, nodes: List<Any?>, brush: SolidColor) {
            builder.paths += VectorPath(nodes.toList(), brush)
        }
    }
}
