package app.ui.slots

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.CompiledScreens
import app.viewmodels.SlotsViewModel

/** SlotsScreen in compiled form (composer, $changed), as the casino destination calls it. */
@JvmName("SlotsScreenCompiled")
fun SlotsScreen(
    state: SlotsViewModel.SlotsScreenState, modifier: Modifier?, onBack: Function1<*, *>, onEvent: Function1<*, *>, onClick: Function1<*, *>,
    contentPadding: WindowInsets?, composer: Composer, changed: Int,
) = CompiledScreens.slotsScreen(state, modifier, onBack, onEvent, onClick, contentPadding, composer, changed)
