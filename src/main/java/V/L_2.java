package V;

import java.util.concurrent.ExecutorService;

/**
 * Disposal of the camera effect: unbinds the provider, if it was resolved, and shuts the analysis
 * executor down.
 */
public final class L_2 implements Runnable {
    public final H2.u_2 providerRef;
    public final ExecutorService executor;

    public L_2(H2.u_2 providerRef, int kind, ExecutorService executor) {
        this.providerRef = providerRef;
        this.executor = executor;
    }

    @Override
    public void run() {
        N.d_2 provider = (N.d_2) providerRef.K;
        if (provider != null) {
            provider.f();
        }
        executor.shutdown();
    }
}
