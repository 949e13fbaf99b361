/*
 * Fixes the code layout and each decrypt failure, using real codes made with the master password
 * "master".
 */
package app.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.outcome.FetchSuccess;
import app.runtime.W_2;

import crypto.CodeFormat;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class CodeRulesTest {
    private static byte[] bytes(String code) {
        return CodeFormat.INSTANCE.decode(CodeFormat.INSTANCE.normalize(code));
    }

    private static int failure(String code, String master) {
        return FetchKt.fetchState(new W_2(code), new W_2(master)).getReason();
    }

    @Test
    public void aCodeIsVersionSaltCiphertextAndMacInGroupsOfFour() {
        String password = "pässwörd";
        String code = FetchKt.fetchWith(new W_2(password), new W_2("master"));
        assertTrue(code, code.matches("[0-9A-HJKMNP-TV-Z]{4}(-[0-9A-HJKMNP-TV-Z]{4})*(-[0-9A-HJKMNP-TV-Z]{1,4})?"));
        byte[] bytes = bytes(code);
        assertEquals(3, bytes[0]);
        // Version, salt and MAC add 1 + 4 + 5 = 10 bytes. pässwörd is 10 UTF-8 bytes, since ä and
        // ö take two each, so the code holds 20.
        assertEquals(password.getBytes(StandardCharsets.UTF_8).length + 10, bytes.length);
    }

    @Test
    public void decryptingIgnoresSeparatorsAndCaseAndNamesEachFailure() {
        String code = FetchKt.fetchWith(new W_2("hunter2"), new W_2("master"));
        String loose = code.toLowerCase().replace("-", " ");
        assertEquals("hunter2", ((FetchSuccess) FetchKt.fetchState(new W_2(loose), new W_2("master"))).getValue());

        int wrong = 2131558424;
        assertEquals(wrong, failure(code, "other"));
        // Character 6 is the sixth code character; its bits fall in byte 3, a salt byte. Changing
        // it changes the derived keys, so the MAC check fails.
        String changed = code.substring(0, 6) + (code.charAt(6) == '0' ? '1' : '0') + code.substring(7);
        assertEquals(wrong, failure(changed, "master"));
        assertEquals(2131558421, failure(code.replace(code.charAt(5), 'U'), "master")); // outside the alphabet
        // 14 characters hold 12 code characters, which is 60 bits and so 7 bytes, below the
        // minimum of 11.
        assertEquals(2131558422, failure(code.substring(0, 14), "master")); // too short
        // Version 3 puts five zero bits in the first character. Making it 1 turns the first byte
        // into 8 + 3 = 11, which is not a known version.
        assertEquals(2131558423, failure("1" + code.substring(1), "master")); // unknown version
    }
}
