package com.welbezo.shared.broker.sportsbook.accountpreferences

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceType

/**
 * Fetch the specified deprecated preference as a specific instance of its subtype.
 * @return Supplies the default value for the specified [preferenceType] if it is deprecated, otherwise null.
 */
internal interface GetDeprecatedAccountPreferenceDefaultUseCase {
  /**
   * Returns non-null only for deprecated types, as the subtype that matches preferenceType.
   */
  operator fun invoke(preferenceType: AccountPreferenceType): AccountPreferenceData?
}
