/*
 * Holds an integer selector and a receiver, and acts on the receiver when invoked. Selector 0
 * treats the receiver as a one-argument callback, sends it LimitsDestination.Finished and returns
 * Unit. Any other selector reads a CountryCallback's serializer and returns its child serializers,
 * or FutureAwaiterKt.EMPTY when there are none.
 */
package app.model.limits;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import serial.JsBridge;

import serializers.CountryCallback;
import serializers.FutureAwaiterKt;
import serializers.SerializerProvider;

public final class ChildSerializersSupplier implements Function0 {
    public final int classId;
    public final Object receiver;

    public ChildSerializersSupplier(int i, Object obj) {
        this.classId = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.receiver;
        // The receiver must match the cast for its selector, or invoke fails with
        // ClassCastException.
        switch (i) {
            case 0:
                ((Function1) obj).invoke(LimitsDestination.Finished);
                return Unit.INSTANCE;
            default:
                SerializerProvider provider = ((CountryCallback) obj).serializer;
                JsBridge[] jsBridgeArray = provider != null ? provider.childSerializers() : null;
                return jsBridgeArray == null ? FutureAwaiterKt.EMPTY : jsBridgeArray;
        }
    }
}
