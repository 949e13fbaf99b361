/*
 * Robolectric tests of the Encrypt page, using Screen's text-based helpers. They check that making
 * a code disables the button and shows Working… until a code appears with a long-press cue, and
 * that codes differ between runs. They also check that an empty password gives an error and no
 * code, and that a copied code is marked sensitive and cleared either at once or 45 seconds later.
 * Adding a code to the sheet must update both the page and the sheet tab's count. Each test starts
 * its own activity, and the clipboard timer is driven on the main looper's clock rather than by
 * sleeping.
 */
package com.javimetallab.papercript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.HapticFeedbackConstants;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptPageTest {
    @Test
    public void encryptShowsWorkingThenANewCodeEachTimeWithTheHapticCue() {
        MainActivity activity = Screen.start();
        Screen.type(activity, "Password", "hunter2");
        Screen.type(activity, "Master password", "correct horse");
        Screen.click(activity, "Make the code");
        // While the code is being made, the dump shows the button disabled, with Working… on the
        // very next line.
        assertTrue(Screen.dump(activity).contains("Button [disabled] \"Make the code\"\nText \"Working…\"\n"));

        Screen.waitUntil(() -> Screen.code(activity) != null);
        String first = Screen.code(activity);
        assertFalse(Screen.shows(activity, "Working…"));
        assertEquals(HapticFeedbackConstants.LONG_PRESS,
                shadowOf(((ViewGroup) Screen.root(activity)).getChildAt(0)).lastHapticFeedbackPerformed());
        // A second encryption of the same password and master password, here with an empty label,
        // must give a different code.
        assertNotEquals(first, Screen.encrypt(activity, "", "hunter2", "correct horse"));
    }

    @Test
    public void anEmptyPasswordShowsTheErrorAndNoCode() {
        MainActivity activity = Screen.start();
        Screen.type(activity, "Master password", "correct horse");
        Screen.click(activity, "Make the code");
        // The error names the empty password, and Screen.code finds no text shaped like a code.
        Screen.waitUntil(() -> Screen.shows(activity, "Could not make the code: The password is empty"));
        assertNull(Screen.code(activity));
    }

    @Test
    public void copyMarksTheClipSensitiveAndClearsItNowOrAfter45Seconds() {
        MainActivity activity = Screen.start();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String code = Screen.encrypt(activity, "mail", "hunter2", "correct horse");
        Screen.click(activity, "Copy");
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The clip description carries the IS_SENSITIVE extra set to true, which flags the clip as
        // holding sensitive content.
        assertTrue(clipboard.getPrimaryClip().getDescription().getExtras().getBoolean("android.content.extra.IS_SENSITIVE"));
        Screen.click(activity, "Clear the clipboard");
        assertFalse(clipboard.hasPrimaryClip());

        Screen.click(activity, "Copy");
        // idleFor advances the main looper's clock. After 44 s the clip is still there, and after
        // 1 s more it is gone, so the clear fires at 45 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(44));
        assertTrue(clipboard.hasPrimaryClip());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(clipboard.hasPrimaryClip());

        // a clipboard that no longer holds the code is left alone
        Screen.click(activity, "Copy");
        clipboard.setPrimaryClip(ClipData.newPlainText("", "other"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        assertEquals("other", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void addToSheetShowsTheCountOnThePageAndOnTheSheetTab() {
        MainActivity activity = Screen.start();
        Screen.encrypt(activity, "mail", "hunter2", "correct horse");
        Screen.click(activity, "Add to sheet");
        assertTrue(Screen.shows(activity, "Codes in the sheet: 1"));
        // In the dump, the sheet tab's icon and count sit four spaces deep, inside the tab bar's
        // Row and Button, with the count before the Sheet label.
        assertTrue(Screen.dump(activity).contains("    Icon Sheet\n    Text \"1\"\n    Text \"Sheet\"\n"));
    }
}
