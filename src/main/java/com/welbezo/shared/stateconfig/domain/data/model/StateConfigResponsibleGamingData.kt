/*
 * Pairs a state's name, footer text and images with its self-exclusion settings.
 */
package com.welbezo.shared.stateconfig.domain.data.model

data class StateConfigResponsibleGamingData(
    val stateName:String,
    val footerText:String,
    val footerImages: List<String>,
    val selfExclusionData: SelfExclusionData
)
