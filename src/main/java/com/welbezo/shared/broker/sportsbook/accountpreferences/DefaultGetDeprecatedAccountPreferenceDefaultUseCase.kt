/*
 * Supplies a fixed default for preference types treated as deprecated. Only PRE_BET_ODDS_CHANGE
 * has one, a PreBetOddsChange with ALWAYS_ASK; every other type yields null. Each non-null result
 * is logged through logbook.s before it is returned, and the same companion instance is returned
 * on every call.
 */
package com.welbezo.shared.broker.sportsbook.accountpreferences

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceType
import com.welbezo.shared.accountpreferences.domain.OddsChangeAcceptanceType
import com.welbezo.shared.core.logging.Logbook

internal class DefaultGetDeprecatedAccountPreferenceDefaultUseCase(
  private val logbook: Logbook,
) : GetDeprecatedAccountPreferenceDefaultUseCase {
  override operator fun invoke(preferenceType: AccountPreferenceType): AccountPreferenceData? {
    val preferenceDefault = when (preferenceType) {
        AccountPreferenceType.PRE_BET_ODDS_CHANGE -> DEFAULT_PRE_BET_ODDS_CHANGE
        else -> null
      } ?: return null

    logbook.s {
      "Preference $preferenceType is deprecated. Returning default value $preferenceDefault"
    }

    return preferenceDefault
  }

  companion object {
    private val DEFAULT_PRE_BET_ODDS_CHANGE = AccountPreferenceData.PreBetOddsChange(OddsChangeAcceptanceType.ALWAYS_ASK)
  }
}
