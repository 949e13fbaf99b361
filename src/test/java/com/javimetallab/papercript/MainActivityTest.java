/*
 * Checks that the app starts on the first of three tabs, with the Encrypt page's Label field right
 * after the tab bar, and that each tab button brings up its own page.
 */
package com.javimetallab.papercript;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnTheFirstOfThreeTabsAndSwitchesPages() {
        MainActivity activity = Screen.start();
        // The dump opens with the tab bar: a Row holding three Buttons, each an icon and a label,
        // with the first one selected. The Label field follows at the top level.
        assertTrue(Screen.dump(activity).startsWith("Row\n"
                + "  Button [selected]\n    Icon Filled.Lock\n    Text \"Encrypt\"\n"
                + "  Button\n    Icon Filled.CameraAlt\n    Text \"Decrypt\"\n"
                + "  Button\n    Icon Sheet\n    Text \"Sheet\"\n"
                + "Field \"Label\""));

        Screen.click(activity, "Decrypt");
        assertTrue(Screen.dump(activity).contains("  Button [selected]\n    Icon Filled.CameraAlt\n"));
        assertTrue(Screen.shows(activity, "Get the password"));
        assertFalse(Screen.shows(activity, "Make the code"));

        Screen.click(activity, "Sheet");
        assertTrue(Screen.shows(activity, "Codes in the sheet: 0"));

        Screen.click(activity, "Encrypt");
        assertTrue(Screen.shows(activity, "Make the code"));
    }
}
