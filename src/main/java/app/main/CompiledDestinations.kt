package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import animation.AnimatedScope
import kotlin.jvm.functions.Function4
import navigation.BackStackEntry

/** A destination in compiled form (scope, entry, composer, changed), shown as the nav graph calls it: content(scope, entry). */
@Composable
operator fun Function4<AnimatedScope, BackStackEntry, Composer, Int, Unit>.invoke(scope: AnimatedScope, entry: BackStackEntry) =
    invoke(scope, entry, currentComposer, 0)
