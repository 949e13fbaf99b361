package app.model

import app.entry.ClipboardEntry
import app.store.ClipboardStore
import model.EntryStore

/** The sheet: its entries are the store's items. */
class TabState : EntryStore(), ClipboardStore {
    /**
     * Hands out the store's state list itself, so edits through it reach the screens.
     */
    override val entries: MutableList<Any?>
        get() = items
}

/** One entry of the sheet: a label and its code. */
class TabItem(override val label: String, override val value: String) : ClipboardEntry
