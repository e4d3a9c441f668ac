/*
 * Turns a Trustly view result into the activity's result. The map passed in is wrapped and put
 * into an intent extra, the activity result code is set from the mode, and the activity is
 * finished.
 */
package com.welbezo.sportsbook.android.wallet.ui

import android.app.Activity
import android.content.Intent

class TrustlyResultHandler(activity: BrowserSwitcherActivity, mode: Int) {
  val activity: BrowserSwitcherActivity
  val mode: Int

  init {
    this.activity = activity
    this.mode = mode
  }

  fun onTrustlyResult(trustly: net.trustly.android.sdk.views.TrustlyView?, map: Map<*, *>?) {
    val returnIntent = Intent()
    // Mode 0 gives RESULT_OK, and any other mode, such as 1, gives RESULT_CANCELED. A null map
    // throws at the !! before any result is set.
    if (this.mode == 0) {
      returnIntent.putExtra(
        "trustly_return_data",
        TrustlyDataWrapper(map!! as Map<String, String>)
      )
      activity.setResult(Activity.RESULT_OK, returnIntent)
      activity.finish()
    } else {
      returnIntent.putExtra(
        "trustly_return_data",
        TrustlyDataWrapper(map!! as Map<String, String>)
      )
      activity.setResult(Activity.RESULT_CANCELED, returnIntent)
      activity.finish()
    }
  }
}
