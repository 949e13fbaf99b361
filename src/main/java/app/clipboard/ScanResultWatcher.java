package app.clipboard;

import qr.ParsedCode;

import support.Support;

import kotlin.Unit;

/**
 * Coroutine that fires the callback with 0 once a scan result is present in the state.
 */
public final class ScanResultWatcher extends B2.j_2 implements G2.e_2 {
    public final P0.a_2 callback;
    public final app.runtime.W_2 resultState;
    
    public ScanResultWatcher(P0.a_2 callback, app.runtime.W_2 resultState, z2.d_2 completion) {
        super(2, completion);
        this.callback = callback;
        this.resultState = resultState;
    }

    @Override
    public final z2.d_2 d(Object aValue, z2.d_2 completion) {
        return new ScanResultWatcher(this.callback, this.resultState, completion);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        ScanResultWatcher watcher = (ScanResultWatcher) d(scope, (z2.d_2) continuation);
        Unit unit = Unit.INSTANCE;
        watcher.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object it) {
        Support.throwOnFailure(it);
        ParsedCode result = (ParsedCode) this.resultState.getValue();
        // A null result means nothing has been scanned yet, so the callback is not invoked.
        if (result != null) {
            ((P0.b_2) this.callback).a(0);
        }

        return Unit.INSTANCE;
    }
}
