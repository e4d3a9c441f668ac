/*
 * Holds a banner's icon, optional title, required subtitle and background colour, the colour kept
 * as a string.
 */
package com.welbezo.shared.authenticationV2.welcome.model

import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData

data class BannerViewData(
    val iconViewData: IconViewData,
    val title: TextItemViewData?,
    val subtitle: TextItemViewData,
    val backgroundColor: String
)
