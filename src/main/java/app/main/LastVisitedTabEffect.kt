package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import app.compose.letters.CompiledScreens
import app.contract.ItemHolder
import app.nav.routes.NavGroup

/** Keeps navGroup as the last visited product tab. */
@Composable
fun LastVisitedTabEffect(itemHolder: ItemHolder, navGroup: NavGroup) {
    LaunchedEffect(navGroup) {
        itemHolder.setItem(navGroup)
    }
}

/** LastVisitedTabEffect in compiled form (composer, changed), as hand-compiled destinations call it. */
@JvmName("lastVisitedTabEffectCompiled")
fun LastVisitedTabEffect(itemHolder: ItemHolder, navGroup: NavGroup, composer: Composer, changed: Int) =
    CompiledScreens.lastVisitedTabEffect(itemHolder, navGroup, composer, changed)
