/*
 * Keeps betting preferences in two local layers: a persistent CacheStore keyed by the preference
 * type's name, and an in-memory StateFlow list that observers receive. The remote ATS endpoint
 * backs the odds-change and lines-change settings. Reads go through getPreference, which checks
 * the deprecated-default use case, then the list, then the cache, and seeds defaults for some
 * types on a miss. Writes go through updatePreference. Odds and lines changes share one
 * BetslipPreferences request, so each update first reads the other setting locally and caches only
 * after the server succeeds.
 */
package com.welbezo.shared.broker.sportsbook.accountpreferences

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceInitiatedFrom
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceType
import com.welbezo.shared.accountpreferences.domain.AccountPreferencesDataSource
import com.welbezo.shared.accountpreferences.domain.LinesChangeAcceptanceType
import com.welbezo.shared.accountpreferences.domain.OddsChangeAcceptanceType
import com.welbezo.shared.accountpreferences.domain.OddsDisplayType
import com.welbezo.shared.accountpreferences.domain.actions.AccountPreferencesAnalyticsDomainActions
import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.ats.model.account.BetslipPreferences
import com.welbezo.shared.api.ats.model.account.MovingLinesPreference
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

private const val CACHE_KEY = "prefs"

internal class DefaultAccountPreferencesDataSource(
    private val prefsCache: CacheStore,
    private val atsApi: AtsApi,
    private val getDeprecatedAccountPreferenceDefaultUseCase: GetDeprecatedAccountPreferenceDefaultUseCase,
    private val accountPreferencesAnalyticsDomainActions: AccountPreferencesAnalyticsDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : AccountPreferencesDataSource {
    /**
     * Holds at most one entry per dataType, because updateLocalPreferences removes any same-type
     * entry before appending. It starts empty until preferences are read or written.
     */
    private val accountPreferences: MutableStateFlow<List<AccountPreferenceData>> = MutableStateFlow(emptyList())
    /**
     * Called by getPreference on a miss. It builds a fallback for four types and writes it to both
     * layers; other types stay unset. The current call still returns Error, so the default is
     * first returned by the next getPreference.
     */
    private fun setDefaultWhenNotFound(type: AccountPreferenceType) {
        when (type) {
            AccountPreferenceType.QUICK_BET_INCREMENT -> {
                // The default increments come from feature configuration and are converted to
                // Float.
                featureConfigDomainActions.configurations.quickBetIncrementConfiguration.quickBetIncrementValues.map { it.toFloat() }.let {
                    AccountPreferenceData.QuickBetIncrements(
                        increments = it,
                    )
                }
            }

            // Odds display defaults to AMERICAN, while the quick-bet-disabled and half-sheet
            // preferences default to enabled = false.
            AccountPreferenceType.ODDS_DISPLAY -> {
                AccountPreferenceData.OddsDisplay(
                    type = OddsDisplayType.AMERICAN,
                )
            }

            AccountPreferenceType.QB_DISABLED -> {
                AccountPreferenceData.QuickBetDisabledPref(enabled = false)
            }

            AccountPreferenceType.BETSLIP_HALF_SHEET_ENABLED -> {
                AccountPreferenceData.BetslipHalfSheetEnabledPref(enabled = false)
            }

            else -> null
        }?.let { defaultData ->
            updateLocalCache(defaultData)
        }
    }

    /**
     * Because BetslipPreferences carries all three flags, the odds flags are filled from the
     * locally known odds-change preference; when none is known, both flags are false.
     */
    private suspend fun updateLinesChangePreference(data: AccountPreferenceData.BetPlacementLinesChange) {
        val movingLinesPref =
            when (data.acceptance) {
                LinesChangeAcceptanceType.ALL -> MovingLinesPreference.ALL
                LinesChangeAcceptanceType.IN_FAVOR -> MovingLinesPreference.IN_FAVOR
                LinesChangeAcceptanceType.NONE -> MovingLinesPreference.NONE
            }
        // At most one flag ends up true. ALWAYS_ACCEPT sets acceptAllOdds, ALWAYS_ACCEPT_HIGHER
        // sets acceptHigherOdds, and any other value or no stored value leaves both false.
        val acceptLower =
            getPreference(AccountPreferenceType.PLACEMENT_ODDS_CHANGE)
                .getOrNull()
                .let { it as? AccountPreferenceData.BetPlacementOddsChange }
                ?.let { it.acceptance == OddsChangeAcceptanceType.ALWAYS_ACCEPT } ?: false
        val acceptHigher =
            getPreference(AccountPreferenceType.PLACEMENT_ODDS_CHANGE)
                .getOrNull()
                .let { it as? AccountPreferenceData.BetPlacementOddsChange }
                ?.let { it.acceptance == OddsChangeAcceptanceType.ALWAYS_ACCEPT_HIGHER } ?: false
        val preferences =
            BetslipPreferences(
                acceptHigherOdds = acceptHigher,
                acceptAllOdds = acceptLower,
                movingLinesPreference = movingLinesPref,
            )

        // On error nothing is cached, so the local value keeps the previous setting and the method
        // returns normally either way. On success the new value is cached unless the
        // deprecated-default use case supplies a replacement for its type.
        when (atsApi.setAccountPreferences(preferences)) {
            is DataResult.Error -> {}
            is DataResult.Success -> {
                AccountPreferenceData.BetPlacementLinesChange(data.acceptance)
                    .let { updatedData ->
                        getDeprecatedAccountPreferenceDefaultUseCase(updatedData.dataType)
                            ?: updatedData
                    }.let { newData ->
                        updateLocalCache(newData)
                    }
            }
        }
    }

    /**
     * Writes to the persistent cache with no expiry under the type's enum name, then to the
     * in-memory list. Both are updated together so that the list lookup and the cache lookup in
     * getPreference agree.
     */
    internal fun updateLocalCache(updatedData: AccountPreferenceData) {
        prefsCache.putItem(
            item = updatedData,
            cacheId = updatedData.dataType.name,
            cacheLength = Duration.INFINITE,
        )

        updateLocalPreferences(updatedData)
    }

    /**
     * Drops any entry of the same dataType and appends the new one. For example, [OddsDisplay,
     * QuickBetIncrements] updated with a new OddsDisplay becomes [QuickBetIncrements,
     * OddsDisplay].
     */
    private fun updateLocalPreferences(data: AccountPreferenceData) {
        accountPreferences.value = accountPreferences.value
            .filter { it.dataType != data.dataType } +
            data
    }

    /**
     * Mirrors updateLinesChangePreference. The odds flags come from the new value, and the
     * moving-lines flag comes from the locally known lines-change preference, which becomes NONE
     * when nothing is known.
     */
    private suspend fun updateOddsChangePreference(
        data: AccountPreferenceData.BetPlacementOddsChange,
        initiatedFrom: AccountPreferenceInitiatedFrom?,
    ) {
        // Captured before the request so analytics can report the old value; it is ALWAYS_ASK when
        // nothing is stored locally.
        val currentOddsChangePreference =
            getPreference(AccountPreferenceType.PLACEMENT_ODDS_CHANGE).getOrNull()
                .let { it as? AccountPreferenceData.BetPlacementOddsChange }
                ?.acceptance
                ?: OddsChangeAcceptanceType.ALWAYS_ASK
        val acceptLower =
            data.acceptance == OddsChangeAcceptanceType.ALWAYS_ACCEPT
        val acceptHigher =
            data.acceptance == OddsChangeAcceptanceType.ALWAYS_ACCEPT_HIGHER
        val currentLinesChangePreference =
            getPreference(AccountPreferenceType.PLACEMENT_LINES_CHANGE).getOrNull()
                .let { it as? AccountPreferenceData.BetPlacementLinesChange }
                ?.acceptance
        val movingLinesPref =
            when (currentLinesChangePreference) {
                LinesChangeAcceptanceType.ALL -> MovingLinesPreference.ALL
                LinesChangeAcceptanceType.IN_FAVOR -> MovingLinesPreference.IN_FAVOR
                else -> MovingLinesPreference.NONE
            }

        val preferences =
            BetslipPreferences(
                acceptHigherOdds = acceptHigher,
                acceptAllOdds = acceptLower,
                movingLinesPreference = movingLinesPref,
            )
        when (atsApi.setAccountPreferences(preferences)) {
            is DataResult.Error -> {}
            is DataResult.Success -> {

                // ALWAYS_ACCEPT_HIGHER and ALWAYS_ACCEPT map to themselves, and any other
                // acceptance becomes ALWAYS_ASK.
                val newAcceptance =
                    when (data.acceptance) {
                        OddsChangeAcceptanceType.ALWAYS_ACCEPT_HIGHER -> OddsChangeAcceptanceType.ALWAYS_ACCEPT_HIGHER
                        else -> {
                            if (data.acceptance == OddsChangeAcceptanceType.ALWAYS_ACCEPT) {
                                OddsChangeAcceptanceType.ALWAYS_ACCEPT
                            } else {
                                OddsChangeAcceptanceType.ALWAYS_ASK
                            }
                        }
                    }
                val newAccount =
                    AccountPreferenceData.BetPlacementOddsChange(
                        acceptance = newAcceptance,
                    ).let { updatedData ->
                        getDeprecatedAccountPreferenceDefaultUseCase(updatedData.dataType)
                            ?: updatedData
                    }

                // Analytics receives newAcceptance even if the cache got a deprecated default
                // instead. A null initiatedFrom is sent as the string "null".
                updateLocalCache(newAccount)
                accountPreferencesAnalyticsDomainActions.trackReviewOddsChangePreferenceUpdated(
                    initiatedFrom.toString(),
                    currentOddsChangePreference.toString(),
                    newAcceptance.toString(),
                )
            }
        }
    }

    /**
     * Delegates to getOddsChangeAccountPreference, so it also refreshes the local layers as a side
     * effect.
     */
    override suspend fun getAccountPreferences(): DataResult<AccountPreferenceData.BetPlacementOddsChange, Unit> {
        return getOddsChangeAccountPreference()
    }

    /**
     * A missing betslipPreferences or a null movingLinesPreference maps to NONE. Caching happens
     * inside the success mapping, so an error leaves both layers unchanged.
     */
    override suspend fun getLinesChangeAccountPreference(): DataResult<AccountPreferenceData.BetPlacementLinesChange, Unit> {
        return atsApi
            .getAccountPreferences()
            .mapSuccess { newAccountPrefs ->
                when (newAccountPrefs.betslipPreferences?.movingLinesPreference) {
                    MovingLinesPreference.ALL -> LinesChangeAcceptanceType.ALL
                    MovingLinesPreference.IN_FAVOR -> LinesChangeAcceptanceType.IN_FAVOR
                    MovingLinesPreference.NONE -> LinesChangeAcceptanceType.NONE
                    null -> LinesChangeAcceptanceType.NONE
                }.let { linesChangeAcceptance ->
                    AccountPreferenceData.BetPlacementLinesChange(linesChangeAcceptance)
                }.also { updatedData ->
                    updateLocalCache(
                        getDeprecatedAccountPreferenceDefaultUseCase(updatedData.dataType)
                            ?: updatedData,
                    )
                }
            }
    }

    /**
     * acceptHigherOdds takes priority. If both flags are true, the result is ALWAYS_ACCEPT_HIGHER;
     * if only acceptAllOdds is true, it is ALWAYS_ACCEPT; if neither is true or betslipPreferences
     * is absent, it is ALWAYS_ASK. The caller gets this server-derived value even when a
     * deprecated default was cached.
     */
    override suspend fun getOddsChangeAccountPreference(): DataResult<AccountPreferenceData.BetPlacementOddsChange, Unit> {
        return when (val result = atsApi.getAccountPreferences()) {
            is DataResult.Success -> {
                val newAccount =
                    if (result.data.betslipPreferences?.acceptHigherOdds == true) {
                        AccountPreferenceData.BetPlacementOddsChange(
                            acceptance = OddsChangeAcceptanceType.ALWAYS_ACCEPT_HIGHER,
                        )
                    } else {
                        if (result.data.betslipPreferences?.acceptAllOdds == true) {
                            AccountPreferenceData.BetPlacementOddsChange(
                                acceptance = OddsChangeAcceptanceType.ALWAYS_ACCEPT,
                            )
                        } else {
                            AccountPreferenceData.BetPlacementOddsChange(
                                acceptance = OddsChangeAcceptanceType.ALWAYS_ASK,
                            )
                        }
                    }

                updateLocalCache(
                    getDeprecatedAccountPreferenceDefaultUseCase(newAccount.dataType)
                        ?: newAccount,
                )

                DataResult.Success(newAccount)
            }

            is DataResult.Error -> DataResult.Error(result.errorData)
        }
    }

    /**
     * Never calls the server. A deprecated type always resolves to its default first. After that,
     * a cache hit is copied into the list so later reads stop there. A full miss returns
     * Error(Unit).
     */
    override fun getPreference(type: AccountPreferenceType): DataResult<AccountPreferenceData, Unit> {
        // The when must cover every AccountPreferenceType, because kClass tells the cache which
        // concrete subtype to read back under that type's name.
        val kClass =
            when (type) {
                AccountPreferenceType.QUICK_BET -> AccountPreferenceData.QuickBetPresets::class
                AccountPreferenceType.QUICK_BET_INCREMENT -> AccountPreferenceData.QuickBetIncrements::class
                AccountPreferenceType.ODDS_DISPLAY -> AccountPreferenceData.OddsDisplay::class
                AccountPreferenceType.PLACEMENT_ODDS_CHANGE -> AccountPreferenceData.BetPlacementOddsChange::class
                AccountPreferenceType.PLACEMENT_LINES_CHANGE -> AccountPreferenceData.BetPlacementLinesChange::class
                AccountPreferenceType.QB_DISABLED -> AccountPreferenceData.QuickBetDisabledPref::class
                AccountPreferenceType.INSTANT_BLACKJACK_ENABLED -> AccountPreferenceData.InstantBlackjackEnabled::class
                AccountPreferenceType.INSTANT_BLACKJACK_GAME_ID -> AccountPreferenceData.InstantBlackjackGameId::class
                AccountPreferenceType.PRE_BET_ODDS_CHANGE -> AccountPreferenceData.PreBetOddsChange::class
                AccountPreferenceType.PRE_BET_LINES_CHANGE -> AccountPreferenceData.PreBetLinesChange::class
                AccountPreferenceType.BETSLIP_HALF_SHEET_ENABLED -> AccountPreferenceData.BetslipHalfSheetEnabledPref::class
            }

        getDeprecatedAccountPreferenceDefaultUseCase(type)
            ?.let {
                return DataResult.Success(it)
            }

        accountPreferences.value.firstOrNull {
            it.dataType == type
        }?.let {
            return DataResult.Success(it)
        }

        return prefsCache
            .getItemOrNull<AccountPreferenceData>(
                classType = kClass,
                cacheId = type.name,
            )?.let {
                updateLocalPreferences(it)
                DataResult.Success(it)
            } ?: run {
            setDefaultWhenNotFound(type)
            DataResult.Error(Unit)
        }
    }

    /**
     * Returns the StateFlow itself, so a collector gets the current list at once and then each new
     * list.
     */
    override fun observeAccountPreferences(): Flow<List<AccountPreferenceData>> {
        return accountPreferences
    }

    /**
     * Clears both layers. Afterwards, the first getPreference for a defaulted type returns Error
     * and seeds its default.
     */
    override fun resetPreferences() {
        prefsCache.clearCache()
        accountPreferences.value = emptyList()
    }

    /**
     * Refreshes the two server-backed preferences one after the other. Their results, including
     * errors, are discarded; each successful call caches its own value.
     */
    override suspend fun updateAccountPreferencesCache() {
        getLinesChangeAccountPreference()
        getOddsChangeAccountPreference()
    }

    /**
     * A deprecated type is replaced by its default before dispatch, so the default is stored
     * instead of the caller's value. Lines and odds changes go to the server.
     */
    override suspend fun updatePreference(
        data: AccountPreferenceData,
        initiatedFrom: AccountPreferenceInitiatedFrom?,
    ) {
        val updatedData = getDeprecatedAccountPreferenceDefaultUseCase(data.dataType) ?: data

        (updatedData as? AccountPreferenceData.BetPlacementLinesChange)?.let {
            updateLinesChangePreference(data = it)
        }

        (updatedData as? AccountPreferenceData.BetPlacementOddsChange)?.let {
            updateOddsChangePreference(it, initiatedFrom = initiatedFrom)
        }

        // Odds-change and lines-change values are cached by their update functions only after the
        // server accepts them; every other type is cached here.
        if (updatedData !is AccountPreferenceData.BetPlacementLinesChange &&
            updatedData !is AccountPreferenceData.BetPlacementOddsChange
        ) {
            updateLocalCache(updatedData)
        }
    }
}
