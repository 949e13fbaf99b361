// Stand-in: the cache of the Lock icon.
package app.vectors

import app.vector.VectorImage

object LockIcons {
    @JvmField var cachedLock: VectorImage? = null
}
