/*
 * A shared empty persistent list; its Nothing element type fits any list.
 */
package bq

object j_2 { val c: kotlinx.collections.immutable.PersistentList<Nothing> = kotlinx.collections.immutable.persistentListOf() }
