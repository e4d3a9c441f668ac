// Stand-in for ExtremePush (ie.imobile.extremepush:XPush): its handling of a push that reaches the app's own FCM
// service, named as the tree calls it. The SDK's connector is never started here (see ../e.kt): it holds no push
// key and no device registration, so a push it would show is logged and dropped.
package ie.imobile.extremepush.google

import android.content.Context
import ie.imobile.extremepush.api.model.Message
import ie.imobile.extremepush.util.g
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

object d {
    /**
     * The SDK's reading of a push's "message" body: its [Message] when the body is JSON carrying "xpush" (or when
     * [messagesFromXPush]), else null; a body that isn't JSON is logged and gives null.
     */
    @JvmStatic
    fun K(messageBody: String?, context: WeakReference<*>, messagesFromXPush: Boolean): Message? = try {
        val json = JSONObject(messageBody ?: "")
        Message().takeIf { json.has("xpush") || messagesFromXPush }?.apply {
            id = json.optString("id", null)
            title = json.optString("title", null)
            text = json.optString("alert", null)
            campaignId = json.optString("cid", null)
        }
    } catch (e: JSONException) {
        g.d("u", e.toString())
        null
    }

    /** Shows a push the SDK took: no connector is running, so it is dropped. */
    @JvmStatic
    fun c(context: Context, message: String) {
        g.d("d", "Push dropped (ExtremePush not started): $message")
    }

    /** RSA with the SDK's push key: it holds none here. */
    @JvmStatic
    fun H(data: String, privateKey: String?): String = throw IllegalStateException("no ExtremePush push key")

    /** AES with the key the push carried: never reached here, as no RSA step answers. */
    @JvmStatic
    fun G(data: String, key: String): String = throw IllegalStateException("no ExtremePush push key")

    /** Hands a new FCM token to the SDK's registration: nothing is registered here. */
    @JvmStatic
    fun l(context: Context) {
    }
}
