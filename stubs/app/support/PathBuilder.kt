// Stand-in for Compose's PathBuilder: each call adds an operation and its numbers to the node list.
package app.support

import app.vector.PathOffset
import app.vector.PathOperation

class PathBuilder(kind: Int) {
    @JvmField val nodes = ArrayList<Any?>()

    /**
     * Compose adds one PathNode per call, but here lineTo(x, y) adds three entries: the operation,
     * x and y.
     */
    private fun add(kind: Int, relative: Boolean, vararg values: Float) {
        nodes += PathOperation(kind, relative)
        values.forEach { nodes += PathOffset(it) }
    }

    fun moveTo(x: Float, y: Float) = add(0, false, x, y)

    fun lineTo(x: Float, y: Float) = add(1, false, x, y)

    fun horizontalLineToRelative(dx: Float) = add(2, true, dx)

    fun verticalLineToRelative(dy: Float) = add(3, true, dy)

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        add(4, true, dx1, dy1, dx2, dy2, dx3, dy3)

    fun reflectiveCurveToRelative(dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add(5, true, dx2, dy2, dx3, dy3)

    fun close() = add(6, false)
}
