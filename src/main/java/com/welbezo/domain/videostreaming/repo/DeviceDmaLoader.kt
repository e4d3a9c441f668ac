/*
 * Copies the device DMA from the streaming data source into the repository's deviceDma state.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.shared.core.getOrNull
import kotlinx.coroutines.flow.update

class DeviceDmaLoader(private val repository: VideoStreamingRepository) {
  suspend fun load() {
    // On null, returns early and keeps the old value.
    val dma = repository.streamingDataSource.getDeviceDma().getOrNull() ?: return
    repository.deviceDma.update { dma }
  }
}
