// Stand-in for Apptentive kit (com.apptentive:apptentive-kit-android): no survey or prompt is ever shown; person data is accepted and dropped.
package apptentive.com.android.feedback

object Apptentive {
    @Volatile private var activityInfo: ApptentiveActivityInfo? = null

    @JvmStatic
    fun registerApptentiveActivityInfoCallback(callback: ApptentiveActivityInfo) {
        activityInfo = callback
    }

    @JvmStatic
    fun addCustomPersonData(key: String?, value: Any?) = Unit

    /** No interaction is configured for any event, so each one ends as not shown. */
    @JvmStatic
    @JvmOverloads
    fun engage(event: String, customData: Map<String, Any?>? = null, callback: EngagementCallback? = null) {
        callback?.onComplete(EngagementResult.InteractionNotShown)
    }
}
