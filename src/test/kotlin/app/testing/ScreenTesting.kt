package app.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The screen tests' plumbing: activities they start, the Compose semantics trees they read, the main looper. */
private val launched = mutableListOf<ActivityController<*>>()

fun <A : Activity> launchActivity(type: Class<A>): A = Robolectric.buildActivity(type).setup().also { launched += it }.get()

fun launchActivity(): ComponentActivity = launchActivity(ComponentActivity::class.java)

/** [type] started by [intent], as the app starts it with its extras. */
fun <A : Activity> launchActivity(type: Class<A>, intent: Intent): A =
    Robolectric.buildActivity(type, intent).setup().also { launched += it }.get()

/**
 * Destroys the activities the test started (call it first in tearDown): a composition still running (an
 * animation, a spinner) would leave a frame pending that the looper's reset drops, and no later screen recomposes.
 */
fun closeActivities() {
    launched.forEach { it.pause().stop().destroy() }
    launched.clear()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the main looper's tasks due within [millis] of its clock. */
fun idle(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The activity's views, depth first. */
fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

/** Every semantics node of the activity's Compose views, depth first, after their pending layout (as the Compose test rules do). */
fun nodes(activity: Activity): List<SemanticsNode> = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { root ->
    root.measureAndLayoutForTest()
    val out = mutableListOf<SemanticsNode>()
    fun add(node: SemanticsNode) { out += node; node.children.forEach(::add) }
    add(root.semanticsOwner.unmergedRootSemanticsNode)
    out
}

fun SemanticsNode.ownTexts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The texts of the node and its descendants. */
fun SemanticsNode.texts(): List<String> = ownTexts() + children.flatMap { it.texts() }

/** Every text the activity's Compose views show. */
fun texts(activity: Activity) = nodes(activity).flatMap { it.ownTexts() }

/** The backend answers on other threads: runs the main looper until [value] gives one, for at most 20 s. */
fun <T> await(what: String, value: () -> T?): T {
    val deadline = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < deadline) {
        idle(50)
        value()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("No $what")
}

/** Waits for [text] on screen and gives the texts shown. */
fun shown(activity: Activity, text: String) = await(text) { texts(activity).takeIf { texts -> texts.any { text in it } } }

/** Clicks the smallest clickable node that shows [text], once there is one. */
fun click(activity: Activity, text: String) {
    val node = await(text) {
        nodes(activity).filter { SemanticsActions.OnClick in it.config && it.texts().any { shown -> text in shown } }.minByOrNull { it.texts().size }
    }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The texts shown: Compose texts and content descriptions, and the texts of plain TextViews (blank ones left out). */
fun screenTexts(activity: Activity): List<String> =
    (nodes(activity).flatMap { it.ownTexts() + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } +
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() })
        .filter { it.isNotBlank() }

/** The Compose roots of every window: the activities' and their dialogs' and pop-ups'. */
fun windowRoots(): List<ViewRootForTest> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
    return roots.toList().flatMap(::views).filterIsInstance<ViewRootForTest>()
}

/** The semantics nodes of one Compose root, after its pending layout. */
fun rootNodes(root: ViewRootForTest): List<SemanticsNode> {
    root.measureAndLayoutForTest()
    val out = mutableListOf<SemanticsNode>()
    fun add(node: SemanticsNode) { out += node; node.children.forEach(::add) }
    add(root.semanticsOwner.unmergedRootSemanticsNode)
    return out
}

/** The semantics nodes of every window's Compose views (the activities' and their dialogs' and pop-ups'). */
fun windowNodes(): List<SemanticsNode> = windowRoots().flatMap(::rootNodes)

/** Clicks the clickable node of any window whose texts are just [text], once there is one. */
fun clickInWindows(text: String) {
    val node = await(text) { windowNodes().firstOrNull { SemanticsActions.OnClick in it.config && it.texts() == listOf(text) } }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Clicks the smallest clickable node of any window that shows [text], once there is one. */
fun tapInWindows(text: String) = await(text) {
    windowNodes().filter { SemanticsActions.OnClick in it.config && it.texts().any { shown -> text in shown } }.minByOrNull { it.texts().size }
}.config[SemanticsActions.OnClick].action!!.invoke()
