/*
 * Describes how an error is presented: either a fixed maintenance state or a generic error with a
 * title, a description and an optional action button.
 */
package app.api

internal sealed class ErrorUiModel {

    data object MaintenanceError : ErrorUiModel() {
        override fun toString(): String {
            return "Maintenance"
        }
    }

    data class GenericError(
        val title: String,
        val description: String,
        val actionData: ActionButton?,
    ) : ErrorUiModel() {

        /**
         * Blank text throws IllegalArgumentException at construction, so every GenericError has a
         * readable title and description.
         */
        init {
            require(title.isNotBlank())
            require(description.isNotBlank())
        }

        override fun toString(): String {
            return "Generic(title=$title, description=$description, actionData=$actionData)"
        }

        data class ActionButton(
            val text: String,
            val action: ButtonAction,
        ) {

            /**
             * A button also needs non-blank text, though its action may still be
             * UnspecifiedAction.
             */
            init {
                require(text.isNotBlank())
            }

            override fun toString(): String {
                return "ActionData(text=$text, action=$action)"
            }
        }
    }
}
