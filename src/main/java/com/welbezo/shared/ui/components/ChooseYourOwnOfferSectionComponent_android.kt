/*
 * Declares one private preview composable whose body runs inside CommonFbgTheme.
 */
package com.welbezo.shared.ui.components

import androidx.compose.runtime.Composable

import com.welbezo.shared.CommonFbgTheme

@Composable
private fun ChooseYourOwnOfferSectionComponentSelectedPreview() {
    CommonFbgTheme {
    }
}
