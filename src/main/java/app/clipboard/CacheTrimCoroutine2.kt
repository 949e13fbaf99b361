package app.clipboard

import app.runtime.CacheHandle
import app.runtime.CacheTrimmer
import app.runtime.StateHolder
import app.work.TrimWorker

internal suspend fun cacheTrimCoroutine2(cache: CacheHandle, trimmer: TrimWorker, state: StateHolder) {
    // Nothing is trimmed while the state holds null; the cache is emptied before the worker trims
    // to its target.
    if (state.value != null) {
        (cache as CacheTrimmer).trim(0)
        trimmer.trimTo(trimmer.scheduler.targetSize())
    }
}
