package app.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

/** The semantics nodes of every Compose root in the activity's window, depth first. */
fun semanticsNodes(activity: Activity): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun walk(view: View) {
        (view as? ViewRootForTest)?.let { root ->
            fun add(node: SemanticsNode) { out += node; node.children.forEach(::add) }
            add(root.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}

/** The texts shown: Compose texts and content descriptions, and the texts of plain TextViews (blank ones left out). */
fun screenTexts(activity: Activity): List<String> {
    val compose = semanticsNodes(activity).flatMap { node ->
        (if (SemanticsProperties.Text in node.config) node.config[SemanticsProperties.Text].map { it.text } else emptyList()) +
            (if (SemanticsProperties.ContentDescription in node.config) node.config[SemanticsProperties.ContentDescription] else emptyList())
    }
    val views = mutableListOf<String>()
    fun walk(view: View) {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) views += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return (compose + views).filter { it.isNotBlank() }
}
