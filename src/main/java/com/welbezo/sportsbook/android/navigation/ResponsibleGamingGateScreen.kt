/*
 * Serializable navigation destination for a responsible-gaming gate that carries an
 * RGGatePlacement as rgSource; rgSource has no default, so every instance must supply one.
 */
package com.welbezo.sportsbook.android.navigation

import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.ResponsibleGamingGateScreen")
data class ResponsibleGamingGateScreen(
    val rgSource: RGGatePlacement,
) : NavScreen()
