package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * The form colors of the messaging UI, one slot for each color its screens read. As a data class, a single
 * color can be overridden with copy().
 */
data class FormBranding(
    val formBackButton: Color,
    val formBackButtonText: Color,
    val formBackground: Color,
    val formCellIconBackgroundDisabled: Color,
    val formCellIconDisabled: Color,
    val formDatePickerIcon: Color,
    val formInputBackground: Color,
    val formInputBorder: Color,
    val formInputBorderActive: Color,
    val formInputBorderError: Color,
    val formInputFooterLabel: Color,
    val formInputText: Color,
    val formInputTitleText: Color,
    val formNextButton: Color,
    val formNextButtonText: Color,
    val formOptionButtonBackground: Color,
    val formOptionButtonBorder: Color,
    val formOptionButtonBorderSelected: Color,
    val formOptionButtonIcon: Color,
    val formOptionButtonText: Color,
    val formOptionTextError: Color,
    val formProgressBarForeground: Color,
    val formSubTitleText: Color,
    val formSubmitButton: Color,
    val formSubmitButtonText: Color,
    val formTitleText: Color
) {
    /**
     * Each slot takes its color from a token; slots of the same kind share one, so changing a token recolors
     * every slot mapped to it. Passing no argument uses a default SMIColorTokens().
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) :
        this(
            formBackButton = colorTokens.onSurface,
            formBackButtonText = colorTokens.onSurface,
            formBackground = colorTokens.background,
            formCellIconBackgroundDisabled = colorTokens.onBackgroundSemiTransparent,
            formCellIconDisabled = colorTokens.onBackgroundSemiTransparent,
            formDatePickerIcon = colorTokens.secondary,
            formInputBackground = colorTokens.surface,
            formInputBorder = colorTokens.surfaceVariant,
            formInputBorderActive = colorTokens.primary,
            formInputBorderError = colorTokens.error,
            formInputFooterLabel = colorTokens.secondary,
            formInputText = colorTokens.onSurface,
            formInputTitleText = colorTokens.onSurface,
            formNextButton = colorTokens.primary,
            formNextButtonText = colorTokens.onPrimary,
            formOptionButtonBackground = colorTokens.surface,
            formOptionButtonBorder = colorTokens.surfaceVariant,
            formOptionButtonBorderSelected = colorTokens.primary,
            formOptionButtonIcon = colorTokens.secondary,
            formOptionButtonText = colorTokens.onSurface,
            formOptionTextError = colorTokens.error,
            formProgressBarForeground = colorTokens.primary,
            formSubTitleText = colorTokens.secondary,
            formSubmitButton = colorTokens.primary,
            formSubmitButtonText = colorTokens.onPrimary,
            formTitleText = colorTokens.onSurface
        )
}
