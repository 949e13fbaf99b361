/*
 * Exposes a sheet's entries as one mutable list; TabState answers with its store's items.
 */
package app.store

interface ClipboardStore {
    val entries: MutableList<Any?>
}
