/*
 * Stores one nullable NavGroup in a volatile field, so a write on one thread is seen by readers on
 * others.
 */
package app.models

import app.contract.ItemHolder
import app.nav.routes.NavGroup

class LastVisitedProductTabModelImpl : ItemHolder {

    @Volatile
    private var lastVisitedProductTab: NavGroup? = null

    override fun getItem(): NavGroup? {
        return lastVisitedProductTab
    }

    override fun setItem(item: NavGroup?) {
        lastVisitedProductTab = item
    }
}
