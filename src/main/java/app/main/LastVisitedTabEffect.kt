package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.contract.ItemHolder
import app.nav.routes.NavGroup

/** Keeps navGroup as the last visited product tab. */
@Composable
fun LastVisitedTabEffect(itemHolder: ItemHolder, navGroup: NavGroup) {
    LaunchedEffect(navGroup) {
        itemHolder.setItem(navGroup)
    }
}
