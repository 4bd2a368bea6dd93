/*
 * Holds a string helper and a static initializer that compiles a regex pattern once, when the
 * class is loaded.
 */
package app.text;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class StringUtils2 {
    public static final int ZERO = 0;

    /**
     * Returns str itself, or an empty string when TextUtils.isEmpty reports str as null or empty.
     * The 512 capacity only presizes the builder and does not limit the length.
     */
    public static String appendNonEmpty(String str) {
        StringBuilder builder = new StringBuilder(512);
        if (!TextUtils.isEmpty(str)) {
            builder.append(str);
        }
        return builder.toString();
    }

    static {
        // Compiled at class load; the result is not kept.
        Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");
    }
}
