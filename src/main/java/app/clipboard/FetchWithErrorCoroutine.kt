/*
 * Runs fetchWith on the IO dispatcher and stores its return in result. On failure it stores a
 * message built from errorFormat, using the throwable's message or, if that is null, its simple
 * class name. The finally block resets loading on every exit, including cancellation.
 */
package app.clipboard

import app.runtime.StateHolder
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchWithErrorCoroutine(errorFormat: String, loading: StateHolder, error: StateHolder, resultSink: StateHolder, retrySignal: StateHolder, result: StateHolder) {
    loading.value = true
    error.value = null
    try {
        result.value = withContext(Dispatchers.IO) { fetchWith(resultSink, retrySignal) }
    } catch (e: CancellationException) {
        // A cancelled caller is not a failed fetch: the cancellation goes on up.
        throw e
    } catch (t: Throwable) {
        error.value = String.format(errorFormat, t.message ?: t.javaClass.simpleName)
    } finally {
        loading.value = false
    }
}
