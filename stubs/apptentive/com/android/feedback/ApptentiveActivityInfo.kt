// Stand-in for Apptentive kit (com.apptentive:apptentive-kit-android): an activity that tells Apptentive which activity is current.
package apptentive.com.android.feedback

import android.app.Activity

interface ApptentiveActivityInfo {
    fun getApptentiveActivityInfo(): Activity
}
