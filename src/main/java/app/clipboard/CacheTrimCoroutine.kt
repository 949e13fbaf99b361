package app.clipboard

import app.runtime.CacheHandle
import app.runtime.CacheTrimmer
import app.runtime.StateHolder
import app.work.TrimWorker

internal suspend fun cacheTrimCoroutine(cache: CacheHandle, trimmer: TrimWorker, state: StateHolder) {
    // Trimming runs only while the state holds a value; a null state leaves both the cache and the
    // worker untouched.
    if (state.value != null) {
        (cache as CacheTrimmer).trim(0)
        trimmer.trimTo(trimmer.scheduler.targetSize())
    }
}
