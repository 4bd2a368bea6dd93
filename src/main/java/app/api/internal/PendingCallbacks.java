/*
 * Tracks in-flight pending results and task completion sources, each mapped to a Boolean flag, and
 * can fail them with a Status. RegisteredCall adds task entries and CompletionListener removes
 * them once their tasks finish.
 */
package app.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api.ApiException;
import tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingCallbacks {

    /**
     * Weak keys let an entry drop out once nothing else references its result or source; the
     * synchronized wrapper guards single calls only.
     */
    public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map taskCallbacks = Collections.synchronizedMap(new WeakHashMap());

    public final void failAll(boolean all, Status status) {
        Map tmpResults;
        // Each map is copied while holding its own lock, since iterating a synchronized map needs
        // that lock; the loops below then work on the copies without holding it.
        synchronized (pendingResults) {
            tmpResults = new HashMap(pendingResults);
        }
        Map tmpCallbacks;
        synchronized (taskCallbacks) {
            tmpCallbacks = new HashMap(taskCallbacks);
        }
        // Without "all", only entries flagged true are failed.
        for (Map.Entry entry : (Set<Map.Entry>) tmpResults.entrySet()) {
            if (all || (Boolean) entry.getValue()) {
                ((BasePendingResult) entry.getKey()).b(status);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) tmpCallbacks.entrySet()) {
            if (all || (Boolean) entry.getValue()) {
                ((TaskCompletionSource) entry.getKey()).b(new ApiException(status));
            }
        }
    }
}
