/*
 * Turns the current password and master password into a short shareable code. Both must be
 * non-empty. A random 4-byte salt and a version byte form a 5-byte header, and keys derived from
 * the master password and salt encrypt the password and authenticate the result. The code is
 * header, ciphertext and the first 5 bytes of an HMAC-SHA256 over header plus ciphertext. That
 * code is base32-encoded with CodeFormat.ALPHABET and formatted. The result is returned at once
 * without suspending, and any failure is rethrown unchanged.
 */
package app.clipboard;

import crypto.CodeFormat;
import crypto.PasswordCipher;

import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

public final class PasswordCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final app.runtime.W_2 masterPasswordState;
    public final app.runtime.W_2 passwordState;

    public PasswordCodeCoroutine(app.runtime.W_2 passwordState, app.runtime.W_2 masterPasswordState, Continuation completion) {
        super(2, completion);
        this.passwordState = passwordState;
        this.masterPasswordState = masterPasswordState;
    }

    @Override
    public final Continuation create(Object aValue, Continuation completion) {
        return new PasswordCodeCoroutine(this.passwordState, this.masterPasswordState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PasswordCodeCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        try {
            // A failed result passed to the coroutine is rethrown before any state is read.
            ResultKt.throwOnFailure(it);
            String password = (String) this.passwordState.getValue();
            String master_password = (String) this.masterPasswordState.getValue();

            int version;
            // Empty inputs are rejected with IllegalArgumentException, which the outer catch
            // passes on unchanged.
            if (password.length() <= 0) {
                throw new IllegalArgumentException("The password is empty");
            }
            if (master_password.length() <= 0) {
                throw new IllegalArgumentException("The master password is empty");
            }
            version = 3;
            // The version byte must be a key of PasswordCipher.VERSIONS, or the code is not built.
            boolean containsVersion = PasswordCipher.VERSIONS.containsKey((byte) version);
            if (!containsVersion) {
                throw new IllegalArgumentException("Unknown version: " + version);
            }
            byte[] salt = new byte[4];
            PasswordCipher.RANDOM.nextBytes(salt);
            // info is 5 bytes: the version byte, then the 4 salt bytes.
            byte[] info = ArraysKt.plus(new byte[]{(byte) version}, salt);
            // Keys depend on both the master password and the salt, so each call gives a different
            // code even for the same inputs.
            Pair<byte[], byte[]> keys = PasswordCipher.deriveKeys(master_password, salt, (byte) version);
            byte[] encryption_key = keys.getFirst();
            byte[] authentication_key = keys.getSecond();
            try {
                byte[] passwordBytes = password.getBytes(Charsets.UTF_8);
                // The UTF-8 bytes of the password go through PasswordCipher.crypt with the
                // encryption key.
                byte[] cipher = PasswordCipher.crypt(encryption_key, passwordBytes, 1);
                byte[] payload = ArraysKt.plus(info, cipher);
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(authentication_key, "HmacSHA256"));
                byte[] bytes = mac.doFinal(payload);
                // Only the first 5 of the 32 MAC bytes are kept, to keep the code short.
                byte[] mac_data = Arrays.copyOfRange(bytes, 0, 5);
                // header and ciphertext followed by the truncated MAC
                byte[] code = ArraysKt.plus(payload, mac_data);
                // Capacity is the number of 5-bit characters rounded up; 16 bytes give 128 bits
                // and (128 + 4) / 5 = 26 characters.
                StringBuilder encoded = new StringBuilder(((code.length * 8) + 4) / 5);
                int bits = 0;
                int length = code.length;
                int bitCount = 0;
                int index = 0;
                // base32 encoding, 5 bits per character
                while (index < length) {
                    byte byteValue = code[index];
                    // bits accumulates the input; bitCount counts how many low bits have not been
                    // emitted yet.
                    bits = (bits << 8) | (byteValue & 0xFF);
                    // Only the low bitCount bits of bits are ever read, and bitCount stays below
                    // 13, so bits shifted beyond 32 are lost without changing the output.
                    bitCount += 8;
                    // Emits the top 5 unread bits while at least 5 remain; for byte 0xFF this
                    // emits index 31 and leaves 3 bits.
                    for (; bitCount >= 5; bitCount -= 5) {
                        encoded.append(CodeFormat.ALPHABET.charAt((bits >> (bitCount - 5)) & 31));
                    }

                    index++;
                }

                // Leftover bits are padded with zeros on the right; for the 0xFF example the 3
                // bits become (0xFF << 2) & 31 = 28.
                if (bitCount > 0) {
                    encoded.append(CodeFormat.ALPHABET.charAt((bits << (5 - bitCount)) & 31));
                }

                String str = encoded.toString();
                return CodeFormat.format(str);
            } finally {
                // Both keys are zeroed in finally, so they are wiped even when encryption or the
                // MAC fails.
                Arrays.fill(encryption_key, (byte) 0);
                Arrays.fill(authentication_key, (byte) 0);
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original exception unchanged, including checked ones such
            // as those from Mac.getInstance.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
