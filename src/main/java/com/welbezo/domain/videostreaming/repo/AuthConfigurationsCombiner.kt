package com.welbezo.domain.videostreaming.repo

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations

class AuthConfigurationsCombiner {

  /**
   * The status argument is ignored; only its arrival matters, because it re-runs the combined
   * flow.
   */
  suspend fun combine(
      configurations: AvailableConfigurations,
      status: AuthenticationStatus,
  ): AvailableConfigurations {
    // Authentication changes only re-trigger the flow; the configurations pass through unchanged
    return configurations
  }
}
