package com.welbezo.sportsbook.android.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The theme's colours and text styles under the names the screens import them by. Each name
// reads the Material colour of the same role (the app always runs the dark colours, see
// AppTheme) or the AppColors / AppTypography value it stands for. Text comes in three emphasis
// levels over the background: full, 75% and 55%; dividers and borders take 15%.

// ---- Colours of the Material scheme, in the property form the screens read
// (MaterialTheme.colors.textPrimary)

/** Full-emphasis text on the app background. */
val Colors.textPrimary: Color
    get() = onBackground

val Colors.primaryText: Color
    get() = onBackground

val Colors.primaryTextColor: Color
    get() = onBackground

val Colors.onBackgroundHigh: Color
    get() = onBackground

val Colors.bodyText: Color
    get() = onBackground

val Colors.bodyTextColor: Color
    get() = onBackground

val Colors.bodyColor: Color
    get() = onBackground

val Colors.headerTextColor: Color
    get() = onBackground

val Colors.inputTextColor: Color
    get() = onBackground

val Colors.topBarContent: Color
    get() = onBackground

val Colors.negativeButtonText: Color
    get() = onBackground

val Colors.onSurfacePrimary: Color
    get() = onSurface

/** Medium-emphasis text: 75% of the full colour. */
val Colors.textSecondary: Color
    get() = onBackground.copy(alpha = 0.75f)

val Colors.secondaryText: Color
    get() = onBackground.copy(alpha = 0.75f)

val Colors.secondaryTextColor: Color
    get() = onBackground.copy(alpha = 0.75f)

val Colors.onBackgroundMedium: Color
    get() = onBackground.copy(alpha = 0.75f)

val Colors.sectionTitleColor: Color
    get() = onBackground.copy(alpha = 0.75f)

val Colors.metadataLabel: Color
    get() = onBackground.copy(alpha = 0.75f)

val Colors.onSurfaceSecondary: Color
    get() = onSurface.copy(alpha = 0.75f)

/** Low-emphasis text and unselected controls: 55% of the full colour. */
val Colors.tertiaryTextColor: Color
    get() = onBackground.copy(alpha = 0.55f)

val Colors.onBackgroundLow: Color
    get() = onBackground.copy(alpha = 0.55f)

val Colors.placeholderColor: Color
    get() = onBackground.copy(alpha = 0.55f)

val Colors.mutedColor: Color
    get() = onBackground.copy(alpha = 0.55f)

val Colors.darkGray: Color
    get() = onBackground.copy(alpha = 0.55f)

val Colors.unselectedItem: Color
    get() = onBackground.copy(alpha = 0.55f)

val Colors.unselectedControl: Color
    get() = onBackground.copy(alpha = 0.55f)

val Colors.unselectedControlColor: Color
    get() = onBackground.copy(alpha = 0.55f)

/** The unselected items of the bottom navigation bar. */
fun Colors.navBarUnselectedColor(): Color = onBackground.copy(alpha = 0.55f)

/** Disabled controls: a quarter of the full colour. */
val Colors.disabledControlColor: Color
    get() = onBackground.copy(alpha = 0.25f)

/** Selected and checked controls and links take the full colour. */
val Colors.selectedItem: Color
    get() = onBackground

val Colors.selectedControl: Color
    get() = onBackground

val Colors.checkedControl: Color
    get() = onBackground

val Colors.linkColor: Color
    get() = onBackground

val Colors.linkText: Color
    get() = onBackground

val Colors.textLink: Color
    get() = onBackground

/** Dividers and borders: 15% of the full colour. */
val Colors.dividerColor: Color
    get() = onBackground.copy(alpha = 0.15f)

val Colors.separatorColor: Color
    get() = onBackground.copy(alpha = 0.15f)

val Colors.cardDividerColor: Color
    get() = onBackground.copy(alpha = 0.15f)

val Colors.cardBorder: Color
    get() = onBackground.copy(alpha = 0.15f)

val Colors.tabBorder: Color
    get() = onBackground.copy(alpha = 0.15f)

val Colors.divider: Color
    get() = onBackground.copy(alpha = 0.15f)

/** The brand colour and the content drawn on it. */
val Colors.brandPrimary: Color
    get() = primary

val Colors.textOnBrand: Color
    get() = onPrimary

val Colors.buttonText: Color
    get() = onPrimary

val Colors.onPositiveButton: Color
    get() = onPrimary

/** Backgrounds: the page takes the background colour, cards, fields and boxes the surface. */
val Colors.backgroundPrimary: Color
    get() = background

val Colors.formBackground: Color
    get() = surface

val Colors.fieldBackground: Color
    get() = surface

