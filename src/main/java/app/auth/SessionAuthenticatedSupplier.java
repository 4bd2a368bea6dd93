/*
 * Reports through BooleanSupplier whether the session held by the given SessionModel is an
 * authenticated one. The session is read again on each call, so the answer follows later changes
 * to the store.
 */
package app.auth;

import app.contract.SessionModel;

import com.belmenix.app.entities.domain.Session;

import java.util.function.BooleanSupplier;

public final class SessionAuthenticatedSupplier implements BooleanSupplier {
    public final SessionModel store;

    public SessionAuthenticatedSupplier(SessionModel store) {
        this.store = store;
    }

    @Override
    public final boolean getAsBoolean() {
        return store.getSession() instanceof Session.Authenticated;
    }
}
