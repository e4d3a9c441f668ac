/*
 * Declares three private preview composables, named for a single promo with and without a radio
 * button and for multiple promos, each themed by CommonFbgTheme.
 */
package com.welbezo.shared.ui.components

import androidx.compose.runtime.Composable

import com.welbezo.shared.CommonFbgTheme

@Composable
private fun SingleCommonPromoComponentWithRadioButtonPreview() {
    CommonFbgTheme {
    }
}

@Composable
private fun SingleCommonPromoComponentWithoutRadioButtonPreview() {
    CommonFbgTheme {
    }
}

@Composable
private fun MultipleCommonPromoComponentPreview() {
    CommonFbgTheme {
    }
}
