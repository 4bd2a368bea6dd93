/*
 * Dispatches on kind like the other thunks: kinds 0 and 3 and above forward arg to static calls,
 * kind 1 reads a nullable Int holder, and kind 2 lists classpath roots reachable from a class
 * loader. The scan collects plain directories first and jar archives second, and returns both
 * groups in that order in one list.
 */
package app.braze.thunks

import com.braze.Braze
import com.braze.managers.g0_2
import com.braze.models.dust.g_2
import f1.o4_2
import java.io.File
import java.net.URI
import java.util.Collections
import sr.y_2
import tr.h_2
import tr.i_2
import tr.p_2

class ClasspathScanFunction(
    private val kind: Int,
    private val arg: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> g0_2.b(arg as g_2)
            1 -> this.perform()
            2 -> this.execute()
            else -> Braze.T(arg as String)
        }
    }

    private fun execute(): List<Pair<Any, y_2>> {
        val params = arg as i_2
        val classLoader = params.c
        val filter = params.d
        val resources = classLoader.getResources("")
        val elements = Collections.list(resources)

        // Classpath roots that are plain directories.
        val classesFromClasspath = elements.mapNotNull { resource ->
            val directoryFile = when (resource.protocol) {
                "file" -> y_2.a_2.a(File(resource.toURI()).toString())
                else -> null
            } ?: return@mapNotNull null

            filter to directoryFile
        }

        // Classpath roots that are jar archives, found through their manifests.
        val resources1 = classLoader.getResources("META-INF/MANIFEST.MF")
        val elements1 = Collections.list(resources1)
        val transform =
            elements1.mapNotNull { resource ->
                val ordinal = resource.toString()
                // Only manifests inside a local jar qualify: a URL like
                // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF passes, while a plain file: URL is
                // skipped.
                if (!ordinal.startsWith("jar:file:")) {
                    return@mapNotNull null
                }
                val index = ordinal.indexOf("!")
                if (index == -1) {
                    return@mapNotNull null
                }
                // Cuts between the four-character jar: prefix and the ! separator, so the example
                // above becomes file:/libs/a.jar, which File then turns into the archive path.
                val uri = URI.create(
                    ordinal.substring(
                        "jar:".length,
                        index
                    )
                )
                val path = y_2.a_2.a(File(uri).toString())
                p_2.c(
                    path,
                    filter,
                    h_2()
                ) to i_2.f
            }
        return classesFromClasspath + transform
    }

    private fun perform(): Int {
        val value = (this.arg as o4_2<Int?>).value
        // A null value counts as 0.
        return if (value != null) value else 0
    }
}
