/*
 * Extends an already built bet-placed payload with summary fields derived from it and from the
 * wager outcome. invoke copies the incoming map, so the caller's map is left untouched. It then
 * reads the "bet_parts" list, adds failure details only when the wager failed, and counts bet
 * types and sets acceptance, live and bet slip fields for every outcome.
 */
package com.welbezo.shared.wager.domain.actions

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createBoolean
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createInt
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createString
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticPropertyType
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import com.welbezo.shared.wager.domain.models.ClientErrorData
import com.welbezo.shared.wager.domain.models.WagerResult

class DatadogBetPlacedPayloadBuilder(
    private val payload: Map<String, CoreAnalyticProperty>,
    private val wagerResult: WagerResult,
) : BetPlacedPayloadBuilder {
    /**
     * Writes into the caller's mutable copy; it must run before invoke returns that copy.
     */
    private fun setFailedData(failed: WagerResult.Failed, payload: MutableMap<String, CoreAnalyticProperty>) {
        //Set generic failure reasons
        val errorReasons = failed.placementErrors.map { it.errorReason }.toSet().joinToString()
        payload["failure_reasons"] = createString(errorReasons.ifBlank { "System_Error" })

        //Check if bet was rejected due to killswitch
        val clientErrorData = failed.placementErrors
            .map { error ->
                (error as? BetPlacementErrorData.SystemError)?.clientErrorData
            }
            .firstOrNull()

        // A null clientErrorData fails this type check, so the four blocked-data keys are added
        // only for a kill-switch block.
        if (clientErrorData is ClientErrorData.KillSwitchBlock) {
            payload["global_block_enabled"] = clientErrorData.blockedBetslipData.globalBlock.toCoreAnalyticProperty()
            payload["blocked_event_ids"] = clientErrorData.blockedBetslipData.blockedEventIds.joinToString(", ").toCoreAnalyticProperty()
            payload["blocked_market_ids"] = clientErrorData.blockedBetslipData.blockedMarketIds.joinToString(", ").toCoreAnalyticProperty()
            payload["blocked_selection_ids"] = clientErrorData.blockedBetslipData.blockedSelectionIds.joinToString(", ").toCoreAnalyticProperty()
        }
    }

    override fun invoke(): Map<String, CoreAnalyticProperty> {
        val payload = (this.payload.toMutableMap())
        // A missing key or a non-list value falls back to an empty list. In that case every count
        // below is 0, bet_accepted is true and is_live is false.
        val betParts = payload["bet_parts"]?.listValue ?: emptyList()

        if (wagerResult is WagerResult.Failed) {
            setFailedData(wagerResult, payload)
        }

        // Each counter matches one exact "bet_type" string, so a part whose type is none of the
        // five listed values is counted nowhere.
        payload["number_of_straights"] = createInt(betParts.count { it["bet_type"]?.value == "straight" })
        payload["count_sgps"] = createInt(betParts.count { it["bet_type"]?.value == "same_game_parlay" })
        payload["count_standard_parlays"] = createInt(betParts.count { it["bet_type"]?.value == "standard_parlay" })
        payload["count_sgpstacks"] = createInt(betParts.count { it["bet_type"]?.value == "power_parlay" })
        payload["number_of_teasers"] = createInt(betParts.count { it["bet_type"]?.value == "teaser" })
        // Accepted means that no part has a STRING-typed "bet_placement_result" equal to "fail".
        // Parts with no result, or with a result of another type, do not count against acceptance.
        payload["bet_accepted"] = createBoolean(!betParts.any {
            it["bet_placement_result"]?.type == CoreAnalyticPropertyType.STRING && it["bet_placement_result"]?.value == "fail"
        })
        // A part is live only when its "is_live" property is typed BOOLEAN and its value text
        // parses to true.
        payload["is_live"] = createBoolean(betParts.any {
            it["is_live"]?.type == CoreAnalyticPropertyType.BOOLEAN && it["is_live"]?.value?.toBoolean() == true
        })
        // A missing bet slip id is sent as an empty string rather than being omitted.
        payload["betslip_id"] = createString(wagerResult.betSlipId.orEmpty())

        return payload
    }
}
