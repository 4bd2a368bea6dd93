/*
 * Provides a builder seeded with a string, and a failure listener that ignores every exception.
 */
package app.compose.content;

import listeners.FailureListener;

public final class StringBuilderHelper implements FailureListener {
    public static StringBuilder createStringBuilder(String str) {
        // The new builder holds exactly the given text.
        return new StringBuilder().append(str);
    }

    @Override // listeners.FailureListener
    public void onFailure(Exception exc) {
    }
}
