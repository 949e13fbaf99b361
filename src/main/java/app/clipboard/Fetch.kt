/*
 * Turns a password into a code, and a code back into its password. fetchWith calls the encrypting
 * coroutine's body once and takes its result as the code. fetchState checks a code step by step
 * and returns the first failure it meets, or a FetchSuccess. The bytes it reads are, in order: a
 * version byte, four salt bytes, the ciphertext, and a five-byte MAC.
 */
package app.clipboard

import app.outcome.FetchOutcome
import app.outcome.FetchSuccess
import app.runtime.StateHolder
import app.runtime.W_2
import crypto.CodeFormat
import crypto.PasswordCipher
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The code of [password] under [master]. */
internal fun fetchWith(password: StateHolder, master: StateHolder): String =
    PasswordCodeCoroutine(password as W_2, master as W_2, null).invokeSuspend(Unit) as String

/** The password in [code] under [master], or the failure that stops it. */
internal fun fetchState(code: StateHolder, master: StateHolder): FetchOutcome {
    // Separators and case are removed before decoding, so a lowercase code with spaces decodes the
    // same as the grouped capitals.
    val bytes = CodeFormat.decode(CodeFormat.normalize(code.value as String))
        ?: return FetchOutcome(2131558421) // bad character
    if (bytes.size < CodeFormat.MIN_BYTES) return FetchOutcome(2131558422) // too short
    if (bytes[0] !in PasswordCipher.VERSIONS) return FetchOutcome(2131558423) // unknown version
    val masterPassword = master.value as String
    // An empty master password gets the same wrong answer as a mismatched one, and no keys are
    // derived for it.
    if (masterPassword.isEmpty()) return FetchOutcome(2131558424) // wrong
    val (encryptionKey, authenticationKey) = PasswordCipher.deriveKeys(masterPassword, bytes.copyOfRange(1, 5), bytes[0])
    try {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(authenticationKey, "HmacSHA256"))
        // The HMAC covers the version, salt and ciphertext, and only its first five bytes are
        // kept. For a 17-byte code, bytes 0 to 11 are hashed and compared with bytes 12 to 16.
        val expected = mac.doFinal(bytes.copyOfRange(0, bytes.size - 5)).copyOfRange(0, 5)
        if (!MessageDigest.isEqual(expected, bytes.copyOfRange(bytes.size - 5, bytes.size))) {
            return FetchOutcome(2131558424) // wrong
        }
        val password = PasswordCipher.crypt(encryptionKey, bytes.copyOfRange(5, bytes.size - 5), 2)
        return FetchSuccess(String(password, Charsets.UTF_8))
    } finally {
        encryptionKey.fill(0)
        authenticationKey.fill(0)
    }
}
