package com.welbezo.sportsbook.android.responsiblegaming.launch

import androidx.compose.material.DismissValue
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import timber.log.Timber

class BannerDismissHandler(
  private val bannerHostState: BannerHostState,
  private val actionType: Int,
) : (Any?) -> Any? {
  /**
   * Type 0 dismisses the banner for Dismissable or None actions, only logs any other action, and
   * returns Unit; every other type casts the action to DismissValue, dismisses, and returns true.
   */
  override operator fun invoke(action: Any?): Any? {
    when (actionType) {
      0 -> {
        action as NotificationBoxAction
        when (action) {
          is NotificationBoxAction.Dismissable -> {
            bannerHostState.dismissBanner()
          }
          is NotificationBoxAction.None -> {
            bannerHostState.dismissBanner()
          }
          else -> Timber.d("Else case in notification box action: $action")
        }
      }
      else -> {
        action as DismissValue
        bannerHostState.dismissBanner()
        return true
      }
    }
    return Unit
  }
}
