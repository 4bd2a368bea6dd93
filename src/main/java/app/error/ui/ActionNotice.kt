package app.error.ui

sealed class ActionNotice<A> {

    data class Generic<A : Any>(
        val title: String,
        val description: String,
        val buttonData: ButtonData<A>?
    ) : ActionNotice<A>() {

        init {
            // Construction throws IllegalArgumentException when the title or description is blank.
            // A null buttonData means no button is shown.
            require(title.isNotBlank())
            require(description.isNotBlank())
        }

        data class ButtonData<A : Any>(
            val text: String,
            val clickAction: A
        ) {

            init {
                require(text.isNotBlank())
            }
        }
    }

    data object ServerMaintenance : ActionNotice<Nothing>()

    /** The notice with a title and description, and the maintenance notice, under the error views' names. */
    typealias GenericActionNotice = Generic<*>
    typealias ServerMaintenanceAction = ServerMaintenance
}
