/*
 * Appends two string Pairs to a raw ArrayList in argument order; a list keeps duplicates.
 */
package app.pairs;

import java.util.ArrayList;

import kotlin.Pair;

public final class PairListUtils {
    public static void addStringPairs(String firstKey, String firstValue, ArrayList arrayList, String secondKey, String secondValue) {
        arrayList.add(new Pair<>(firstKey, firstValue));
        arrayList.add(new Pair<>(secondKey, secondValue));
    }
}
