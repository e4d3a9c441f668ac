/*
 * Defines a closed, serializable set of actions a screen consumer can be asked to carry out, each
 * subclass holding its own payload. Every subclass passes a fixed actionType string matching its
 * class name, so callers can branch exhaustively with when or read the string tag.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite
import kotlinx.serialization.Serializable

/**
 * Each subclass sets actionType in its own declaration, so callers never supply it.
 */
@Serializable
sealed class ScreenConsumerAction(val actionType: String) {

    /**
     * Snapshot of a live game's teams, scores, possession, clock, down and field position. Scores,
     * quarter, clock and down are nullable, but yardsToGoForFirst and yardLine have no defaults
     * and must always be given.
     */
    @Serializable
    data class FollowLive(
        val externalId: String,
        val eventId: String,
        val eventDate: String,
        val homeTeamName: String,
        val homeTeamShortName: String,
        val homeTeamAbbreviation: String,
        val homeTeamLogoUrl: String,
        val homeTeamScore: Int? = null,
        val awayTeamName: String,
        val awayTeamShortName: String,
        val awayTeamAbbreviation: String,
        val awayTeamLogoUrl: String,
        val awayTeamScore: Int? = null,
        val lastEvent: String,
        val deepLink: String? = null,
        val isLive: Boolean = false,
        val fbgLogoUrl: String,
        val isBeta: Boolean = true,
        val homeTeamPossesses: Boolean = false,
        val awayTeamPossesses: Boolean = false,
        val currentQuarter: Int?,
        val remainingTimeSecondsInPeriod: Int?,
        val currentDown: Int?,
        val yardsToGoForFirst: Int,
        val yardLine: String
    ) : ScreenConsumerAction(actionType = "FollowLive")

    @Serializable
    data class StopFollowingLive(val eventId: String) : ScreenConsumerAction(actionType = "StopFollowingLive")

    @Serializable
    data class Share(val link: ReferAFriendInvite) : ScreenConsumerAction(actionType = "Share")

    @Serializable
    data class ShowModal(val modal: ModalViewData) : ScreenConsumerAction(actionType = "ShowModal")

    @Serializable
    data class NavigateAction(
        val path: NavigationPath,
        val performAuxiliaryAction: Boolean = false
    ) : ScreenConsumerAction(actionType = "NavigateAction")

    /**
     * Payload-free singleton; being a data object, it gets readable toString and equality.
     */
    @Serializable
    data object None : ScreenConsumerAction(actionType = "None")

    @Serializable
    data class DismissBetslip(val keepInBetslip: Boolean) : ScreenConsumerAction(actionType = "DismissBetslip")

    /**
     * Equality includes timestamp, so two updates with the same query text still compare unequal.
     */
    @Serializable
    data class UpdateSearchQuery(val query: String, val timestamp: kotlinx.datetime.Instant) : ScreenConsumerAction(actionType = "UpdateSearchQuery")

    /**
     * Only cardId and index are required; with kotlinx.serialization, unchanged defaults for the
     * offsets are omitted from encoded output unless encodeDefaults is enabled.
     */
    @Serializable
    data class ScrollTo(val cardId: String, val index: Int, val indexOffset: Int = 1, val scrollOffset: Int = -108) : ScreenConsumerAction(actionType = "ScrollTo")

    @Serializable
    data class UpdateRefreshStatus(val refreshing: Boolean) : ScreenConsumerAction(actionType = "UpdateRefreshStatus")
}
