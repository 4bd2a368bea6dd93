/*
 * Contract for objects that can be told to refresh or dismiss.
 */
package app.main2

interface Observer {
    fun refresh()

    fun dismiss()
}
