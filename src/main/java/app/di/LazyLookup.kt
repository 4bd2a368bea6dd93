/*
 * Wraps a ServiceInteractor lookup and a call on a target as functions to run later.
 */
package app.di

import app.api.ServiceInteractor
import org.koin.core.scope.Scope

internal fun lazyServiceInteractor(scope: Scope): () -> ServiceInteractor = { scope.get() }

internal fun lazyCall(target: qr.i_2): () -> Unit = { br.j_2.b(target) }
