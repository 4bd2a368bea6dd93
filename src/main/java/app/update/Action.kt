package app.update

/** The update dialog's answer: skip the update for now, or update. */
enum class Action { Skip, Update }

/** The dialog's own name for its answer (a dismiss request answers Skip). */
typealias DismissRequestResult = Action
