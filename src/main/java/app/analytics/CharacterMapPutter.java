/*
 * Puts an already boxed Character and a boxed char into a raw HashMap; if the keys are equal, the
 * second value wins.
 */
package app.analytics;

import java.util.HashMap;

public final class CharacterMapPutter {
    public static void putCharacterEntries(HashMap hashMap, String firstKey, Character firstValue, char secondValue, String secondKey) {
        hashMap.put(firstKey, firstValue);
        hashMap.put(secondKey, Character.valueOf(secondValue));
    }
}
