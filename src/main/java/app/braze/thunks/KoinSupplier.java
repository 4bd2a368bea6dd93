/*
 * A no-argument function that uses caseIndex to choose between four static calls and, for any
 * other index, a new scoped instance tied to the container's root scope.
 */
package app.braze.thunks;

import com.braze.managers.b0_2;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.support.BrazeLogger;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import context.ContainerHolder;

import di.Container;

import inject.Definition;
import inject.ScopedInstance;

import kotlin.jvm.functions.Function0;

import scope.Scope;

public final class KoinSupplier implements Function0 {
    public final int caseIndex;

    public KoinSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return b0_2.a();
            case 1:
                return DefaultInAppMessageViewWrapper.n();
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null).g();
            case 3:
                return BrazeLogger.c();
            default:
                // The container holder must be set before invoke, otherwise IllegalStateException
                // is thrown.
                Container appDeclaration = ContainerHolder.instance;
                if (appDeclaration == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                Scope rootScope = appDeclaration.registry.rootScope;
                // A fresh Definition and ScopedInstance are created on each call, so repeated
                // invokes return distinct wrappers over the same root scope.
                Definition definition = new Definition();
                return new ScopedInstance<>(rootScope, definition);
        }
    }
}
