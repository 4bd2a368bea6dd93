package links

import android.widget.TextView
import com.belmenix.app.entities.domain.Html

/** The update of a trust link's text view: shows text, an HTML string, as formatted text. */
class IndexedUpdate(private val kind: Int, private val text: String?) : (Any) -> Unit {
    override fun invoke(view: Any) {
        (view as TextView).text = Html(text.orEmpty()).toSpanned()
    }
}
