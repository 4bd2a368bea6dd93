/*
 * A no-argument function that chooses one of four calls by caseIndex and casts the single payload
 * to the type that branch needs. The payload's runtime type must therefore match the index, or
 * invoke throws ClassCastException.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.managers.j_2;
import com.braze.storage.BannersDataStoreProvider$Companion;

import geometry.Size;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import painter.SizedPainter;

public final class DataStoreOrClassSupplier implements Function0 {
    public final int caseIndex;
    public final Object payload;

    public DataStoreOrClassSupplier(int index, Object obj) {
        this.caseIndex = index;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return j_2.a((com.braze.managers.d_2) this.payload);
            case 1:
                // Index 1 reads the current size from the painter's state and, unless that size is
                // ruled out, looks its packed value up in the painter's cache.
                SizedPainter person = (SizedPainter) this.payload;
                MutableState sizeState = person.sizeState;
                // null for the sentinel size value or an empty size
                return ((Size) sizeState.getValue()).packedValue == 9205357640488583168L
                        || Size.isEmpty(((Size) sizeState.getValue()).packedValue) ? null : person.cache.get(((Size) sizeState.getValue()).packedValue);
            case 2:
                return BannersDataStoreProvider$Companion.h((String) this.payload);
            default:
                return Braze.J0((Class) this.payload);
        }
    }
}
