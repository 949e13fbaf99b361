package qr

import app.entry.ClipboardEntry
import crypto.CodeFormat
import crypto.PasswordCipher

/** A code read from a QR: [text] the normalized code, [label] whatever follows its first line. */
class ParsedCode(@JvmField val text: String, override val label: String) : ClipboardEntry {
    override val value: String
        get() = text
}

object QrCodec {
    /** The code on the first line of [text], or null when that line is not a well-formed code. */
    fun parse(text: String): ParsedCode? {
        // Trimming first means leading blank lines never become the code line.
        val lines = text.trim().lines()
        val code = CodeFormat.normalize(lines.first())
        val bytes = CodeFormat.decode(code) ?: return null
        // The same checks fetchState makes before the MAC, so a bad code is refused at scan time.
        if (bytes.size < CodeFormat.MIN_BYTES || bytes[0] !in PasswordCipher.VERSIONS) return null
        // Stored in groups of four; the label is every later line, trimmed, possibly empty.
        return ParsedCode(CodeFormat.format(code), lines.drop(1).joinToString("\n").trim())
    }
}
