package com.javimetallab.papercript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app and prints what its screen shows; run by the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Prints the screen right after start, with password fields starred.
        System.out.println(Screen.dump(Screen.start()));
    }
}
