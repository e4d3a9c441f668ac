/*
 * Models every input a promotions client can raise as one sealed, serializable hierarchy, so
 * handlers can match all cases exhaustively with a when expression. Object cases such as Join,
 * Login and None carry no data. Data class cases carry the identifiers, codes, links or locations
 * that input needs.
 */
package com.welbezo.shared.commonpromotionui

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.promotions.domain.actions.PromoLocation
import kotlinx.serialization.Serializable

@Serializable
sealed class PromosClientInput {

    object Join : PromosClientInput()

    data class Invite(val campaignId: String, val inviteLocation: String) : PromosClientInput()

    data class OptIn(
        val promotionID: String,
        val title: String,
        val bonusCode: String,
        val location: PromoLocation
    ) : PromosClientInput()

    data class PromoLink(val url: String) : PromosClientInput()

    object Login : PromosClientInput()

    /**
     * The destination defaults to the identity verification path, so most callers can construct
     * this case with no arguments.
     */
    data class VerifyIdentity(
        val destination: NavigationPath = NavigationPath.VerifyIdentity
    ) : PromosClientInput()

    object None : PromosClientInput()

    /**
     * The count is null when the caller does not supply one.
     */
    data class MyReferrals(val qualifiedReferrals: Int? = null) : PromosClientInput()

    data class PromoDetails(
        val id: String,
        val type: PromoIDType,
        val location: PromoLocation
    ) : PromosClientInput()
}
