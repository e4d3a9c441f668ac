/*
 * Builds one sample discover card with fixed colour, image, copy, logo and an active button, and
 * leaves both tap links null.
 */
package com.welbezo.shared.discover

import com.welbezo.shared.commonui.components.ButtonTemplates

/**
 * The mock variants in DiscoverGenericCardViewDataMocks start from this value and copy it with
 * some fields changed.
 */
val genericCard =
    DiscoverGenericCardViewData(
        backgroundColorHex = "#4D098A",
        backgroundImageUrl =
            "https://assets.example/cms/discover-desktop-default.png",
        title = "Your Favorite",
        description = "Your last 10 days you’ve bet on the NBA. Feel like making it 11?",
        button =
            ButtonTemplates("1")
                .active("Bet on NBA"),
        cardTapLink = null,
        buttonTapLink = null,
        logoURL = "https://assets.example/Yankees.png",
    )
