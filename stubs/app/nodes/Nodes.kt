// Stand-in for Compose's layout nodes: each node is a LinearLayout that the setters configure.
package app.nodes

import android.content.Context
import android.widget.LinearLayout
import app.foundation.MeasurePolicy
import app.modifier.Modifier
import app.runtime.LocalScope

/**
 * Unlike Compose's LayoutNode, this node lays out as a LinearLayout, and the measure policy only
 * sets its orientation and gravity.
 */
class LayoutNode(context: Context) : LinearLayout(context) {
    var keyHash = 0
    var localScope: LocalScope? = null

    companion object Companion
}

fun interface NodeFactory {
    fun create(context: Context): LayoutNode
}

class KeyHashSetter : (LayoutNode, Any?) -> Unit {
    override fun invoke(node: LayoutNode, keyHash: Any?) {
        node.keyHash = keyHash as Int
    }
}

object NodeSetters {
    @JvmField val Constructor = NodeFactory(::LayoutNode)
    @JvmField val SetMeasurePolicy: (LayoutNode, Any?) -> Unit = { node, policy -> (policy as MeasurePolicy).applyTo(node) }
    @JvmField val SetLocalScope: (LayoutNode, Any?) -> Unit = { node, scope -> node.localScope = scope as LocalScope }
    @JvmField val SetModifier: (LayoutNode, Any?) -> Unit = { node, modifier -> (modifier as Modifier).applyTo(node) }
    @JvmField val SetKeyHash = KeyHashSetter()
}
