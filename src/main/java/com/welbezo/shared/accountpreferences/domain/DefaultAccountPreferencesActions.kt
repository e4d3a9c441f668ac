/*
 * Forwards reads, observation and writes to an AccountPreferencesDataSource and adds one analytics
 * event for one kind of write. Only the two-argument updatePreference tracks anything. It tracks
 * before it writes to the data source, so the event is sent even if that write then fails.
 */
package com.welbezo.shared.accountpreferences.domain

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.coroutines.flow.Flow

internal class DefaultAccountPreferencesActions(
    private val dataSource: AccountPreferencesDataSource,
    private val analyticsActions: AnalyticsActions,
) : AccountPreferencesActions {

    /**
     * Passes null as initiatedFrom and sends no analytics event, even for an ALWAYS_ACCEPT_HIGHER
     * odds change.
     */
    override suspend fun updatePreference(data: AccountPreferenceData) {
        dataSource.updatePreference(data = data, initiatedFrom = null)
    }

    override suspend fun updatePreference(
        data: AccountPreferenceData,
        initiatedFrom: AccountPreferenceInitiatedFrom,
    ) {
        // Example: a BetPlacementOddsChange with ALWAYS_ACCEPT_HIGHER from PROMPT tracks
        // initiated_from = "prompt"; ALWAYS_ASK, ALWAYS_ACCEPT or any other preference type skips
        // the event and only writes.
        if (data is AccountPreferenceData.BetPlacementOddsChange &&
            data.acceptance == OddsChangeAcceptanceType.ALWAYS_ACCEPT_HIGHER
        ) {
            analyticsActions.track(
                event = AnalyticEvent(
                    name = "post_bets_odds_change_preference_updated",
                    properties = mapOf(
                        "initiated_from" to CoreAnalyticProperty.createString(
                            value = initiatedFrom.pageName,
                        ),
                    ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                ),
            )
        }

        dataSource.updatePreference(data = data, initiatedFrom = initiatedFrom)
    }

    /**
     * Calls the data source's getOddsChangeAccountPreference, not its deprecated
     * getAccountPreferences.
     */
    @Deprecated("Use getOddsChangeAccountPreference instead.")
    override suspend fun getAccountPreferences(): DataResult<AccountPreferenceData.BetPlacementOddsChange, Unit> =
        dataSource.getOddsChangeAccountPreference()

    override suspend fun getLinesChangeAccountPreference(): DataResult<AccountPreferenceData.BetPlacementLinesChange, Unit> =
        dataSource.getLinesChangeAccountPreference()

    override suspend fun getOddsChangeAccountPreference(): DataResult<AccountPreferenceData.BetPlacementOddsChange, Unit> =
        dataSource.getOddsChangeAccountPreference()

    override fun getPreference(type: AccountPreferenceType): DataResult<AccountPreferenceData, Unit> =
        dataSource.getPreference(type)

    override fun observeAccountPreferences(): Flow<List<AccountPreferenceData>> = dataSource.observeAccountPreferences()

    /**
     * Goes through the one-argument updatePreference, so no analytics event is sent and null
     * initiatedFrom reaches the data source.
     */
    @Deprecated("Use updatePreference instead.")
    override suspend fun setAccountPreferences(data: AccountPreferenceData.BetPlacementOddsChange) =
        updatePreference(data = data)
}
