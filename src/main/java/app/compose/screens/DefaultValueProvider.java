/*
 * A zero-argument supplier whose kind code selects which default to produce. Each case returns a
 * fixed object or a static call's result, except case 3, which builds a list. Any kind below 0 or
 * above 6 reaches the default branch.
 */
package app.compose.screens;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.storage.v0_2;

import defaults.DefaultValue;

import app.foryou3.ForYouSkeletonMappers;

import app.imageloader.NoOpComparator;

import items.ItemCatalog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import locals.LocalHolder;

import services.ServiceEntry;
import services.ServiceRegistry;

import state.LocalKey;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.l_2.g(Boolean.FALSE);
            case 1:
                // Only reads the field; the value is not used.
                LocalKey key = LocalHolder.key;
                return null;
            case 2:
                return com.braze.events.a_2.Z();
            case 3:
                // Sorts the registry entries with NoOpComparator, then converts each with toItem
                // and keeps only non-null items, so the list can be shorter than the registry. For
                // example, five entries where two map to null give three items.
                List list = CollectionsKt.sortedWith((Iterable) (List) ServiceRegistry.entries.getValue(), new NoOpComparator<>());
                ArrayList arrayList = new ArrayList();
                int size = ((Collection) list).size();
                for (int i = 0; i < size; i++) {
                    ItemCatalog.Item item = ((ServiceEntry) list.get(i)).toItem();
                    if (item != null) {
                        arrayList.add(item);
                    }
                }
                return arrayList;
            case 4:
                return ForYouSkeletonMappers.DEFAULT;
            case 5:
                return BrazeFirebaseMessagingService.Companion.d();
            case 6:
                return DefaultValue.INSTANCE;
            default:
                return v0_2.d();
        }
    }
}
