// Stand-in for Compose's composable lambdas: a Lambda2 and a Lambda3 that runs its block in a group.
package app.compose

import app.functions.Lambda2
import app.functions.Lambda3
import app.runtime.Composer

/**
 * Unlike Compose, tracked is ignored here and no recompose scope is recorded.
 */
class ComposableLambda(private val key: Int, @JvmField var block: Any, tracked: Boolean) : Lambda2, Lambda3 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).startReplaceGroup(key)
        val result = (block as Lambda2).invoke(composer, changed)
        composer.endGroup(false)
        return result
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).startReplaceGroup(key)
        val result = (block as Lambda3).invoke(scope, composer, changed)
        composer.endGroup(false)
        return result
    }
}

object ComposableLambdas {
    /** Remembers one lambda for [key] and gives it the current [block]. */
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
        composer.startReplaceGroup(key)
        val lambda = composer.remember { ComposableLambda(key, block, true) }
        lambda.block = block
        composer.endGroup(false)
        return lambda
    }
}
