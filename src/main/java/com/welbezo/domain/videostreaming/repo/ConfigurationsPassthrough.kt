/*
 * Returns the given configurations unchanged; the Unit trigger argument is ignored.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations

class InitStreamingConfigurationsPassthrough {
  suspend fun pass(
      trigger: Unit,
      configurations: AvailableConfigurations,
  ): AvailableConfigurations = configurations
}
