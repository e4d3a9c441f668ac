/*
 * Declares the suspending calls of a content-service client, each returning a DataResult whose
 * error side is Unit, so a failure carries no detail. The bet, stream-eligibility, feed and page
 * calls take a nullable session token. Most of them also accept header and query pairs that
 * default to empty lists. getEventsC2 takes only request items, and getLiveCount takes no
 * arguments.
 */
package com.welbezo.shared.api.contentservice

import com.welbezo.shared.api.contentservice.model.cards.CardsFeedResponse
import com.welbezo.shared.api.contentservice.model.cards.CardsPageResponse
import com.welbezo.shared.api.contentservice.model.cards.MultipleMyBetsCardResponse
import com.welbezo.shared.api.contentservice.model.cards.SingleMyBetsCardResponse
import com.welbezo.shared.api.contentservice.model.geteventsc2.GetEventsC2RequestItem
import com.welbezo.shared.api.contentservice.model.geteventsc2.GetEventsC2Response
import com.welbezo.shared.core.DataResult

interface ContentServiceApi {

    suspend fun getEventsC2(
        requestItems: List<GetEventsC2RequestItem>,
    ): DataResult<GetEventsC2Response, Unit>

    suspend fun getSingleBet(
            betId: String,
            sessionToken: String?,
            headers : List<Pair<String, String>> = listOf(),
            queryParams: List<Pair<String, String>> = listOf()
        ): DataResult<SingleMyBetsCardResponse, Unit>

    suspend fun getMultipleBets(
            betIds: List<String>,
            sessionToken: String?,
            headers : List<Pair<String, String>> = listOf()
        ): DataResult<MultipleMyBetsCardResponse, Unit>

    suspend fun getStreamEligible(
            eventId: String,
            sessionToken: String?
    ): DataResult<IsEligibleForStreamResponse, Unit>

    /**
     * pageKey has no default and comes after the defaulted lists, so a caller who skips headers or
     * queryParams must pass pageKey by name.
     */
    suspend fun getFeed(
            feedId: String,
            sessionToken: String?,
            headers: List<Pair<String, String>> = listOf(),
            queryParams: List<Pair<String, String>> = listOf(),
            pageKey: String?
        ): DataResult<CardsFeedResponse, Unit>

    /**
     * sessionToken comes after the defaulted queryParams, so a call that skips queryParams must
     * name sessionToken and headers.
     */
    suspend fun getPage(
            key: String,
            queryParams: List<Pair<String, String>> = listOf(),
            sessionToken: String?,
            headers: List<Pair<String, String>> = listOf()
        ): DataResult<CardsPageResponse, Unit>

    suspend fun getLiveCount(): DataResult<LiveCountResponse, Unit>
}
