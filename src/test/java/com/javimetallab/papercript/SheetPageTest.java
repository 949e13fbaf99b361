/*
 * Robolectric tests of the Sheet page. sheetOf fills a new activity's sheet through the Encrypt
 * page and then opens the Sheet tab. The tests check that Remove takes out one entry, while a
 * Remove button kept from before changes nothing more. They also check that Clear all empties the
 * sheet only after the dialog is confirmed, updating both the count and the tab badge.
 */
package com.javimetallab.papercript;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheetPageTest {
    /**
     * Each label gets the password pw- plus the label and is added in turn. Screen.encrypt waits
     * for a code different from the one shown before, so each entry holds a new code.
     */
    private static MainActivity sheetOf(String... labels) {
        MainActivity activity = Screen.start();
        for (String label : labels) {
            Screen.encrypt(activity, label, "pw-" + label, "correct horse");
            Screen.click(activity, "Add to sheet");
        }
        Screen.click(activity, "Sheet");
        return activity;
    }

    @Test
    public void removeTakesOutThatEntryAndAStaleIndexDoesNothing() {
        MainActivity activity = sheetOf("mail", "bank");
        assertTrue(Screen.shows(activity, "Codes in the sheet: 2"));
        ArrayList<View> buttons = new ArrayList<>();
        // Collects the Remove buttons in view order. With FIND_VIEWS_WITH_TEXT, a view matches
        // when its text contains the search text, ignoring case.
        Screen.root(activity).findViewsWithText(buttons, "Remove", View.FIND_VIEWS_WITH_TEXT);
        // Kept from before the first removal, this button still belongs to the old second entry.
        // With one entry left, clicking it must leave bank in place.
        View staleSecond = buttons.get(1);

        buttons.get(0).performClick();
        Screen.idle();
        assertFalse(Screen.shows(activity, "mail"));
        assertTrue(Screen.shows(activity, "bank"));
        assertTrue(Screen.shows(activity, "Codes in the sheet: 1"));
        assertTrue(Screen.dump(activity).contains("    Icon Sheet\n    Text \"1\"\n"));

        staleSecond.performClick();
        Screen.idle();
        assertTrue(Screen.shows(activity, "bank"));
    }

    @Test
    public void clearAllEmptiesTheSheetOnlyOnceConfirmed() {
        MainActivity activity = sheetOf("mail", "bank");
        Screen.click(activity, "Clear all");
        assertTrue(Screen.shows(activity, "Remove every code from the sheet?"));
        Screen.click(activity, "Cancel");
        assertFalse(Screen.shows(activity, "Remove every code from the sheet?"));
        assertTrue(Screen.shows(activity, "Codes in the sheet: 2"));

        Screen.click(activity, "Clear all");
        Screen.click(activity, "Clear");
        assertFalse(Screen.shows(activity, "Remove every code from the sheet?"));
        assertFalse(Screen.shows(activity, "mail"));
        assertTrue(Screen.shows(activity, "Codes in the sheet: 0"));
        // No Text "2" remains anywhere, so the tab badge no longer shows the old count.
        assertFalse(Screen.dump(activity).contains("Text \"2\""));
    }
}
