/*
 * Decodes QR codes from camera frames and decides when a scan counts, in two stages picked by
 * kind. With kind 1, on the analysis executor, it wraps a frame proxy and decodes it with the
 * reader and hints held by the ImageAnalyzerAdapter. It parses each decoded text, then posts a
 * kind 0 task holding the first parsed code to the executor returned by J2.a_2.H(context), and
 * completes the analysis observer. The kind 0 task shares lastValue and sameCount with every
 * earlier task, because the same Ref objects come from the adapter each time. It publishes a
 * result only when the same text is read twice in a row, and otherwise sets or clears the error
 * state.
 */
package app.clipboard;

import A.M0_2;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import helpers.Helpers;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import qr.ParseReference;
import qr.ParsedCode;
import qr.QrCodec;

import y.Z_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.SequencesKt;

public final class BarcodeAnalysisTask implements Runnable {
    public final Object ctx0;
    public final Object ctx1;
    public final Object ctx2;
    public final Object ctx3;
    public final Object ctx4;
    public final Object ctx5;
    public final Object ctx6;
    /**
     * Selects the branch of run(): 0 debounces a parsed result and 1 analyzes a frame; any value
     * other than 0 takes the analysis branch.
     */
    public final int kind;

    /**
     * The meaning of ctx0 to ctx6 depends on kind; run() casts them to different types in each
     * branch, so callers must pass them in the order that branch expects.
     */
    public BarcodeAnalysisTask(Object ctx0, Object ctx1, Object ctx2, Object ctx3, Object ctx4, Object ctx5, Object ctx6, int kind) {
        this.kind = kind;
        this.ctx0 = ctx0;
        this.ctx1 = ctx1;
        this.ctx2 = ctx2;
        this.ctx3 = ctx3;
        this.ctx4 = ctx4;
        this.ctx5 = ctx5;
        this.ctx6 = ctx6;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Ref.ObjectRef lastValue = (Ref.ObjectRef) this.ctx1;
                Ref.IntRef sameCount = (Ref.IntRef) this.ctx2;
                // In this branch ctx3 is the raw decode list and ctx4 a Context, used only to tell
                // "decoded but unparseable" apart from "nothing decoded".
                ParsedCode result = (ParsedCode) this.ctx0;
                app.runtime.W_2 errorState = (app.runtime.W_2) this.ctx5;
                if (result != null) {
                    String text = result.text;
                    // Worked trace: reads "A", "A" give counts 1 then 2, so the second is
                    // accepted; "A", "B" resets the count to 1 for "B". A third "A" makes the
                    // count 3 and publishes again, so a code left in view keeps republishing.
                    if (text.equals(lastValue.element)) {
                        sameCount.element++;
                    } else {
                        lastValue.element = text;
                        sameCount.element = 1;
                    }

                    // the same code has to be read twice in a row before it is accepted
                    if (sameCount.element >= 2) {
                        // Clearing the error before setting the result stops a stale "unreadable
                        // code" message from staying on screen next to a good scan.
                        errorState.setValue(null);
                        ((app.runtime.W_2) this.ctx6).setValue(result);
                    }

                } else if (!((Collection) this.ctx3).isEmpty()) {
                    // Something was decoded but no text parsed as a code, so the streak is reset
                    // and the error message is shown.
                    lastValue.element = null;
                    sameCount.element = 0;
                    // error message resource
                    errorState.setValue(((Context) this.ctx4).getString(2131558554));
                } else {
                    // Nothing was decoded in this frame, so the streak resets without touching the
                    // error state.
                    lastValue.element = null;
                    sameCount.element = 0;
                }

                return;
            }
            default: {
                y.B_2 b = (y.B_2) this.ctx0;
                y.N_2 image = (y.N_2) this.ctx1;
                Matrix mat = (Matrix) this.ctx2;
                y.N_2 pv = (y.N_2) this.ctx3;
                Rect rect = (Rect) this.ctx4;
                I.m_2 imageInfoAnalyzer = (I.m_2) this.ctx5;
                z1.i_2 analysisObserver = (z1.i_2) this.ctx6;

                // If b.c0 is false the frame is not decoded and the observer fails with the
                // "detached" exception instead.
                if (b.c0) {
                    M0_2 tagBundle = image.j().a();
                    long timestamp = image.j().b();
                    // When b.O is set the rotation is forced to 0; otherwise b.L is used.
                    int targetRotationValue = b.O ? 0 : b.L;
                    y.f imageInfo = new y.f(tagBundle, timestamp, targetRotationValue, mat);
                    // imageProxyReader is closed in the finally below, so it must not be used
                    // after decoding.
                    Z_2 imageProxyReader = new Z_2(pv, null, imageInfo);
                    if (!rect.isEmpty()) {
                        // The crop rectangle is clipped to the reader's P by Q size; for example
                        // (-10, 0, 100, 100) against 80 by 60 becomes (0, 0, 80, 60), and a
                        // rectangle with no overlap is set empty.
                        Rect cropRect = new Rect(rect);
                        if (!cropRect.intersect(0, 0, imageProxyReader.P, imageProxyReader.Q)) {
                            cropRect.setEmpty();
                        }
                        synchronized (imageProxyReader.N) {}
                    }

                    // The adapter's fields hold the scanner state set up in
                    // CameraDisposableEffect: analysisState is the QRCodeMultiReader, executor
                    // holds the hint map, previewState the Context, matrix and previewViewState
                    // the debounce refs, cropRect the error state and scanner the result state.
                    ImageAnalyzerAdapter scanner = (ImageAnalyzerAdapter) imageInfoAnalyzer.L;
                    QRCodeMultiReader reader = (QRCodeMultiReader) scanner.analysisState;
                    Object hints = scanner.executor;
                    List fmtsList;

                    try {
                        // Each entry of fmtsList is passed to QrCodec.parse below, so
                        // Helpers.decode is expected to return the decoded texts.
                        fmtsList = Helpers.decode(imageProxyReader, reader, (Map) hints);
                    } finally {
                        // Closing in finally releases the frame even when decoding throws.
                        imageProxyReader.close();
                    }

                    // first decoded text that parses as a code
                    ParsedCode analyzeResult = (ParsedCode) SequencesKt.firstOrNull(SequencesKt.mapNotNull(CollectionsKt.asSequence(fmtsList),
                            new ParseReference(1, QrCodec.INSTANCE, QrCodec.class, "parse",
                            "parse(Ljava/lang/String;)Lcom/javimetallab/papercript/qr/QrCodec$Parsed;", 0, 3)));
                    Context context = (Context) scanner.previewState;
                    // State objects are updated through the executor from J2.a_2.H(context) rather
                    // than on the analysis thread.
                    Executor mainExecutor = J2.a_2.H(context);
                    Ref.ObjectRef lastValue = (Ref.ObjectRef) scanner.matrix;
                    Ref.IntRef sameCount = (Ref.IntRef) scanner.previewViewState;
                    app.runtime.W_2 resultState = (app.runtime.W_2) scanner.scanner;
                    // The kind 0 task is given analyzeResult, which may be null, and the full
                    // fmtsList, so it can decide between accepting a result, showing an error and
                    // resetting silently.
                    mainExecutor.execute(new BarcodeAnalysisTask(analyzeResult, lastValue, sameCount, fmtsList, context, (app.runtime.W_2) scanner.cropRect, resultState, 0));
                    // The observer is completed right after posting, without waiting for the kind
                    // 0 task to run.
                    analysisObserver.a(null);

                } else {
                    analysisObserver.b(new H1.c_2("ImageAnalysis is detached"));
                }

                return;
            }
        }
    }
}
