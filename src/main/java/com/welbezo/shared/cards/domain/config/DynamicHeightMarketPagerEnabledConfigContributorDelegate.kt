/*
 * Contributes a Boolean feature-config entry whose default, returned by provideDefault, is false.
 */
package com.welbezo.shared.cards.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

public class DynamicHeightMarketPagerEnabledConfigContributorDelegate :
  ConfigContributorDelegate<Boolean> {
  override fun provideDefault(): Boolean = false
}
