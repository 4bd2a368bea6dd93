/*
 * Puts two char values into a raw HashMap, boxing each one; if both keys are equal, only the
 * second value remains.
 */
package app.analytics;

import java.util.HashMap;

public final class CharMapPutter {
    public static void putCharEntries(char firstValue, HashMap hashMap, String firstKey, char secondValue, String secondKey) {
        hashMap.put(firstKey, Character.valueOf(firstValue));
        hashMap.put(secondKey, Character.valueOf(secondValue));
    }
}
