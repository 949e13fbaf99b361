/*
 * A label paired with a value; sheet items and scanned codes both have this shape.
 */
package app.entry

interface ClipboardEntry {
    val label: String
    val value: String
}
