package app.clipboard;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Ref;

/**
 * Disposal of the camera effect: unbinds the provider, if it was resolved, and shuts the analysis
 * executor down.
 */
public final class CameraDisposal implements Runnable {
    public final Ref.ObjectRef providerRef;
    public final ExecutorService executor;

    public CameraDisposal(Ref.ObjectRef providerRef, int kind, ExecutorService executor) {
        this.providerRef = providerRef;
        this.executor = executor;
    }

    @Override
    public void run() {
        // A null element means the provider was never resolved, so there is nothing to unbind.
        N.d_2 provider = (N.d_2) providerRef.element;
        if (provider != null) {
            provider.f();
        }
        // shutdown lets work already queued finish but refuses any new frame.
        executor.shutdown();
    }
}
