/*
 * Holds the shared page pieces: a mode chip whose selection is a bit test, and the sheet's entry
 * list. In the list, each entry has its own remove button, and clearing everything takes two steps
 * through a confirm box held in a remembered flag.
 */
package ui

import app.clipboard.ChipContentAdapter
import app.clipboard.ListContentAdapter
import app.clipboard.ListItemRemover
import app.material.button
import app.material.column
import app.material.confirmBox
import app.material.row
import app.material.string
import app.material.text
import app.model.TabItem
import app.model.TabState
import app.runtime.Composer
import app.runtime.W_2
import app.ui.TabRow
import model.EntryStore
import model.Mode

object Components {
    /** A chip for [mode], selected when [flags] has the mode's bit. */
    @JvmStatic fun ModeChip(mode: Mode, flags: Int, label: String, onClick: () -> Any?, modifier: B0.p_2, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1500452513)
        // With flags 2, the TYPE chip's bit (1 shl 1) is set, so it is selected and the SCAN chip,
        // bit 1, is not.
        composer.button(label, selected = flags and (1 shl mode.ordinal) != 0, onClick = onClick)
        composer.endRestartGroup()?.updateScope(ChipContentAdapter(mode, flags, label, onClick, modifier, changed))
    }

    /** The sheet's entries, each with a remove button, and "Clear all" behind a confirm box. */
    @JvmStatic fun EntryList(list: EntryStore, modifier: B0.p_2, composer: Composer, changed: Int) {
        val c = composer
        c.startRestartGroup(-1939893530)
        val confirm = c.remember { W_2(false) }
        c.column(modifier) {
            // Every item must be a TabItem or the cast throws. Each remover gets the item's
            // position in this pass.
            list.items.forEachIndexed { index, item ->
                item as TabItem
                c.text(item.label)
                c.row {
                    c.text(item.value)
                    c.button(c.string(2131558420), onClick = ListItemRemover(list, index)) // remove
                }
            }
            // Clear all takes two steps. The first press only sets confirm, and the confirm box
            // then replaces the button until cancel resets the flag. With no items, the button is
            // hidden. Here the list must be a TabState, or the cast throws.
            if (confirm.value == true) {
                c.confirmBox(c.string(2131558419), TabRow(list as TabState, confirm), c.string(2131558417)) { confirm.value = false } // confirm, cancel
            } else if (list.items.isNotEmpty()) {
                c.button(c.string(2131558418)) { confirm.value = true } // clear all
            }
        }
        c.endRestartGroup()?.updateScope(ListContentAdapter(list, modifier, changed))
    }
}
