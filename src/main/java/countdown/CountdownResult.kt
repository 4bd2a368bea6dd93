package countdown

/** How the countdown dialog (app.ui.lambdas.snackbarContent) closed: its time ran out, or cancel was pressed. */
enum class CountdownResult { COUNTDOWN_FINISHED, DISMISSED }
