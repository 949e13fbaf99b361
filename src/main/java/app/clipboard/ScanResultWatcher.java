/*
 * Coroutine body that runs once when launched: it reads resultState and, if a scanned code is
 * present, fires a LONG_PRESS haptic on the callback. invoke builds a fresh instance through
 * create, runs it straight away and always returns Unit.
 */
package app.clipboard;

import android.view.HapticFeedbackConstants;

import app.runtime.HapticFeedback;

import qr.ParsedCode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScanResultWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HapticFeedback callback;
    public final app.runtime.W_2 resultState;
    
    public ScanResultWatcher(HapticFeedback callback, app.runtime.W_2 resultState, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.resultState = resultState;
    }

    @Override
    public final Continuation create(Object aValue, Continuation completion) {
        return new ScanResultWatcher(this.callback, this.resultState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies the captured callback and state into a new instance bound to the given
        // continuation, so each launch runs on its own object.
        ScanResultWatcher watcher = (ScanResultWatcher) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so its return value can be discarded.
        watcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        ResultKt.throwOnFailure(it);
        ParsedCode result = (ParsedCode) this.resultState.getValue();
        // Nothing happens when the result is null, so the haptic fires only while a result is set.
        if (result != null) {
            this.callback.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }

        return Unit.INSTANCE;
    }
}
