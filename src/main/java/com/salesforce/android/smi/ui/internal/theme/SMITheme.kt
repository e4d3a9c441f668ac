/*
 * Wraps composable content in the SDK theme. It uses the given color schemes or the defaults, and
 * provides branding tokens and icons through composition locals. It then builds a material3
 * MaterialTheme from the color tokens and SMITypes typography, and sets a ripple configuration
 * before running the content. The two extension getters read back the branding tokens and icons
 * provided here when they are called inside that content.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.salesforce.android.smi.ui.internal.theme.colors.SMIBrandingTokens
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorSchemes

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SMITheme(
    colorsOverride: SMIColorSchemes? = null,
    iconsOverride: SMIIcons? = null,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // A null override falls back to the default schemes.
    val colorSchemes = colorsOverride ?: SMIColorSchemes.defaultColorSchemes()
    // The same darkTheme flag picks both these branding tokens and the color tokens below, so the
    // two always agree.
    CompositionLocalProvider(SMIColorSchemes.localBrandingTokens provides colorSchemes.currentBrandingTokens(darkTheme)) {
        // A null iconsOverride re-provides the current LocalIcons value, so icons set by an
        // enclosing provider are kept.
        CompositionLocalProvider(LocalIcons provides (iconsOverride ?: LocalIcons.current)) {
            // Build the material3 theme from the current color tokens
            MaterialTheme(
                colorScheme = colorSchemes.currentColorTokens(darkTheme).toColorScheme(),
                typography = SMITypes.typography
            ) {
                // Being innermost, this binding of LocalRippleConfiguration overrides any outer one,
                // including one set by MaterialTheme.
                CompositionLocalProvider(LocalRippleConfiguration provides defaultRippleTheme) {
                    content()
                }
            }
        }
    }
}

val MaterialTheme.branding: SMIBrandingTokens
    /**
     * Reads whatever tokens the nearest SMITheme provided.
     */
    @Composable get() = SMIColorSchemes.localBrandingTokens.current

val MaterialTheme.icons: SMIIcons
    @Composable get() = LocalIcons.current
