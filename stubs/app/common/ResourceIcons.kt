// Stand-in for Compose's stringResource, and the cache of the CameraAlt icon.
package app.common

import android.content.Context
import app.runtime.ComputedValueHolder
import app.runtime.Composer
import app.vector.VectorImage

object ResourceIcons {
    @JvmField var cachedCameraAlt: VectorImage? = null

    @JvmStatic fun stringResource(id: Int, composer: Composer): String = context(composer).getString(id)

    @JvmStatic fun stringResource(id: Int, args: Array<Any?>, composer: Composer): String = context(composer).getString(id, *args)

    @JvmStatic fun context(composer: Composer) = ComputedValueHolder().compute(composer.currentLocalScope()) as Context
}
