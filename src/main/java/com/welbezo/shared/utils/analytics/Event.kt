/*
 * Defines each analytics event as a subclass of one sealed class. Each subclass fixes the event
 * key, the attribute map and the provider keys once, at construction. Callers build an instance
 * and read these three values from the base class. Every attribute map is built with mapOf, so the
 * base default HashMap is used only when a subclass passes no attributes.
 */
package com.welbezo.shared.utils.analytics

import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Every property is set by a subclass constructor and never changed afterwards. When a subclass
 * omits providers, the list is empty; BetPlaced, for example, names no provider at all.
 */
sealed class Event(
    val key: String,
    val attributes: Map<String, Any> = HashMap(),
    val providers: List<String> = listOf()
){

    /**
     * Like the other exit events below, this one carries no attributes and names only the
     * Amplitude provider key.
     */
    class DobExit: Event(
        key = Events.DOB_EXIT.key,
        providers = listOf(AnalyticsProvider.ANALYTICS_AMPLITUDE.key)
    )
    class AddressExit: Event(
        key = Events.ADDRESS_EXIT.key,
        providers = listOf(AnalyticsProvider.ANALYTICS_AMPLITUDE.key)
    )
    class LegalNameExit: Event(
        key = Events.LEGAL_NAME_EXIT.key,
        providers = listOf(AnalyticsProvider.ANALYTICS_AMPLITUDE.key)
    )
    class SsnExit: Event(
        key = Events.SSN_EXIT.key,
        providers = listOf(AnalyticsProvider.ANALYTICS_AMPLITUDE.key)
    )
    class ReviewInformationExit: Event(
        key = Events.REVIEW_INFORMATION_EXIT.key,
        providers = listOf(AnalyticsProvider.ANALYTICS_AMPLITUDE.key)
    )
    class ConfirmExit: Event(
        key = Events.CONFIRM_EXIT.key,
        providers = listOf(AnalyticsProvider.ANALYTICS_AMPLITUDE.key)
    )
    class PhoneExit: Event(
        key = Events.PHONE_EXIT.key,
        providers = listOf(AnalyticsProvider.ANALYTICS_AMPLITUDE.key)
    )

    /**
     * The key and attribute map are passed by position, and providers falls back to the empty
     * default. All ten values are stored exactly as given, so betAmount stays whatever string the
     * caller formatted.
     */
    class BetPlaced(
        fanId: String,
        playerId: String,
        eventId: String,
        eventType: String,
        betId: String,
        betType: String,
        betAmount: String,
        imageUrl: String,
        firstName: String,
        lastName: String
    ) : Event(
        Events.BET_PLACED.key,
        mapOf(
            EventParams.FAN_ID.key to fanId,
            EventParams.PLAYER_ID.key to playerId,
            EventParams.EVENT_ID.key to eventId,
            EventParams.EVENT_TYPE.key to eventType,
            EventParams.BET_ID.key to betId,
            EventParams.BET_TYPE.key to betType,
            EventParams.BET_AMOUNT.key to betAmount,
            EventParams.IMAGEURL.key to imageUrl,
            EventParams.FIRST_NAME.key to firstName,
            EventParams.LAST_NAME.key to lastName
        )
    )

    /**
     * The default date is evaluated on each construction, so two instances built without a date
     * get separate timestamps. The date is stored as the Instant's ISO-8601 text, and the default
     * attempt number becomes the string "0". This event goes to both Amplitude and FanFlow.
     */
    class KycStarted(
        date: Instant = Clock.System.now(),
        attemptNumber: Int = 0
    ) : Event(
        Events.KYC_STARTED.key,
        attributes = mapOf(
            EventParams.DATE.key to date.toString(),
            EventParams.ATTEMPT_NUMBER.key to attemptNumber.toString()
        ),
        providers = listOf(AnalyticsProvider.ANALYTICS_AMPLITUDE.key, AnalyticsProvider.FANFLOW.key)
    )

    /**
     * A call that omits fanId sends an empty string for it, not a missing entry. The date and
     * attempt number are stringified the same way as in KycStarted.
     */
    class KycCompleted(
        fanId: String = "",
        playerId: String,
        resultReason: String,
        result: String,
        date: Instant = Clock.System.now(),
        attemptNumber: Int = 0
    ) : Event(
        Events.KYC_COMPLETED.key,
        attributes = mapOf(
            EventParams.FAN_ID.key to fanId,
            EventParams.KYC_RESULT_REASON.key to resultReason,
            EventParams.KYC_RESULT.key to result,
            EventParams.PLAYER_ID.key to playerId,
            EventParams.DATE.key to date.toString(),
            EventParams.ATTEMPT_NUMBER.key to attemptNumber.toString()
        ),
        providers = listOf(AnalyticsProvider.ANALYTICS_AMPLITUDE.key, AnalyticsProvider.FANFLOW.key)
    )

    /**
     * Being a data class, equality and copy cover all fifteen constructor properties. The
     * attribute map, however, holds only fourteen of them: containerJackpotIds is never added.
     * instantBlackjack is stored as a Boolean, so the attribute values are not all strings. The
     * secondary constructor leaves id, containerStyle and launchId as "" and both tile positions
     * as "1". If position is null, containerPos and containerCount both become the text "null",
     * while a null searchKeyword becomes "".
     */
    data class CasinoGameTileTapped(
        val id: String = "",
        val tappedFrom: String = "",
        val tileColPos: String = "1",
        val tileRowPos: String = "1",
        val containerName: String = "",
        val containerStyle: String = "",
        val containerPos: String = "",
        val containerType: String = "",
        val containerColCount: String = "",
        val containerRowCount: String = "",
        val containerCount: String = "",
        val instantBlackjack: Boolean = false,
        val searchKeyword: String = "",
        val containerJackpotIds: List<String> = listOf(),
        val launchId: String = ""
    ) : Event(
        Events.CASINO_GAME_TILE_TAPPED.key,
        attributes = mapOf(
            EventParams.CASINO_GAME_ID.key to id,
            EventParams.CASINO_GAME_TAPPED_FROM.key to tappedFrom,
            EventParams.CASINO_GAME_TILE_COLUMN_POSITION.key to tileColPos,
            EventParams.CASINO_GAME_TILE_ROW_POSITION.key to tileRowPos,
            EventParams.CASINO_CONTAINER_NAME.key to containerName,
            EventParams.CASINO_CONTAINER_STYLE.key to containerStyle,
            EventParams.CASINO_CONTAINER_POSITION.key to containerPos,
            EventParams.CASINO_CONTAINER_TYPE.key to containerType,
            EventParams.CASINO_CONTAINER_COLUMN_COUNT.key to containerColCount,
            EventParams.CASINO_CONTAINER_ROW_COUNT.key to containerRowCount,
            EventParams.CASINO_CONTAINER_COUNT.key to containerCount,
            EventParams.CASINO_INSTANT_BLACKJACK.key to instantBlackjack,
            EventParams.SEARCH_KEYWORD.key to searchKeyword,
            EventParams.CASINO_GAME_LAUNCH_ID.key to launchId
        ),
        providers = listOf(AnalyticsProvider.ANALYTICS_AMPLITUDE.key)
    ) {
        // Builds the event from the tapped tile's container; missing values become "null"
        constructor(
            containerViewData: CasinoTileContainerViewData,
            tappedFrom: String,
            searchKeyword: String? = null
        ) : this(
            tappedFrom = tappedFrom,
            containerName = containerViewData.header?.title?.text.toString(),
            containerPos = containerViewData.position?.index.toString(),
            containerType = containerViewData.type.name,
            containerColCount = containerViewData.columns.toString(),
            containerRowCount = containerViewData.rows.toString(),
            containerCount = containerViewData.position?.count.toString(),
            searchKeyword = searchKeyword ?: ""
        )
    }
}
