/*
 * Holds one set of design dimension tokens, built per window size and read in composition through
 * current. The nineteen constructor values are the only stored dimensions. Every other Dp property
 * is a getter that reads one of them, so copy(large = x) changes every name that reads large.
 * @get:JvmName pins each Java getter name. The text style fields sit outside the constructor, so
 * equals, hashCode, copy and toString ignore them.
 */
package app.ui.theme

import androidx.compose.ui.unit.Dp

/**
 * The dimension tokens of the design system, one set per window size (DimensionsProvider's compact, medium and
 * expanded). The screens read them under many names; each name below reads one of the tokens. Java reads them
 * through getX() (Dp is a float there).
 */
data class AppDimens(
    val half: Dp,
    val extraSmall: Dp,
    val small: Dp,
    val semiSmall: Dp,
    val medium: Dp,
    val large: Dp,
    val extraLarge: Dp,
    val tooltipGap: Dp,
    val huge: Dp,
    val imageSize: Dp,
    val smallGap: Dp,
    val largeGap: Dp,
    val resultsRadius: Dp,
    val inputHeight: Dp,
    val searchHeight: Dp,
    val dividerWidth: Dp,
    val dotPadding: Dp,
    val eventHeight: Dp,
    val fixedElementHeight: Dp,
) {
    // spacing scale
    @get:JvmName("getXxs") val xxs: Dp get() = half
    /**
     * The short scale skips two tokens: s reads semiSmall rather than small, and m reads large
     * rather than medium, so small and medium never show through it.
     */
    @get:JvmName("getXs") val xs: Dp get() = extraSmall
    @get:JvmName("getS") val s: Dp get() = semiSmall
    @get:JvmName("getM") val m: Dp get() = large
    @get:JvmName("getL") val l: Dp get() = extraLarge
    /**
     * xl reads tooltipGap, a token of its own, while spacingXl below reads huge, so the two names
     * do not give the same value.
     */
    @get:JvmName("getXl") val xl: Dp get() = tooltipGap
    @get:JvmName("getXxl") val xxl: Dp get() = huge
    /**
     * xxxl leaves the spacing tokens and reads searchHeight, as compact does.
     */
    @get:JvmName("getXxxl") val xxxl: Dp get() = searchHeight
    /**
     * The spacing and space aliases repeat the scale: Xxs is half, Xs extraSmall, S semiSmall, M
     * large and L extraLarge.
     */
    @get:JvmName("getSpacingXxs") val spacingXxs: Dp get() = half
    @get:JvmName("getSpacingXs") val spacingXs: Dp get() = extraSmall
    @get:JvmName("getSpacingXSmall") val spacingXSmall: Dp get() = extraSmall
    @get:JvmName("getSpaceExtraSmall") val spaceExtraSmall: Dp get() = extraSmall
    @get:JvmName("getSpacingS") val spacingS: Dp get() = semiSmall
    @get:JvmName("getSpacingSmall") val spacingSmall: Dp get() = semiSmall
    @get:JvmName("getSpaceSmall") val spaceSmall: Dp get() = semiSmall
    @get:JvmName("getSpaceS") val spaceS: Dp get() = semiSmall
    @get:JvmName("getSpacingM") val spacingM: Dp get() = large
    @get:JvmName("getSpacingMedium") val spacingMedium: Dp get() = large
    @get:JvmName("getSpaceM") val spaceM: Dp get() = large
    @get:JvmName("getSpaceNormal") val spaceNormal: Dp get() = large
    @get:JvmName("getSpacingL") val spacingL: Dp get() = extraLarge
    @get:JvmName("getSpacingLarge") val spacingLarge: Dp get() = extraLarge
    @get:JvmName("getSpaceL") val spaceL: Dp get() = extraLarge
    /**
     * Every Xl and Xxl alias in this group reads huge. spaceXL and spaceXl differ only in case,
     * and their Java getters stay apart as getSpaceXL and getSpaceXl.
     */
    @get:JvmName("getSpacingXl") val spacingXl: Dp get() = huge
    @get:JvmName("getSpaceXL") val spaceXL: Dp get() = huge
    @get:JvmName("getSpaceXl") val spaceXl: Dp get() = huge
    @get:JvmName("getSpaceXs") val spaceXs: Dp get() = extraSmall
    @get:JvmName("getSpacingXxl") val spacingXxl: Dp get() = huge
    // spacing between and around things
    @get:JvmName("getSpacing") val spacing: Dp get() = semiSmall
    /**
     * Names for gaps between items mostly read semiSmall, and the narrower ones read extraSmall.
     */
    @get:JvmName("getItemSpacing") val itemSpacing: Dp get() = semiSmall
    @get:JvmName("getSmallSpacing") val smallSpacing: Dp get() = extraSmall
    /**
     * groupSpacing, fieldSpacing and mediumSpacing read large.
     */
    @get:JvmName("getGroupSpacing") val groupSpacing: Dp get() = large
    @get:JvmName("getSectionSpacing") val sectionSpacing: Dp get() = huge
    @get:JvmName("getSpacerHeight") val spacerHeight: Dp get() = semiSmall
    @get:JvmName("getContentSpacing") val contentSpacing: Dp get() = extraLarge
    @get:JvmName("getFieldSpacing") val fieldSpacing: Dp get() = large
    @get:JvmName("getVerticalSpacing") val verticalSpacing: Dp get() = semiSmall
    @get:JvmName("getHorizontalSpacing") val horizontalSpacing: Dp get() = semiSmall
    @get:JvmName("getTextSpacing") val textSpacing: Dp get() = extraSmall
    @get:JvmName("getLabelSpacing") val labelSpacing: Dp get() = extraSmall
    @get:JvmName("getIconSpacing") val iconSpacing: Dp get() = semiSmall
    @get:JvmName("getRowSpacing") val rowSpacing: Dp get() = semiSmall
    @get:JvmName("getKeypadSpacing") val keypadSpacing: Dp get() = semiSmall
    @get:JvmName("getDividerSpacing") val dividerSpacing: Dp get() = semiSmall
    @get:JvmName("getSwitchSpacing") val switchSpacing: Dp get() = semiSmall
    @get:JvmName("getInnerSpacing") val innerSpacing: Dp get() = extraSmall
    @get:JvmName("getOuterSpacing") val outerSpacing: Dp get() = extraLarge
    @get:JvmName("getMediumSpacing") val mediumSpacing: Dp get() = large
    /**
     * largeSpacing, sectionSpacing and sheetBottomSpacing read huge, one step above outerSpacing
     * and bottomSpacing at extraLarge.
     */
    @get:JvmName("getLargeSpacing") val largeSpacing: Dp get() = huge
    @get:JvmName("getBottomSpacing") val bottomSpacing: Dp get() = extraLarge
    @get:JvmName("getSheetBottomSpacing") val sheetBottomSpacing: Dp get() = huge
    // paddings
    @get:JvmName("getPadding") val padding: Dp get() = semiSmall
    /**
     * Paddings at screen and content edges read extraLarge, while paddings inside rows read
     * semiSmall.
     */
    @get:JvmName("getContentPadding") val contentPadding: Dp get() = extraLarge
    @get:JvmName("getScreenPadding") val screenPadding: Dp get() = extraLarge
    @get:JvmName("getHorizontalPadding") val horizontalPadding: Dp get() = extraLarge
    @get:JvmName("getVerticalPadding") val verticalPadding: Dp get() = semiSmall
    @get:JvmName("getItemPadding") val itemPadding: Dp get() = large
    @get:JvmName("getSmallPadding") val smallPadding: Dp get() = extraSmall
    /**
     * mediumPadding reads semiSmall, not large as mediumSpacing does, so the size words in these
     * names do not line up across groups.
     */
    @get:JvmName("getMediumPadding") val mediumPadding: Dp get() = semiSmall
    @get:JvmName("getLargePadding") val largePadding: Dp get() = extraLarge
    @get:JvmName("getTopPadding") val topPadding: Dp get() = semiSmall
    @get:JvmName("getPaddingTop") val paddingTop: Dp get() = semiSmall
    @get:JvmName("getPaddingBottom") val paddingBottom: Dp get() = semiSmall
    @get:JvmName("getPaddingHorizontal") val paddingHorizontal: Dp get() = extraLarge
    @get:JvmName("getStartPadding") val startPadding: Dp get() = extraLarge
    @get:JvmName("getStatusPadding") val statusPadding: Dp get() = extraSmall
    @get:JvmName("getHeaderHorizontalPadding") val headerHorizontalPadding: Dp get() = extraLarge
    @get:JvmName("getHeaderVerticalPadding") val headerVerticalPadding: Dp get() = semiSmall
    @get:JvmName("getTextHorizontalPadding") val textHorizontalPadding: Dp get() = semiSmall
    /**
     * badgeHorizontalPadding is the only alias that reads small, and the badge's vertical padding
     * reads half.
     */
    @get:JvmName("getBadgeHorizontalPadding") val badgeHorizontalPadding: Dp get() = small
    @get:JvmName("getBadgeVerticalPadding") val badgeVerticalPadding: Dp get() = half
    @get:JvmName("getIconVerticalPadding") val iconVerticalPadding: Dp get() = extraSmall
    @get:JvmName("getIconEndPadding") val iconEndPadding: Dp get() = semiSmall
    @get:JvmName("getButtonPadding") val buttonPadding: Dp get() = large
    /**
     * Three names read fixedElementHeight, so changing that token moves betSlipOpenPadding,
     * scrollMargin and closeButtonSpace together.
     */
    @get:JvmName("getBetSlipOpenPadding") val betSlipOpenPadding: Dp get() = fixedElementHeight
    @get:JvmName("getScrollMargin") val scrollMargin: Dp get() = fixedElementHeight
    @get:JvmName("getCloseButtonSpace") val closeButtonSpace: Dp get() = fixedElementHeight
    // sizes
    @get:JvmName("getIconSize") val iconSize: Dp get() = huge
    /**
     * arrowSize reads extraLarge, while iconSize and progressIndicatorSize read huge.
     */
    @get:JvmName("getArrowSize") val arrowSize: Dp get() = extraLarge
    @get:JvmName("getProgressIndicatorSize") val progressIndicatorSize: Dp get() = huge
    @get:JvmName("getCornerRadius") val cornerRadius: Dp get() = semiSmall
    @get:JvmName("getButtonCornerRadius") val buttonCornerRadius: Dp get() = semiSmall
    /**
     * divider and width both read dividerWidth.
     */
    @get:JvmName("getDivider") val divider: Dp get() = dividerWidth
    @get:JvmName("getWidth") val width: Dp get() = dividerWidth
    @get:JvmName("getCompact") val compact: Dp get() = searchHeight
    // the empty-state screen's paddings (its tokens read as dimensions.sizes.X)
    @get:JvmName("getPaddingLargest") val PaddingLargest: Dp get() = huge
    @get:JvmName("getPaddingLargeMax") val PaddingLargeMax: Dp get() = huge
    /**
     * Returns this same instance, so dimensions.sizes.PaddingLargest reads the same token as
     * dimensions.PaddingLargest.
     */
    val sizes: AppDimens get() = this

    // text styles the Java copies read beside the dimensions (labels, body text, headlines)
    @JvmField val label: androidx.compose.ui.text.TextStyle = CaptionTextStyles.mediumCaption.regularStyle
    @JvmField val labelText: androidx.compose.ui.text.TextStyle = CaptionTextStyles.mediumCaption.regularStyle
    @JvmField val textSize: androidx.compose.ui.text.TextStyle = CaptionTextStyles.smallCaption.regularStyle
    @JvmField val bodyText: androidx.compose.ui.text.TextStyle = CommonTextStyleSets.mediumStyles.regularStyle
    @JvmField val defaultStyle: androidx.compose.ui.text.TextStyle = CommonTextStyleSets.mediumStyles.regularStyle
    /**
     * headline reads the large overline at medium weight, unlike headingStyle, which reads the
     * medium common set at medium weight.
     */
    @JvmField val headline: androidx.compose.ui.text.TextStyle = OverlineTextStyles.largeOverline.mediumStyle
    @JvmField val headingStyle: androidx.compose.ui.text.TextStyle = CommonTextStyleSets.mediumStyles.mediumStyle
    @JvmField val bodyStyle: androidx.compose.ui.text.TextStyle = CommonTextStyleSets.mediumStyles.regularStyle
    @JvmField val detailStyle: androidx.compose.ui.text.TextStyle = CaptionTextStyles.mediumCaption.regularStyle

    /**
     * current has a composable getter, so it can only be read during composition, and it gives
     * whichever set DimensionsProvider.LocalDimensions holds there.
     */
    companion object {
        /** The dimensions of the current window size (DimensionsProvider.LocalDimensions). */
        val current: AppDimens @androidx.compose.runtime.Composable get() = DimensionsProvider.LocalDimensions.current
    }
}
