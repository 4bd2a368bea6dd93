package app.main2

import app.util.RateDialogShower
import com.belmenix.app.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** ratingDialog as a coroutine block to launch, under the name the compiled callers give it (its completion is the launch's own). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RatingDialogContinuation(activity: MainActivity, shower: RateDialogShower, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { ratingDialog(activity, shower) }
