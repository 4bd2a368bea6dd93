// Obfuscated member names of library scopes, as extension functions (imported with app.compose.letters.*).
@file:Suppress("FunctionName")

package app.compose.letters

import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.ui.Modifier

/** ExposedDropdownMenuBoxScope.menuAnchor(type) with the anchor type's name as the compiled form passes it. */
fun ExposedDropdownMenuBoxScope.e(modifier: Modifier, type: String): Modifier = with(this) {
    modifier.menuAnchor(
        when (type) {
            "PrimaryEditable" -> ExposedDropdownMenuAnchorType.PrimaryEditable
            "SecondaryEditable" -> ExposedDropdownMenuAnchorType.SecondaryEditable
            else -> ExposedDropdownMenuAnchorType.PrimaryNotEditable
        }
    )
}

/** ExposedDropdownMenuBoxScope.exposedDropdownSize(matchTextFieldWidth). */
fun ExposedDropdownMenuBoxScope.b(modifier: Modifier, matchTextFieldWidth: Boolean): Modifier = with(this) {
    modifier.exposedDropdownSize(matchTextFieldWidth)
}

/** LazyListScope.stickyHeader(key, content) with a compiled-form content (a ComposableLambda over the item scope and the index). */
fun androidx.compose.foundation.lazy.LazyListScope.c(key: Any?, content: Any) = Compiled.lazyStickyHeader(this, key, null, content)
/** BoxScope.matchParentSize() on the given modifier: the child as large as the box, not sizing it. */
fun androidx.compose.foundation.layout.BoxScope.b(modifier: Modifier): Modifier = with(this) { modifier.matchParentSize() }
