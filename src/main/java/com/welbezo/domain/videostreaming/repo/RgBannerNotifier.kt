/*
 * Repeatedly shows a reminder banner while the rg flag is on. Each pass waits ten minutes first,
 * then sends an indefinite notification with id "WatchingBanner", taking title and description
 * from the repository's current configurations rather than the argument.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationDuration
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class RgBannerNotifier(private val repository: VideoStreamingRepository) {

  suspend fun show(configurations: AvailableConfigurations) {
    // The flag is read from the argument, which does not change during the loop, so once entered
    // the loop only ends when the coroutine is cancelled.
    while (currentCoroutineContext().isActive && configurations.streamingReqsConfig.rgEnabled) {
      delay(10.minutes) // 10 * 60 * 1000, 10분
      repository.logbook.d { ":::: LiveRealityCheckMessage" }
      repository.featureConfigActions.configurations.streamingReqsConfig.let { reqsConfig ->
        repository.notificationActions.sendNotification(
          NotificationData(
            id = "WatchingBanner",
            title = reqsConfig.rgTitle,
            description = reqsConfig.rgDesc,
            level = NotificationLevel.NONE,
            action = NotificationDataAction.None,
            duration = NotificationDuration.INDEFINITE,
          )
        )
      }
    }
  }
}
