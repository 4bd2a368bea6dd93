package app.dimens

import androidx.compose.runtime.Composable
import app.ui.theme.AppDimens

/** The dimensions of the current window size. */
@Composable
fun currentDimensions(): AppDimens = AppDimens.current
