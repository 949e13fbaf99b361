package model

/** The sheet's entries, in a state list so the screens follow every change. */
open class EntryStore {
    /**
     * Entries are TabItem values; EntryList casts each one.
     */
    @JvmField val items = z0.q_2()
}

/** How the decrypt page gets the code. */
enum class Mode { SCAN, TYPE }
