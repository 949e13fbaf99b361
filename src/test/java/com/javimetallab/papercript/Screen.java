/*
 * Test helpers that find, click and type into MainActivity's views by the text, hint or content
 * description they show, and that wait for background work. Each action idles the main looper
 * afterwards, so posted work runs before the next check. waitUntil also sleeps in real time, for
 * work on other threads. code picks the first text shaped like a code, and dump prints an indented
 * tree of the screen that tests match as plain text.
 */
package com.javimetallab.papercript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;

/** Drives MainActivity's screen as a user would: by the texts it shows. */
final class Screen {
    private Screen() {
    }

    /**
     * setup runs the activity through creation, start and resume. Idling then runs whatever those
     * steps posted.
     */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs the tasks due now on the main looper; delayed ones wait, which is why tests use idleFor
     * to reach a timer.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View root(MainActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** The view showing [text], as text, field hint or icon name; null when none does. */
    static View find(MainActivity activity, String text) {
        return find(root(activity), text);
    }

    /**
     * Checks the view itself before its children, depth first in child order, and returns the
     * first match. A field matches by its hint, any other TextView (buttons included) by its text,
     * and every other view by its content description.
     */
    private static View find(View view, String text) {
        if (view instanceof EditText field ? text.equals(String.valueOf(field.getHint()))
                : view instanceof TextView label ? text.contentEquals(label.getText())
                : text.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(MainActivity activity, String text) {
        return find(activity, text) != null;
    }

    static void click(MainActivity activity, String text) {
        View view = find(activity, text);
        // Climbs to the nearest clickable ancestor, since the matched text or icon sits inside its
        // button. Text that no view shows makes find return null, and the click then fails with a
        // NullPointerException.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * The hint must belong to an EditText, or the cast fails.
     */
    static void type(MainActivity activity, String hint, String text) {
        ((EditText) find(activity, hint)).setText(text);
        idle();
    }

    /**
     * Polls up to 400 times with 25 ms sleeps, about 10 s of wall time, idling after each sleep so
     * results posted from background threads reach the screen. The last check fails the test if
     * the condition never held.
     */
    static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Four upper-case letters or digits, then one or more dash groups of one to four, as in
     * AB12-C3 or ABCD-EFGH-1. Lower case does not match.
     */
    private static final Pattern CODE = Pattern.compile("[0-9A-Z]{4}(-[0-9A-Z]{1,4})+");

    /** The first code the screen shows as text; null when it shows none. */
    static String code(MainActivity activity) {
        return code(root(activity));
    }

    private static String code(View view) {
        // Fields are skipped, so a code typed into the Code field is not taken for a shown one.
        // matches needs the whole text to fit, so a longer text that contains a code does not
        // count.
        if (view instanceof TextView text && !(view instanceof EditText) && CODE.matcher(text.getText()).matches()) {
            return text.getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            String found = code(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Makes a code on the encrypt page and waits for it. */
    static String encrypt(MainActivity activity, String label, String password, String master) {
        type(activity, "Label", label);
        type(activity, "Password", password);
        type(activity, "Master password", master);
        // The code shown before is kept, so the wait ends only when a different one appears. An
        // unchanged code would make the wait time out.
        String before = code(activity);
        click(activity, "Make the code");
        waitUntil(() -> code(activity) != null && !code(activity).equals(before));
        return code(activity);
    }

    /** An indented tree of the screen's texts, buttons, fields and icon names. */
    static String dump(MainActivity activity) {
        StringBuilder out = new StringBuilder();
        dump(root(activity), "", out);
        return out.toString();
    }

    /**
     * A field prints its hint and value, a TextView prints as Button or Text with its marks, and
     * an ImageView prints its content description as the icon name.
     */
    private static void dump(View view, String indent, StringBuilder out) {
        if (view instanceof EditText field) {
            // Only the text-password variation is masked, one star per character, so hunter2 shows
            // as seven stars.
            boolean secret = (field.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD;
            String text = secret ? "*".repeat(field.length()) : field.getText().toString();
            out.append(indent).append("Field \"").append(field.getHint()).append("\" = \"").append(text).append("\"\n");
        } else if (view instanceof TextView text) {
            out.append(indent).append(view instanceof Button ? "Button" : "Text").append(mark(view)).append(" \"").append(text.getText()).append("\"\n");
        } else if (view instanceof ImageView) {
            out.append(indent).append("Icon ").append(view.getContentDescription()).append('\n');
        } else if (view instanceof ViewGroup group) {
            String inner = indent;
            // A group gets its own line, and indents its children two spaces, only when it is
            // clickable (printed as Button) or a horizontal LinearLayout with more than one child
            // (printed as Row). Other groups are flattened into their parent's level.
            if (view.isClickable() || group instanceof LinearLayout row && row.getOrientation() == LinearLayout.HORIZONTAL && group.getChildCount() > 1) {
                out.append(indent).append(view.isClickable() ? "Button" : "Row").append(mark(view)).append('\n');
                inner = indent + "  ";
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), inner, out);
            }
        } else {
            // Any other view is printed by its class's simple name.
            out.append(indent).append(view.getClass().getSimpleName()).append('\n');
        }
    }

    /**
     * Selected comes before disabled, so a view with both prints [selected] [disabled].
     */
    private static String mark(View view) {
        return (view.isSelected() ? " [selected]" : "") + (view.isEnabled() ? "" : " [disabled]");
    }
}
