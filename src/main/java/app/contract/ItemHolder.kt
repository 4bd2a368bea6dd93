/*
 * Holds a nullable NavGroup, read by getItem and replaced through setItem.
 */
package app.contract

import app.nav.routes.NavGroup

interface ItemHolder {
    fun getItem(): NavGroup?
    fun setItem(value: NavGroup?)
}
