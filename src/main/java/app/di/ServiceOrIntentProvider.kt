/*
 * Wraps two actions as functions to run later: resolving a ResourceProvider from a Koin scope, and
 * handing an Intent to NotificationTrampolineActivity.
 */
package app.di

import android.content.Intent
import com.braze.push.NotificationTrampolineActivity
import app.contract.ResourceProvider
import org.koin.core.scope.Scope

internal fun lazyResourceProvider(scope: Scope): () -> ResourceProvider = { scope.get() }

/**
 * The intent is captured when the lambda is created and is used when the lambda runs.
 */
internal fun trampolineIntentCall(intent: Intent) = { NotificationTrampolineActivity.d(intent) }
