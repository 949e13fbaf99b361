/*
 * Runs once the camera provider future completes, and builds a preview use case and an
 * image-analysis use case. It installs the scanning analyzer on the camera executor and then binds
 * both use cases to the lifecycle owner. The provider is stored in resultHolder, which is the same
 * reference handed to CameraDisposal, so the disposal side can reach whatever provider was bound
 * here. Failures during unbinding or binding are turned into a localized error string in
 * errorState instead of being thrown.
 */
package app.clipboard;

import A.b0_2;
import A.q0_2;
import A.r0_2;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Ref;

public final class CameraBindingTask implements Runnable {
    public final ImageAnalyzerAdapter analyzerAdapter;
    public final Context context;
    public final D.b_2 cameraProviderFuture;
    public final ExecutorService executor;
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final app.runtime.W_2 errorState;
    public final Ref.ObjectRef resultHolder;
    public final O.k_2 previewView;
    
    public CameraBindingTask(Ref.ObjectRef resultHolder, D.b_2 cameraProviderFuture, androidx.lifecycle.t_2 lifecycleOwner, Context context, O.k_2 previewView, ExecutorService executor, ImageAnalyzerAdapter analyzerAdapter, app.runtime.W_2 errorState) {
        this.resultHolder = resultHolder;
        this.cameraProviderFuture = cameraProviderFuture;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.previewView = previewView;
        this.executor = executor;
        this.analyzerAdapter = analyzerAdapter;
        this.errorState = errorState;
    }

    @Override
    public final void run() {
        Ref.ObjectRef resultHolder = this.resultHolder;
        D.b_2 cameraProviderFuture = this.cameraProviderFuture;
        androidx.lifecycle.t_2 lifecycleOwner = this.lifecycleOwner;
        Context context = this.context;
        O.k_2 previewView = this.previewView;
        ExecutorService executor = this.executor;
        ImageAnalyzerAdapter analyzerAdapter = this.analyzerAdapter;
        app.runtime.W_2 errorState = this.errorState;

        // get() is called outside the try block, so only the unbind and bind steps below are
        // caught and reported through errorState.
        resultHolder.element = cameraProviderFuture.get();
        // The preview config is built from builder 6 and passed through b0_2.q before the use case
        // is created.
        M.e_2 previewBuilder = new M.e_2(6);
        r0_2 previewConfig = new r0_2(q0_2.b(previewBuilder.b));
        b0_2.q(previewConfig); 
        y.W_2 preview = new y.W_2(previewConfig);
        // The preview is given the surface provider of previewView so frames are drawn into that
        // view.
        preview.p = y.W_2.w;
        preview.C(previewView.getSurfaceProvider());

        M.e_2 analysisBuilder = new M.e_2(4);
        A.c_2 optionKey = A.Y_2.L;
        Integer optionValue = 0;
        // The analysis builder gets option A.Y_2.L set to 0 before its config is frozen by q0_2.b.
        analysisBuilder.b.r(optionKey, optionValue);

        A.Y_2 analysisConfig = new A.Y_2(q0_2.b(analysisBuilder.b));
        b0_2.q(analysisConfig);
        y.A_2 imageAnalysis = new y.A_2(analysisConfig);

        //Set analyzer
        synchronized (imageAnalysis.p) {
            // The analyzer and its executor are swapped under obj.b0, nested inside
            // imageAnalysis.p, so a frame that is being delivered never sees a new analyzer paired
            // with an old executor.
            y.B_2 obj = imageAnalysis.o;
            // The adapter is wrapped in I.m_2 type 11; BarcodeAnalysisTask later reads it back as
            // imageInfoAnalyzer.L.
            I.m_2 wrappedAnalyzer = new I.m_2(11, analyzerAdapter);
            synchronized (obj.b0) {
                obj.K = wrappedAnalyzer;
                obj.Q = executor;
            }

            // m() runs only while q is still null, which means only for the first analyzer,
            // because q is assigned right after.
            if (imageAnalysis.q == null) imageAnalysis.m();

            imageAnalysis.q = analyzerAdapter;
        }

        try {
            N.d_2 nObPre = (N.d_2) resultHolder.element;
            // Calling f() on the provider first lets the bind below start from a fresh set of use
            // cases even when this effect runs again.
            if (nObPre != null) {
                nObPre.f();
            }

            N.d_2 nObPost = (N.d_2) resultHolder.element;
            if (nObPost != null) {
                y.o_2 backCamera = y.o_2.c;
                // Binds the camera selected by y.o_2.c with both use cases to lifecycleOwner.
                nObPost.c(lifecycleOwner, backCamera, preview, imageAnalysis);
            }

        } catch (Exception e) {
            // A null exception message is replaced by an empty string before it is put into the
            // error text.
            String msg = e.getMessage();
            // camera error message resource
            errorState.setValue(context.getString(2131558438, msg != null ? msg : ""));
        }
    }
}
