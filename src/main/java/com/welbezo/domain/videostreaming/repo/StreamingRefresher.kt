/*
 * Refreshes streaming data by asking the repository to reload its fixtures.
 */
package com.welbezo.domain.videostreaming.repo

class StreamingRefresher(private val repository: VideoStreamingRepository) {
  suspend fun refresh() {
    repository.loadFixtures()
  }
}
