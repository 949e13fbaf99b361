/*
 * Holds seven values and serves two roles. As constructed in CameraDisposableEffect, its fields
 * carry the scanner state that BarcodeAnalysisTask reads back: reader, hints, context, the
 * debounce refs, the error state and the result state. Its h method reads the same fields as
 * analysis inputs, schedules a kind 1 BarcodeAnalysisTask with the given completer on the executor
 * field, and returns "analyzeImage" without waiting for the task.
 */
package app.clipboard;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.concurrent.Executor;

public final class ImageAnalyzerAdapter implements z1.j_2 {
    public final Object analysisState;
    public final Object cropRect;
    public final Object executor;
    public final Object matrix;
    public final Object previewState;
    public final Object previewViewState;
    public final Object scanner;

    /**
     * The parameter order here, not the field names, is what callers rely on; every field is
     * stored as an untyped Object and is cast only where it is read.
     */
    public ImageAnalyzerAdapter(Object analysisState, 
                                Object executor, 
                                Object previewState, 
                                Object mat,
                                Object pv, 
                                Object crop, 
                                Object scanner) {
        this.analysisState = analysisState;
        this.executor = executor;
        this.previewState = previewState;
        this.matrix = mat;
        this.previewViewState = pv;
        this.cropRect = crop;
        this.scanner = scanner;
    }

    @Override
    public Object h(z1.i_2 completer) {
        y.B_2 b = (y.B_2) analysisState; //ctx0
        Executor e = (Executor) executor; //ctx1
        y.N_2 pl = (y.N_2) previewState; //ctx2
        Matrix mat = (Matrix) matrix; //ctx3
        Rect bnds = (Rect) cropRect; //ctx5
        I.m_2 scanr = (I.m_2) scanner; //ctx6
        y.N_2 pv = (y.N_2) previewViewState; //ctx4

        // The completer is passed as ctx6 so that the analysis branch of BarcodeAnalysisTask can
        // complete or fail it.
        BarcodeAnalysisTask task = new BarcodeAnalysisTask(b, pl, mat, pv, bnds, scanr, completer, 1);
        e.execute(task);

        return "analyzeImage";
    }
}
