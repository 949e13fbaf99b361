package qr;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

/**
 * The function reference QrCodec::parse, as compiled Kotlin builds it; kind 3 names it.
 */
public final class ParseReference extends FunctionReference implements Function1 {
    public final int kind;

    public ParseReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        // The bound receiver is the QrCodec instance; a non-String argument fails the cast.
        return ((QrCodec) getBoundReceiver()).parse((String) text);
    }
}
