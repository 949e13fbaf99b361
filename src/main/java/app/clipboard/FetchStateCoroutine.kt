/*
 * Runs fetchState on the IO dispatcher while loading is true. It first clears the old error and
 * value, so stale data is not shown during the new fetch. A normal return then stores the outcome
 * in either value or error.
 */
package app.clipboard

import app.outcome.FetchOutcome
import app.outcome.FetchSuccess
import app.runtime.StateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchStateCoroutine(loading: StateHolder, error: StateHolder, value: StateHolder, resultSink: StateHolder, retrySignal: StateHolder) {
    loading.value = true
    error.value = null
    value.value = null
    val result: FetchOutcome = withContext(Dispatchers.IO) { fetchState(resultSink, retrySignal) }
    // A success publishes its payload; any other outcome is kept as the error
    if (result is FetchSuccess) {
        value.value = result.value
    } else {
        error.value = result
    }
    loading.value = false
}
