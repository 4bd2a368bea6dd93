/*
 * A supplier built from a scope owner and an optional graph reference, whose invoke() reads them
 * but never produces a value.
 */
package fs;

import kotlin.jvm.functions.Function0;

import org.koin.core.scope.Scope;

public final class ActionSupplier implements Function0 {
    public final ScopeOwner scopeOwner;
    public final SideloadedAppUpdateDataMapperRef graph;

    public ActionSupplier(ScopeOwner scopeOwner, SideloadedAppUpdateDataMapperRef graph) {
        this.scopeOwner = scopeOwner;
        this.graph = graph;
    }

    @Override
    public final Object invoke() {
        // getClass() here throws NullPointerException when scopeOwner is null, so it serves as a
        // null check.
        scopeOwner.getClass();
        SideloadedAppUpdateDataMapperRef graph = this.graph;
        if (graph != null) {
            Scope scope = graph.scope;
        }
        // Always ends in a NullPointerException.
        throw null;
    }
}
