package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.host

/** app.ui.TitleHeader(title, modifier) in compiled form, as the hand-compiled list headers call it under this name. */
fun TitleHeader(title: String, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
    composer.host { app.ui.TitleHeader(title, modifier ?: Modifier) }
