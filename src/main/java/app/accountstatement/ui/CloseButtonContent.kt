/*
 * Holds one close-button lambda, created with the object and then reused. It draws the cross icon
 * at 24.sp, with the general close string as its third argument.
 */
package app.accountstatement.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.belmenix.app.R
import app.analytics.AppIcons
import icons.toIconPainter
import widgets.AppIconComposable

public object CloseButtonCache {

    /**
     * stringResource runs inside the lambda, so the string is looked up again on each composition
     * and follows the current configuration.
     */
    public val content: @Composable () -> Unit = {
        AppIconComposable(
            AppIcons.Cross.toIconPainter(),
            24.sp,
            stringResource(R.string.general_button_close)
        )
    }
}
