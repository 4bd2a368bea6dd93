/*
 * Keeps one ComposableLambda in an object, built by composableLambdaInstance around
 * SwitchableComposable(1), so every use shares the same instance.
 */
package app.accountstatement.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.lazy.SwitchableComposable

public object ListItemCache {

    public val content: ComposableLambda = composableLambdaInstance(1608958224, false, SwitchableComposable(1))
}
