// Stand-in for Compose's LocalContext: reads the Context from a LocalScope.
package app.locals

import app.runtime.LocalScope

class LocalFunctions {
    fun invoke(localScope: LocalScope): Any? = localScope.context

    companion object {
        @JvmField val DEFAULT_COMPUTE = LocalFunctions()
    }
}
