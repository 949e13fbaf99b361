package app.clipboard;

import helpers.Helpers;

import kotlin.Unit;

/**
 * Recomposition lambda that re-invokes ScannerEffect with the captured content, dispose callback
 * and composer.
 */
public final class ScannerEffectAdapter implements G2.e_2 {
    public final int changedBits;
    public final B0.p_2 composer;
    public final G2.e_2 content;
    public final G2.a_2 onDispose;

    public ScannerEffectAdapter(G2.e_2 content, G2.a_2 onDispose, B0.p_2 composer, int changedBits) {
        this.content = content;
        this.onDispose = onDispose;
        this.composer = composer;
        this.changedBits = changedBits;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        p0.q_2 currentComposer = (p0.q_2) composerArg;
        // The low bit of the changed mask is forced on before adjustment, as in the other
        // recomposition adapters.
        int updatedChanged = p0.d_2.S(this.changedBits | 1);
        G2.a_2 onDispose = this.onDispose;
        B0.p_2 composer = this.composer;
        Helpers.ScannerEffect(this.content, onDispose, composer, currentComposer, updatedChanged);
        return Unit.INSTANCE;
    }
}