val Colors.notificationBackground: Color
    get() = surface

val Colors.notificationBoxBackground: Color
    get() = surface

val Colors.cardBackgroundColor: Color
    get() = surface

val Colors.cardBackground: Color
    get() = surface

val Colors.surfaceSecondary: Color
    get() = surface

/** The light scrim over images: white at 55%. */
val Colors.scrimLight: Color
    get() = AppColors.scrimLight

val Colors.playerButtonBackground: Color
    get() = surface

// ---- Fixed colours

/** Bottom sheets sit on the dark brand surface. */
val BottomSheetBackground: Color = AppColors.brandDark

val BottomSheetBackgroundColor: Color = BottomSheetBackground

val SheetBackground: Color = BottomSheetBackground

val BetPlacedBackground: Color = AppColors.brandDark

/** Cards and presets: the dark card grey (0xFF262626). */
val CardBackground: Color = AppColors.primaryGreen

val LoadingCardBackgroundColor: Color = CardBackground

val InactivePresetBackground: Color = CardBackground

val promotionBackground: Color = AppColors.bannerNavy

/** Lines and borders: 0xFF313131. */
val StrokeColor: Color = AppColors.borderDark

val BetLegLineColor: Color = StrokeColor

val CashBalanceBorderColor: Color = StrokeColor

val HighlightColor: Color = Color.White

/** The scrim behind a dismissible screen: black at 55%. */
val DismissBackgroundColor: Color = AppColors.shadow55

// ---- Text styles

val TitleStyle: TextStyle = AppTypography.bodyMediumStyle

val TitleTextStyle: TextStyle = TitleStyle

@get:JvmName("getTitleTextStyleLower")
val titleTextStyle: TextStyle = TitleStyle

val topBarTitleStyle: TextStyle = TitleStyle

val TitleBold: TextStyle = AppTypography.bodySmallStyle

val SectionTitleStyle: TextStyle = AppTypography.subtitleStyle

val BodyStyle: TextStyle = AppTypography.labelSmallStyle

val BodyTextStyle: TextStyle = BodyStyle

@get:JvmName("getBodyTextStyleLower")
val bodyTextStyle: TextStyle = BodyStyle

val BodyRegular: TextStyle = BodyStyle

val SubtitleTextStyle: TextStyle = BodyStyle

val LinkStyle: TextStyle = BodyStyle

val linkTextStyle: TextStyle = BodyStyle

val BodyMedium: TextStyle = AppTypography.subtitleStyle

val BodyBold: TextStyle = AppTypography.overlineStyle

val SmallBodyStyle: TextStyle = AppTypography.baseTextStyle

val LabelStyle: TextStyle = AppTypography.baseTextStyle

val LabelRegular: TextStyle = AppTypography.baseTextStyle

val SecondaryLinkStyle: TextStyle = AppTypography.baseTextStyle

val cardSubtitleStyle: TextStyle = AppTypography.baseTextStyle

val CaptionStyle: TextStyle = AppTypography.smallCaptionStyle

val MetadataLabelStyle: TextStyle = AppTypography.smallCaptionStyle

val footerTextStyle: TextStyle = AppTypography.smallCaptionStyle

val indexNumberStyle: TextStyle = AppTypography.tinyCaptionStyle

/** Button captions: the 14sp ExtraBold button preset. */
val ButtonTextStyle: TextStyle = AppTypography.buttonStyle

val inputTextStyle: TextStyle = AppTypography.tabLabelStyle

val DisplayBold: TextStyle = AppTypography.heroStyle

/** Amounts and percentages use the Nexa display presets. */
val AmountTextStyle: TextStyle = AppTypography.priceDisplayStyle

@get:JvmName("getAmountTextStyleLower")
val amountTextStyle: TextStyle = AmountTextStyle

val percentValueStyle: TextStyle = AppTypography.oddsDisplayStyle

val percentSignStyle: TextStyle = AppTypography.priceDisplayStyle

val displayFontFamily: FontFamily? = AppTypography.priceDisplayStyle.fontFamily

// ---- Grouped forms some screens read

object APPTextStyles {
    val title: TextStyle = TitleStyle
    val body: TextStyle = BodyStyle
    val input: TextStyle = inputTextStyle
}

object SPXThemeColors {
    val titleText: Color = Color.White
    val surfaceDI: Color = CardBackground
}

object BrandTypography {
    val pageTitle: TextStyle = AppTypography.titleLargeStyle
    val navigationTitle: TextStyle = TitleStyle
}

object Dimens {
    /** Content is capped at the reference screen width. */
    val maxContentWidth: Dp = ThemeDimens.baseWidth.dp
}
