package app.compose.letters;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

/** material3 Card(modifier, shape, colors, elevation, border, content) called in compiled form; $changed and $default pass through. */
public final class CompiledCard {
    private CompiledCard() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Object content, Composer composer, int changed, int dflt) {
        CardKt.Card(modifier, shape, colors, elevation, null, (Function3) content, composer, changed, dflt);
    }
}
