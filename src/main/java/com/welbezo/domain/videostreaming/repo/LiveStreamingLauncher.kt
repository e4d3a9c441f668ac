/*
 * When live streaming is enabled, hands three repository tasks to the shared async helper: device
 * DMA loading, fixture refresh and trial-state restore from cache; otherwise does nothing.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.shared.core.async
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations

class LiveStreamingLauncher(private val repository: VideoStreamingRepository) {

  suspend fun launch(configurations: AvailableConfigurations) {
    if (configurations.liveStreamingEnabled) {
      async { DeviceDmaLoader(repository).load() }
      async { StreamingRefresher(repository).refresh() }
      async { StreamCacheRestorer(repository).restore() }
    }
  }
}
