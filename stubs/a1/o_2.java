// Stand-in: a compiled Kotlin function reference under its minified name; kind 3 is QrCodec::parse.
package a1;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

import qr.QrCodec;

public final class o_2 extends FunctionReference implements Function1 {
    public final int kind;

    public o_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        return ((QrCodec) getBoundReceiver()).parse((String) text);
    }
}
