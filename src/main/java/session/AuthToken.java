/*
 * An immutable value type, implemented by AutoValue, holding an id and two longs: issued-at and
 * lifetime.
 */
package session;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AuthToken {
    @NonNull
    public abstract String getId();

    @NonNull
    public abstract long getIssuedAt();

    @NonNull
    public abstract long getLifetime();
}
