/*
 * Declares two private preview composables, both annotated with DevicesPreview, whose bodies run
 * inside CommonFbgTheme, so they apply only within this file.
 */
package com.welbezo.shared.ui.components

import androidx.compose.runtime.Composable

import com.welbezo.shared.CommonFbgTheme
import com.welbezo.shared.ui.components.preview.DevicesPreview

@DevicesPreview
@Composable
private fun ChooseYourOwnOfferScreenContentSingleSectionPreview() {
    CommonFbgTheme {
    }
}

@DevicesPreview
@Composable
private fun ChooseYourOwnOfferScreenContentMultipleSectionsPreview() {
    CommonFbgTheme {
    }
}
