/*
 * Holds the data for one container widget card: its background, title and description, an optional
 * button, tap links and logo.
 */
package com.welbezo.shared.casino.model

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.core.StringifiedEquality

data class ContainerWidgetViewData(
    val backgroundColorHex: String,
    val backgroundImageUrl: String?,
    val title: String,
    val description: String,
    val button: ButtonViewData?,
    val cardTapLink: String?,
    val buttonTapLink: String?,
    val logoURL: String?,
) : StringifiedEquality {
    /**
     * Null fields are dropped from the list, and button is never included, so the button takes no
     * part in these equality checks.
     */
    override fun provideEqualityChecks(): List<String> = listOfNotNull(
        backgroundColorHex,
        backgroundImageUrl,
        title,
        description,
        cardTapLink,
        buttonTapLink,
        logoURL,
    )
}
