// Invented names of ui's semantics API in package semantics (Java callers use the real receiver type).
@file:Suppress("ClassName", "FunctionName")

package semantics

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType


/** A progress bar's current value within a float range (the app's range type), as ProgressBarRangeInfo takes it. */
class ProgressRange(current: Float, range: app.ranges.ClosedRange<Float>) {
    @JvmField val info = ProgressBarRangeInfo(current, range.start..range.endInclusive)
}

/** SemanticsPropertiesKt's setters; role as the Int the compiled form passes (Role.Button is 0). */
object SemanticsModifiers {
    private val setRole = MethodHandles.publicLookup().findStatic(Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt"), "setRole-kuIjeqM",
        MethodType.methodType(Void.TYPE, SemanticsPropertyReceiver::class.java, Integer.TYPE))
    @JvmStatic fun setRole(receiver: SemanticsPropertyReceiver, role: Int) { setRole.invokeWithArguments(receiver, role) }
    @JvmStatic fun setContentDescription(receiver: SemanticsPropertyReceiver, description: String) { receiver.contentDescription = description }
    @JvmStatic fun setText(receiver: SemanticsPropertyReceiver, text: AnnotatedString) { receiver.text = text }
    @JvmStatic fun setProgressRange(receiver: SemanticsPropertyReceiver, range: ProgressRange) { receiver.progressBarRangeInfo = range.info }
}
