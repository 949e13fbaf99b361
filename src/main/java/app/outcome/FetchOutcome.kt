package app.outcome

/** What decrypting a code gave: a failure, named by the string resource [reason], or a [FetchSuccess]. */
open class FetchOutcome(val reason: Int)

/**
 * Reason 0 stands for success, as it names no failure string.
 */
class FetchSuccess(val value: String) : FetchOutcome(0)
