package crypto

import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object PasswordCipher {
    /** The key-derivation cost (PBKDF2 iterations) of each code version. */
    @JvmField val VERSIONS: Map<Byte, Int> = mapOf(3.toByte() to 100_000)
    @JvmField val RANDOM = SecureRandom()

    /** The encryption key and the authentication key, 32 bytes each, for [master] and [salt]. */
    @JvmStatic fun deriveKeys(master: String, salt: ByteArray, version: Byte): Pair<ByteArray, ByteArray> {
        // 512 bits asks PBKDF2 for 64 bytes; version 3 costs 100,000 iterations.
        val spec = PBEKeySpec(master.toCharArray(), salt, VERSIONS.getValue(version), 512)
        val bytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        // Wipes the spec's copy of the master's characters once the key material exists.
        spec.clearPassword()
        val keys = bytes.copyOfRange(0, 32) to bytes.copyOfRange(32, 64)
        // The combined output is zeroed; only the two copies leave this call.
        bytes.fill(0)
        return keys
    }

    /** AES in CTR mode from a zero counter block, as every salt gives a new key; [mode] 1 encrypts, 2 decrypts. */
    @JvmStatic fun crypt(key: ByteArray, data: ByteArray, mode: Int): ByteArray {
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        cipher.init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(ByteArray(16)))
        return cipher.doFinal(data)
    }
}

/**
 * Codes are base-32 text, 5 bits per character. MIN_BYTES 11 is version 1, salt 4, one byte of
 * ciphertext and MAC 5.
 */
object CodeFormat {
    /**
     * 32 symbols; I, L, O and U are absent, so those letters fail decoding.
     */
    const val ALPHABET = "0123456789ABCDEFGHJKMNPQRSTVWXYZ"

    /** Version, salt and the shortest ciphertext and MAC. */
    const val MIN_BYTES = 11

    /** The code in groups of four joined by '-'. */
    @JvmStatic fun format(code: String) = code.chunked(4).joinToString("-")

    /** The code without separators, in capitals. */
    fun normalize(text: String) = text.filterNot { it == '-' || it.isWhitespace() }.uppercase()

    /** The bytes of a normalized code, or null when a character is outside the alphabet. */
    fun decode(code: String): ByteArray? {
        val bytes = ByteArrayOutputStream()
        var bits = 0
        var count = 0
        for (char in code) {
            val value = ALPHABET.indexOf(char)
            if (value < 0) return null
            // At most 7 leftover bits plus 5 new ones need 12 bits, so masking to 0xFFF loses
            // nothing.
            bits = ((bits shl 5) or value) and 0xFFF
            count += 5
            if (count >= 8) {
                count -= 8
                // The top 8 of the pending bits form the byte; write keeps its low 8 bits.
                bytes.write(bits shr count)
            }
        }
        // Leftover bits under 8 are dropped: 8 characters give 40 bits, 5 bytes, and 3 characters
        // give 15 bits, 1 byte.
        return bytes.toByteArray()
    }
}
