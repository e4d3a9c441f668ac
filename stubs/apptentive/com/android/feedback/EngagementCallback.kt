// Stand-in for Apptentive kit (com.apptentive:apptentive-kit-android): told how an engaged event ended.
package apptentive.com.android.feedback

fun interface EngagementCallback {
    fun onComplete(result: EngagementResult)
}
