// Stand-in for Compose's composite-key-hash update of a node.
package app.support

import app.nodes.KeyHashSetter
import app.runtime.Composer
import app.runtime.Updater

object NodeHelper {
    @JvmStatic fun applyKeyHash(keyHash: Int, composer: Composer, value: Int, setter: KeyHashSetter) =
        Updater.set(setter, value, composer)
}
