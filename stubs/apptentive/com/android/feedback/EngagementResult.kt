// Stand-in for Apptentive kit (com.apptentive:apptentive-kit-android): how an engaged event ended.
package apptentive.com.android.feedback

sealed class EngagementResult {
    object InteractionShown : EngagementResult()
    object InteractionNotShown : EngagementResult()
    class Error(val message: String) : EngagementResult()
    class Exception(val error: Throwable) : EngagementResult()
}
