/*
 * Draws the bet-state header of a bet detail screen as a two-argument function that takes a
 * Composer and an int of change flags. It picks the state to show and builds a padded modifier
 * from the app's dimension values. It then hands these to BetDetailOverviewKt.BetStateHeader,
 * together with the type text, point in time and a system-bet flag.
 */
package app.betdetail;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.BetDetail;
import com.belmenix.app.entities.domain.BetPart;
import com.belmenix.app.entities.domain.BetState;
import com.belmenix.app.entities.domain.BetType;

import e0.t2_2;

import f1.p4_2;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.theme.AppDimens;
import app.ui.theme.DimensionsProvider;

import app.viewmodels.BetDetailViewModel;
import app.compose.letters.Letters;

public final class BetDetailContent implements Function2 {
    public final BetDetail betDetail;
    public final BetPart betPart;
    public final BetDetailViewModel.ScreenData screenData;

    public BetDetailContent(BetDetail betDetail, BetPart betPart, BetDetailViewModel.ScreenData screenData) {
        this.betDetail = betDetail;
        this.betPart = betPart;
        this.screenData = screenData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        boolean isSystemBet = true;
        // The second argument comes from the change flags. With changed = 2, (2 & 3) == 2, so
        // false is passed. With changed = 3 or 0, true is passed. When Letters.B returns false,
        // the else branch runs and no header is built.
        if (Letters.B(composer, changed & 1, (changed & 3) != 2)) {
            BetDetail betDetail = this.betDetail;
            String betTypeText = betDetail.getBetTypeText();
            Instant pointInTime = betDetail.getPointInTime();
            BetPart betPart = this.betPart;
            BetState state;
            // The part's state takes precedence over the overall bet state
            if (betPart == null || (state = betPart.getState()) == null) {
                state = betDetail.getState();
            }
            p4_2 localDimens = DimensionsProvider.LocalDimens;
            // Both paddings come from the AppDimens looked up through LocalDimens. The horizontal
            // value feeds the inner call and the top value feeds the outer one.
            float horizontalPadding = ((AppDimens) Letters.N(composer, localDimens)).horizontalPadding;
            androidx.compose.ui.Modifier modifier = t2_2.j(t2_2.h(androidx.compose.ui.Modifier.a_2.b, horizontalPadding, 0.0F, 2), 0.0F, ((AppDimens) Letters.N(composer, localDimens)).topPadding, 0.0F, 0.0F, 13);
            // The system flag reads the bet type from screenData rather than from the betDetail
            // field. It is true only for BetType.System.
            BetDetailOverviewKt.BetStateHeader(betTypeText, pointInTime, state,
                    this.screenData.content.getBetDetail().getBetType() != BetType.System ? false : isSystemBet, modifier,
                    composer, 0);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
