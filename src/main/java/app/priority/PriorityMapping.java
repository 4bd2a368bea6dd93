/*
 * Keeps a fixed two-way mapping between priority constants and the ints 0, 1 and 2. The static
 * block fills priorityToValue first and then mirrors it into valueToPriority, so both tables
 * always agree.
 */
package app.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.HashMap;

import app.transport.StringConcat;
import app.values.SideloadedAppUpdateDataMapperRef;

/**
 * Maps integer values to priorities and vice versa.
 */
public final class PriorityMapping {
    public static final SparseArray<SideloadedAppUpdateDataMapperRef> valueToPriority = new SparseArray<>();

    public static final HashMap<SideloadedAppUpdateDataMapperRef, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(SideloadedAppUpdateDataMapperRef.DEFAULT, 0);
        priorityToValue.put(SideloadedAppUpdateDataMapperRef.VERY_LOW, 1);
        priorityToValue.put(SideloadedAppUpdateDataMapperRef.HIGHEST, 2);

        // HashMap order is unspecified, but SparseArray.append falls back to a sorted insert when
        // a key is not the largest.
        for (SideloadedAppUpdateDataMapperRef priority : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(priority), priority);
        }
    }

    /**
     * A null or unmapped priority finds no entry and throws IllegalStateException.
     */
    public static int toValue(@NonNull SideloadedAppUpdateDataMapperRef priority) {
        Integer value = priorityToValue.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }

        return value;
    }

    @NonNull
    public static SideloadedAppUpdateDataMapperRef fromValue(int priority) {
        SideloadedAppUpdateDataMapperRef value = valueToPriority.get(priority);
        if (value == null) {
            throw new IllegalArgumentException(StringConcat.appendIndex(priority, "Unknown Priority for value "));
        }

        return value;
    }
}
