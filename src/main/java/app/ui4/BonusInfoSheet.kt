/*
 * Shows the bonus explanation in a modal bottom sheet: a title, body text and a full-width close
 * button. showBonusInfoSheet hosts BonusInfoSheetContent inside ModalBottomSheet and passes its
 * own onDismissRequest on as onClose. This way the close button and a system dismissal, such as a
 * swipe or an outside tap, reach the caller through the same callback. The caller owns sheetState
 * and decides whether the sheet stays in composition.
 */
@file:JvmName("BonusInfoSheet")

package app.ui4

import app.ui.ActionButton as PrimaryButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belmenix.app.R
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalDimensionsProvider

@Composable
fun BonusInfoSheetContent(
    onClose: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.menu_bonus_info_bottom_sheet_label_title),
            style = MaterialTheme.typography.titleLarge,
        )

        // The gap between title and body comes from the theme's itemSpacing, read from the
        // composition local at composition time.
        Spacer(Modifier.height(LocalDimensionsProvider.current.itemSpacing))

        Text(
            text = stringResource(R.string.menu_bonus_info_bottom_sheet_label_body),
            style = MaterialTheme.typography.bodyMedium,
        )

        // The larger sectionSpacing top padding separates the button from the body text.
        PrimaryButton(
            text = stringResource(R.string.general_button_close),
            onClick = onClose,
            modifier = Modifier
                .padding(top = LocalDimensionsProvider.current.sectionSpacing)
                .fillMaxWidth(),
        )
    }
}

/**
 * The opt-in is needed because ModalBottomSheet and SheetState are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showBonusInfoSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.background,
    ) {
        BonusInfoSheetContent(
            onClose = onDismissRequest,
            modifier = Modifier.padding(horizontal = LocalDimensionsProvider.current.sectionSpacing),
        )
    }
}
