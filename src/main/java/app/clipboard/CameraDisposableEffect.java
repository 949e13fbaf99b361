/*
 * Sets up QR scanning when the effect starts and returns the object that tears it down. It creates
 * a QR-only reader, with extra effort requested, plus the shared debounce refs, and packs them
 * with the context and the two state holders into one ImageAnalyzerAdapter. It fetches, or creates
 * once, the shared camera provider future, maps it, and runs CameraBindingTask on the executor
 * from J2.a_2.H(context) when it completes. The returned CameraDisposal gets the same provider
 * reference the binding task fills in.
 */
package app.clipboard;

import A.u0_2;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class CameraDisposableEffect implements Function1 {
    public final O.k_2 previewView;
    public final ExecutorService cameraExecutor;
    public final Context context;
    public final app.runtime.W_2 errorState;
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final app.runtime.W_2 scanResultState;

    public CameraDisposableEffect(Context context, app.runtime.W_2 errorState, app.runtime.W_2 scanResultState, androidx.lifecycle.t_2 lifecycleOwner, O.k_2 previewView, ExecutorService cameraExecutor) {
        this.context = context;
        this.errorState = errorState;
        this.scanResultState = scanResultState;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        this.cameraExecutor = cameraExecutor;
    }

    @Override
    public final Object invoke(Object effectScope) {
        Context context = this.context;
        app.runtime.W_2 errorState = this.errorState;
        app.runtime.W_2 scanResultState = this.scanResultState;
        androidx.lifecycle.t_2 lifecycleOwner = this.lifecycleOwner;
        O.k_2 previewView = this.previewView;
        ExecutorService cameraExecutor = this.cameraExecutor;

        // The hints allow only QR_CODE and set TRY_HARDER to true; BarcodeAnalysisTask hands this
        // map to Helpers.decode with the reader.
        QRCodeMultiReader reader = new QRCodeMultiReader();
        Pair[] hintPairs = new Pair[2];
        hintPairs[0] = new Pair(DecodeHintType.POSSIBLE_FORMATS, CollectionsKt.listOf(BarcodeFormat.QR_CODE));
        hintPairs[1] = new Pair(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        Map hints = MapsKt.mapOf(hintPairs);
        // lastValue and sameCount are created once per effect, so the streak count survives across
        // frames but starts again at zero when the effect restarts.
        Ref.ObjectRef lastValue = new Ref.ObjectRef();
        Ref.IntRef sameCount = new Ref.IntRef();
        // The argument order fixes which adapter field holds which value; BarcodeAnalysisTask
        // reads the fields by that order, so the two must change together.
        ImageAnalyzerAdapter imageAnalyzer = new ImageAnalyzerAdapter(reader, hints, context, lastValue, sameCount, errorState, scanResultState);
        N.d_2 instance = N.d_2.g;

        // lazily create the shared camera provider future
        N.d_2 providerHolder = N.d_2.g;
        z1.l_2 providerFuture;
        // The lock on N.d_2.g.a makes sure only the first caller creates the provider future;
        // later calls reuse the one stored in N.d_2.g.b.
        synchronized (providerHolder.a) {
            providerFuture = providerHolder.b;
            if (providerFuture == null) {
                y.r_2 cameraX = new y.r_2(context);
                providerFuture = J2.a_2.E(new I.b_2(providerHolder, 1, cameraX));
                providerHolder.b = providerFuture;
            }
        }

        F0.d_2 providerInit = new F0.d_2(4, context);
        I.m_2 providerMapper = new I.m_2(3, providerInit);
        C.a_2 directExecutor = C.l_2.t();
        // Mapping runs on the executor from C.l_2.t(), and the result is the D.b_2 future that the
        // binding task waits on.
        D.b_2 cameraProviderFuture = D.i_2.f(providerFuture, new u0_2(2, providerMapper), directExecutor);
        // providerRef stays null until the binding task runs; if disposal happens first it
        // receives an empty reference.
        Ref.ObjectRef providerRef = new Ref.ObjectRef();
        CameraBindingTask bindingTask = new CameraBindingTask(providerRef, cameraProviderFuture, lifecycleOwner, context, previewView, cameraExecutor, imageAnalyzer, errorState);
        // The listener runs bindingTask on the context's executor once the mapped future
        // completes, so cameraProviderFuture.get() inside it does not block waiting.
        cameraProviderFuture.a(bindingTask, J2.a_2.H(context));

        // disposal callback
        return new CameraDisposal(providerRef, 6, cameraExecutor);
    }
}
