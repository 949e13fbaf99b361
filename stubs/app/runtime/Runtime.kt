// Stand-in for the Compose runtime: a composer with a slot table keyed by group path, restart groups,
// snapshot states whose writes schedule one recomposition, effects, and nodes rendered into Android views.
// Every recomposition runs the whole tree from the root that setContent was given and rebuilds the views.
package app.runtime

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.functions.Lambda2
import app.nodes.LayoutNode
import app.nodes.NodeFactory
import app.nodes.NodeSetters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

open class Composer(private val activity: Activity, private val content: Lambda2) {
    @JvmField var inserting = true // every pass builds fresh nodes
    @JvmField var compoundKeyHash = 0
    private val root = FrameLayout(activity)
    private val locals = LocalScope(activity, activity as androidx.lifecycle.t_2, Haptics(root))
    private val scope = MainScope()
    private val slots = HashMap<String, ArrayList<Any?>>()
    private val visited = HashSet<String>()
    private val groups = ArrayDeque<Group>()
    private val parents = ArrayDeque<ViewGroup>()
    private var scheduled = false

    class Group(val path: String, val slots: ArrayList<Any?>) {
        var cursor = 0
        val children = HashMap<Int, Int>()
        var restart: ((Any?, Any?) -> Any?)? = null

        fun updateScope(block: (Any?, Any?) -> Any?) {
            restart = block
        }
    }

    private class Effect(val disposable: Any?, val job: Job?)

    private fun start(key: Int) {
        val parent = groups.last()
        val path = parent.path + "/" + key + "." + parent.children.merge(key, 1, Int::plus)
        visited += path
        compoundKeyHash = path.hashCode()
        groups.addLast(Group(path, slots.getOrPut(path) { ArrayList() }))
    }

    fun startReplaceGroup(key: Int) = start(key)

    fun startRestartGroup(key: Int) = start(key)

    /**
     * The returned group's restart lambda is stored but never called, whereas Compose calls it to
     * recompose just that scope.
     */
    fun endRestartGroup(): Group? = groups.removeLast()

    fun startReusableNode() = start(125)

    fun endGroup(node: Boolean) {
        groups.removeLast()
        if (node) parents.removeLast()
    }

    /**
     * Fixed at false, so every group body runs, whereas Compose returns true when a restart
     * group's inputs are unchanged.
     */
    fun getSkipping() = false

    fun skipToGroupEnd() {
        groups.last().cursor = groups.last().slots.size
    }

    fun rememberedValue(): Any? {
        val group = groups.last()
        if (group.cursor == group.slots.size) group.slots.add(Composers.EMPTY)
        return group.slots[group.cursor++]
    }

    fun updateRememberedValue(value: Any?) {
        val group = groups.last()
        group.slots[group.cursor - 1] = value
    }

    /** The value remembered here, made by [init] the first time. */
    @Suppress("UNCHECKED_CAST")
    fun <T> remember(init: () -> T): T {
        var value = rememberedValue()
        if (value === Composers.EMPTY) {
            value = init()
            updateRememberedValue(value)
        }
        return value as T
    }

    fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        updateRememberedValue(value)
        return true
    }

    fun changedInstance(value: Any?): Boolean {
        if (rememberedValue() === value) return false
        updateRememberedValue(value)
        return true
    }

    fun currentLocalScope() = locals

    fun coroutineScope(): CoroutineScope = scope

    fun createNode(factory: NodeFactory) {
        val node = factory.create(activity)
        emit(node)
        parents.addLast(node)
    }

    fun useNode() = createNode(NodeSetters.Constructor)

    fun currentNode(): ViewGroup = parents.last()

    fun emit(view: View) {
        (view.parent as ViewGroup?)?.removeView(view)
        parents.last().addView(view)
    }

    /** Adds [view] and composes [content] into it, in a group of its own. */
    fun node(view: ViewGroup, content: () -> Unit) {
        emit(view)
        start(view.javaClass.name.hashCode())
        parents.addLast(view)
        content()
        parents.removeLast()
        groups.removeLast()
    }

    fun disposableEffect(key: Any?, effect: (Any?) -> Any?) = effect(key) { Effect(effect(this), null) }

    /** Runs the suspend lambda [block] on the main dispatcher when entering or when [key] changes. */
    fun launchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit) =
        effect(key) { Effect(null, scope.launch(block = block)) }

    private fun effect(key: Any?, create: () -> Effect) {
        start(-2)
        val changed = changed(key)
        val old = rememberedValue()
        if (changed || old === Composers.EMPTY) {
            forget(old)
            // The effect starts here, during composition, whereas Compose starts effects only
            // after the composition is applied.
            updateRememberedValue(create())
        }
        groups.removeLast()
    }

    private fun forget(value: Any?) {
        if (value is Effect) {
            value.job?.cancel()
            (value.disposable as Runnable?)?.run()
        }
    }

    fun recompose() {
        scheduled = false
        visited.clear()
        groups.clear()
        parents.clear()
        root.removeAllViews()
        parents.addLast(root)
        visited += ""
        groups.addLast(Group("", slots.getOrPut("") { ArrayList() }))
        content.invoke(this, 0)
        for (path in slots.keys - visited) slots.remove(path)!!.forEach(::forget)
    }

    fun schedule() {
        if (!scheduled) {
            scheduled = true
            // Each recomposition runs as a posted main-thread message, whereas Compose's
            // Recomposer waits for the next frame.
            Handler(Looper.getMainLooper()).post(::recompose)
        }
    }

    companion object {
        @Volatile private var active: Composer? = null

        @JvmStatic fun invalidate() {
            active?.schedule()
        }

        /** Creates the composer and the root view of [activity], and composes [content]. */
        @JvmStatic fun setContent(activity: Activity, content: Lambda2) {
            val composer = Composer(activity, content)
            active = composer
            activity.setContentView(composer.root)
            composer.recompose()
        }
    }
}

class EmptyValue

object Composers {
    @JvmField val EMPTY = EmptyValue()
}

object Updater {
    /**
     * Applies the setter on every call, whereas Compose's set does so only when inserting or when
     * the value changed.
     */
    @JvmStatic fun set(setter: (LayoutNode, Any?) -> Unit, value: Any?, composer: Composer) =
        setter(composer.currentNode() as LayoutNode, value)

    /** Changed flags only steer skipping, which never happens here. */
    @JvmStatic fun updateChangedFlags(flags: Int) = flags
}

abstract class PagerStateBase(initial: Any?) {
    protected var stored: Any? = initial
        set(value) {
            if (field != value) {
                field = value
                Composer.invalidate()
            }
        }
}

interface StateHolder {
    var value: Any?
}

class W_2(initial: Any?) : PagerStateBase(initial), StateHolder {
    override var value: Any?
        get() = stored
        set(value) {
            stored = value
        }
}

class PagerState(page: Int) : PagerStateBase(page) {
    /**
     * currentPage is settable here and changes at once, whereas Compose's PagerState exposes it
     * read-only and changes it by scrolling.
     */
    var currentPage: Int
        get() = stored as Int
        set(value) {
            stored = value
        }
}

class LocalScope(val context: Context, val lifecycleOwner: androidx.lifecycle.t_2, val haptics: Haptics)

interface ValueComputer {
    fun compute(localScope: LocalScope): Any?
}

interface HapticFeedback {
    fun performHapticFeedback(type: Int)
}

/** Haptic feedback on the root view. */
class Haptics(private val view: View) : HapticFeedback {
    override fun performHapticFeedback(type: Int) {
        view.performHapticFeedback(type)
    }
}
