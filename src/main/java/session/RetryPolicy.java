/*
 * Answers whether to retry after an exception or for a stored installation entry.
 */
package session;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface RetryPolicy {

    boolean shouldRetryOn(Exception e);

    boolean shouldRetryFor(PersistedInstallationEntry token);
}
