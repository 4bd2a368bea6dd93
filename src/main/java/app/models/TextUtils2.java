/*
 * Holds small static helpers and a cache listener whose onResult does nothing.
 */
package app.models;

import app.contract.WebViewCache;

public final class TextUtils2 implements WebViewCache.WebViewCacheListener {
    /**
     * Returns its input for 1 through 4; any other value throws NullPointerException through throw
     * null.
     */
    public static int toStepValue(int i) {
        switch (i) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                throw null;
        }
    }

    @Override // app.contract.WebViewCache.WebViewCacheListener
    public final void onResult(boolean bl) {
    }

    /**
     * The char goes last: ('!', "ab", "cd") gives "abcd!".
     */
    public static String concatWithChar(char c, String first, String last) {
        return new StringBuilder(first).append(last).append(c).toString();
    }
}
