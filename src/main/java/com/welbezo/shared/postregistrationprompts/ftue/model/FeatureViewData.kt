/*
 * One entry of FirstTimeUXViewData.features: an id, icon and image strings, and two texts.
 */
package com.welbezo.shared.postregistrationprompts.ftue.model

import com.welbezo.shared.commonui.components.TextItemViewData

data class FeatureViewData(
    val id: String,
    val icon: String,
    val image: String,
    val subtitle: TextItemViewData,
    val title: TextItemViewData
)
