/*
 * Holds a registration splash page's title, its paragraphs in list order, and a single button.
 */
package com.welbezo.shared.authentication.model.registration

import com.welbezo.shared.commonui.components.ButtonViewData

data class RegistrationSplashPageViewData(
    val title: String,
    val paragraphs: List<RegistrationSplashPageViewDataParagrah>,
    val button: ButtonViewData
)
