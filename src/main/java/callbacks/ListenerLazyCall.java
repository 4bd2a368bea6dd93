/*
 * Deferred action picked by the id given at construction. Ids 0 and 1 pass the held value to a
 * helper call, and any id above 2 sends the auto-payout click event to the held handler. Id 2
 * drains a state observer: under its lock it passes each invalidated object of each scope map to
 * that map's callback, then clears the set. It repeats while the observer still reports pending
 * changes.
 */
package callbacks;

import com.braze.ui.UserJavascriptInterfaceBase;

import app.events.PersonalSettingsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import collection.ObjectSet;

import snapshot.StateObserver;

import vector.ObjectVector;

public final class ListenerLazyCall implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ ListenerLazyCall(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return UserJavascriptInterfaceBase.H((String) this.f$0);
            case 1:
                return com.braze.managers.w_2.e((com.braze.models.n_2) this.f$0);
            case 2:
                StateObserver observer = (StateObserver) this.f$0;
                do {
                    synchronized (observer.lock) {
                        // Java locks are reentrant, so this flag stops a nested call on the same
                        // thread from starting a second pass. It is reset in finally even if a
                        // callback throws.
                        if (!observer.notifying) {
                            observer.notifying = true;
                            try {
                                ObjectVector scopeMaps = observer.scopeMaps;
                                Object[] maps = scopeMaps.content;
                                int i = scopeMaps.size;
                                for (int i2 = 0; i2 < i; i2++) {
                                    StateObserver.ScopeMap scopeMap = (StateObserver.ScopeMap) maps[i2];
                                    ObjectSet invalidated = scopeMap.invalidated;
                                    Function1 function1 = scopeMap.onChanged;
                                    Object[] elements = invalidated.elements;
                                    long[] metadata = invalidated.metadata;
                                    // length is the index of the last word read; with three
                                    // metadata words it is 1, so words 0 and 1 are visited and the
                                    // last is never read.
                                    int length = metadata.length - 2;
                                    if (length >= 0) {
                                        int i3 = 0;
                                        // each metadata byte below 0x80 marks an occupied slot
                                        while (true) {
                                            long word = metadata[i3];
                                            // When this word-level test matches, all eight bytes
                                            // are skipped without a per-byte check.
                                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                // Gives 8 for each word before the last and 7 for
                                                // the last: when i3 equals length, ~0 shifted right
                                                // by 31 is 1.
                                                int i4 = 8 - ((~(i3 - length)) >>> 31);
                                                for (int i5 = 0; i5 < i4; i5++) {
                                                    if ((255 & word) < 128) {
                                                        // Slot index is word index times eight plus byte
                                                        // position; for example, word 1 byte 2 is element
                                                        // 10.
                                                        function1.invoke(elements[(i3 << 3) + i5]);
                                                    }
                                                    word >>= 8;
                                                }
                                                if (i4 != 8) {
                                                    break;
                                                }
                                            }
                                            if (i3 == length) {
                                                break;
                                            }
                                            i3++;
                                        }
                                    }
                                    // Cleared after its callbacks, so each invalidated object is
                                    // reported once per pass.
                                    invalidated.clear();
                                }
                            } finally {
                                observer.notifying = false;
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                } while (observer.hasPendingChanges());
                return Unit.INSTANCE;
            default:
                ((Function1) this.f$0).invoke(PersonalSettingsEvent.AutoPayoutClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
