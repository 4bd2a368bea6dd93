package app.session

import android.content.Context
import app.navigation.ActivityDescriptor
import app.navigation.startActivityNoInput

/** Opens the activity the descriptor names, with no input (the debug settings from the error views). */
fun Context.dispatch(descriptor: ActivityDescriptor<Unit>) = startActivityNoInput(descriptor)
