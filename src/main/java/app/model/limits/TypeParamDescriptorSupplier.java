/*
 * Dispatches on an integer selector. Selector 0 sends LimitsDestination.PlayerProtection to a
 * one-argument callback and returns Unit. Any other selector turns a CountryCallback's
 * type-parameter serializers into descriptors and returns what DescriptorArrays.compact makes of
 * them.
 */
package app.model.limits;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import serial.JsBridge;

import serializers.CountryCallback;
import serializers.DescriptorArrays;
import serializers.SerializerProvider;

public final class TypeParamDescriptorSupplier implements Function0 {
    public final int classId;
    public final Object receiver;

    public TypeParamDescriptorSupplier(int i, Object obj) {
        this.classId = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                ((Function1) obj).invoke(LimitsDestination.PlayerProtection);
                return Unit.INSTANCE;
            default:
                SerializerProvider provider = ((CountryCallback) obj).serializer;
                JsBridge[] KSerializerArray = provider != null ? provider.typeParametersSerializers() : null;
                // The list stays null when there is no serializer or no array, so compact receives
                // null rather than an empty list.
                ArrayList arrayList = null;
                if (KSerializerArray != null) {
                    // The list is sized to the array: two serializers yield a two-element list of
                    // their descriptors in the same order.
                    arrayList = new ArrayList(KSerializerArray.length);
                    for (JsBridge kSerializer : KSerializerArray) {
                        arrayList.add(kSerializer.getDescriptor());
                    }
                }
                return DescriptorArrays.compact(arrayList);
        }
    }
}
