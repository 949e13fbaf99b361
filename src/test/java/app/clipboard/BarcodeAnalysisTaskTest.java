/*
 * Checks the frame-reading task by feeding it decoded texts directly, without a camera. The reads
 * in a test share the last-text and count refs and the error and result holders, so each read
 * builds on the ones before it. JUnit gives every test fresh fields.
 */
package app.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.runtime.W_2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qr.ParsedCode;
import qr.QrCodec;

import kotlin.jvm.internal.Ref;

@RunWith(RobolectricTestRunner.class)
public class BarcodeAnalysisTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Ref.ObjectRef last = new Ref.ObjectRef();
    private final Ref.IntRef count = new Ref.IntRef();
    /**
     * Starts non-null, so the test can see an accepted read clear it.
     */
    private final W_2 error = new W_2("stale");
    private final W_2 result = new W_2(null);

    private void read(ParsedCode code, String... texts) {
        new BarcodeAnalysisTask(code, last, count, List.of(texts), context, error, result, 0).run();
    }

    private static String newCode(String password) {
        return FetchKt.fetchWith(new W_2(password), new W_2("master"));
    }

    @Test
    public void aCodeIsAcceptedOnTheSecondEqualReadAndOtherTextsSetTheError() {
        String text = newCode("hunter2");
        // Lowercase text with a second line checks that parsing restores the grouped capitals and
        // takes the rest as the label.
        ParsedCode code = QrCodec.INSTANCE.parse(text.toLowerCase() + "\nmail");
        assertEquals(text, code.text);
        assertEquals("mail", code.getLabel());

        // The first read only counts to 1. The second equal read accepts the code and clears the
        // stale error.
        read(code, text);
        assertEquals(1, count.element);
        assertNull(result.getValue());
        read(code, text);
        assertSame(code, result.getValue());
        assertNull(error.getValue());

        ParsedCode other = QrCodec.INSTANCE.parse(newCode("other"));
        // A different code starts the count again at 1 and becomes the remembered text.
        read(other, other.text);
        assertEquals(1, count.element);
        assertEquals(other.text, last.element);

        assertNull(QrCodec.INSTANCE.parse("hello"));
        // Text that is not a code sets the error string, zeroes the count and forgets the last
        // text.
        read(null, "hello");
        assertEquals(context.getString(2131558554), error.getValue());
        assertEquals(0, count.element);
        assertNull(last.element);
    }

    @Test
    public void aFrameForADetachedAnalysisIsRefused() {
        // Runnable::run runs the analysis on the calling thread, and reading its result must throw
        // IllegalStateException with the expected cause type.
        z1.l_2 analysed = J2.a_2.E(new ImageAnalyzerAdapter(new y.B_2(), (java.util.concurrent.Executor) Runnable::run, null, null, null, null, null));
        IllegalStateException refused = assertThrows(IllegalStateException.class, analysed::get);
        assertTrue(refused.getCause() instanceof H1.c_2);
    }
}
