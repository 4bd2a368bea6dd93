package app.testing

import app.contract.ItemHolder
import app.nav.routes.NavGroup

/** The last visited tab's holder as the main shell hands it to a route: it keeps the group the route records. */
class LastVisitedTab : ItemHolder {
    var group: NavGroup? = null
    override fun getItem() = group
    override fun setItem(value: NavGroup?) { group = value }
}
