/*
 * Receives Firebase Cloud Messaging pushes and new tokens, and splits each push between two paths.
 * onMessageReceived first passes the data payload's message field to d.K, and a non-null result
 * marks the push as ExtremePush. Such a push is tracked through trackPushReceived, and its message
 * is handed to d.c. That message may first be taken from an encrypted envelope when the
 * encrypted-prefs flag allows it. Any other push is shown as a Customer Support notification keyed
 * by conversation_id that opens BottomNavActivity. onNewToken stores the token and runs
 * DeviceTokenRegistrationCoroutine on a scope that onDestroy cancels.
 */
package com.welbezo.sportsbook.android.support

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.security.crypto.EncryptedSharedPreferences
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.bottomnav.BottomNavActivity
import com.welbezo.sportsbook.android.notifications.PendingNotifications
import com.welbezo.sportsbook.android.theme.AppColors
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ie.imobile.extremepush.api.model.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference
import kotlin.random.Random

class FanaticsFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * SupervisorJob lets one failed coroutine on scope fail without cancelling the others, and
     * Dispatchers.Main runs them on the main thread.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job also cancels any DeviceTokenRegistrationCoroutine still running from
        // onNewToken, so none of them outlive the service.
        this.job.cancel("Service destroyed")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // check if message is from ExtremePush
        val isExtremePushMessage = try {
            // A push counts as ExtremePush only when its message field is non-empty and d.K
            // returns non-null for it; && skips d.K when the field is empty.
            !TextUtils.isEmpty(remoteMessage.data["message"])
                    && ie.imobile.extremepush.google.d.K(
                remoteMessage.data["message"].toString(),
                WeakReference<Context>(applicationContext),
                false
            ) != null
        } catch (e: java.lang.Exception) {
            // An exception from d.K is passed to g.b, and the push falls through to the support
            // notification path instead of crashing the service.
            ie.imobile.extremepush.util.g.b("e", e.message)
            false
        }
        if (isExtremePushMessage) {
            // runCatching keeps an analytics failure from stopping delivery of the message below.
            runCatching { trackPushReceived(remoteMessage = remoteMessage) }
            val context = applicationContext
            ie.imobile.extremepush.util.g.d("d", "Received FCM message")
            ie.imobile.extremepush.c.b(context)

            // messageObject stays null when the encryption field is absent or is not valid JSON,
            // because the JSONObject constructor throws and the exception is dropped; the plain
            // message field is then used.
            var messageObject: JSONObject? = null
            try {
                messageObject = JSONObject(remoteMessage.data["encryption"])
            } catch (ignored: java.lang.Exception) {
            }

            if (messageObject != null) {
                // The encrypted route needs storage to be available,
                // SHARED_ENCRYPTED_MESSAGES_ENABLED set to true in the encrypted prefs, and a data
                // key in the envelope; if any of these is missing, the plain message field is used
                // instead.
                if ((if (androidx.camera.core.isStorageAvailable(context)) (androidx.camera.core.getEncryptedPrefs(context) as EncryptedSharedPreferences).getBoolean(
                        "SHARED_ENCRYPTED_MESSAGES_ENABLED",
                        false
                    ) else false) && messageObject.has("data")
                ) {
                    try {
                        // Only the types rsa and rsa+aes are handled; any other type matches no
                        // branch, and nothing is delivered.
                        when {
                            TextUtils.equals(messageObject.getString("type"), "rsa") -> {
                                // The data field and the stored SHARED_PUSH_PRIVATE value (null
                                // when storage is unavailable) go through d.H, and the result must
                                // parse as JSON with a message key.
                                val jsoData = JSONObject(
                                    ie.imobile.extremepush.google.d.H(
                                        messageObject.getString("data"),
                                        if (androidx.camera.core.isStorageAvailable(context)) (androidx.camera.core.getEncryptedPrefs(
                                            context
                                        ) as EncryptedSharedPreferences).getString(
                                            "SHARED_PUSH_PRIVATE",
                                            null
                                        ) else null
                                    )
                                )
                                // An empty message string is not delivered; a missing message key
                                // makes getString throw, which lands in the catch below.
                                val succes = !TextUtils.equals(jsoData.getString("message"), "")
                                if (succes) {
                                    ie.imobile.extremepush.google.d.c(
                                        context,
                                        jsoData.getString("message")
                                    )
                                }
                            }

                            TextUtils.equals(
                                messageObject.getString("type"),
                                "rsa+aes"
                            ) -> {
                                // In the rsa+aes case d.H is applied to the envelope's aes field
                                // instead, and its result is passed with the data field to d.G.
                                val aesKey = ie.imobile.extremepush.google.d.H(
                                    messageObject.getString("aes"),
                                    if (androidx.camera.core.isStorageAvailable(context)) (androidx.camera.core.getEncryptedPrefs(
                                        context
                                    ) as EncryptedSharedPreferences).getString(
                                        "SHARED_PUSH_PRIVATE",
                                        null
                                    ) else null
                                )
                                val data = ie.imobile.extremepush.google.d.G(
                                    messageObject.getString("data"),
                                    aesKey
                                )
                                val jsoData = JSONObject(data)
                                val succes = !TextUtils.equals(jsoData.getString("message"), "")
                                if (succes) {
                                    ie.imobile.extremepush.google.d.c(
                                        context,
                                        jsoData.getString("message")
                                    )
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // This catches a missing type or message key, invalid JSON, and failures
                        // in d.H or d.G; the push is logged and dropped, not delivered in plain
                        // form.
                        ie.imobile.extremepush.util.g.d(
                            "d",
                            "Could not decrpyt message : " + e.message
                        )
                    }
                } else if (!TextUtils.isEmpty(remoteMessage.data["message"])) {
                    // This is reached when encryption is off, storage is unavailable or the
                    // envelope has no data key.
                    ie.imobile.extremepush.google.d.c(
                        context,
                        remoteMessage.data["message"].toString()
                    )
                }
            } else if (!TextUtils.isEmpty(remoteMessage.data["message"])) {
                // This is reached when the push carries no parsable encryption envelope.
                ie.imobile.extremepush.google.d.c(
                    context,
                    remoteMessage.data["message"].toString()
                )
            }
        } else {
            /***
             * if it's not an extreme push message, then display notification
             *
             */
            val notificationId = Random.nextInt()
            // conversation_id comes from the data payload and the body from the notification
            // payload, which may be absent and leave message null.
            val conversationId = remoteMessage.data["conversation_id"]
            val message = remoteMessage.notification?.body

            // A push without conversation_id is dropped before anything is recorded or posted.
            val safeConversationId = conversationId ?: return

            // The random notificationId is added to PendingNotifications and is reused as both the
            // PendingIntent request code and the notify id, so each notification keeps its own
            // PendingIntent under FLAG_UPDATE_CURRENT.
            PendingNotifications.notifications.add(notificationId)

            val intent = Intent(applicationContext, BottomNavActivity::class.java).apply {
                putExtra("conversation_id", safeConversationId.toString())
                // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK
                // replaces any existing task, so BottomNavActivity starts fresh with the
                // conversation_id extra.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            // addNextIntentWithParentStack puts any parent activities declared for
            // BottomNavActivity beneath it, so Back follows that stack.
            val pendingIntent: PendingIntent = TaskStackBuilder.create(applicationContext).run {
                addNextIntentWithParentStack(intent)
                // Apps targeting Android 12 or later must state the mutability of a PendingIntent,
                // hence FLAG_IMMUTABLE.
                getPendingIntent(
                    notificationId,
                    (PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE).toInt()
                )
            }

            // The timeout of 300000 ms dismisses the notification after 5 minutes. On Android 8
            // and later, "CS_CHANNEL_ID" must exist or nothing is shown: it is made here if missing.
            NotificationManagerCompat.from(applicationContext).createNotificationChannel(
                NotificationChannelCompat.Builder("CS_CHANNEL_ID", NotificationManagerCompat.IMPORTANCE_HIGH).setName("Customer Support").build()
            )
            // PRIORITY_MAX applies before Android 8, and from then on the channel's
            // IMPORTANCE_HIGH governs. VISIBILITY_PRIVATE hides the text on a secure lock screen,
            // and setAutoCancel removes the notification once it is tapped.
            var builder =
                NotificationCompat.Builder(applicationContext, "CS_CHANNEL_ID")
                    .setSmallIcon(R.drawable.ic_fanatics_flag_no_alpha)
                    .setColor(AppColors.cardBackground.toArgb())
                    .setContentTitle("Customer Support")
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(pendingIntent)
                    .setTimeoutAfter(300000)
                    .setAutoCancel(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

            val notification: Notification = builder.build()
            val context = applicationContext
            val notificationManager: NotificationManagerCompat =
                NotificationManagerCompat.from(context)
            // Without POST_NOTIFICATIONS granted, the method returns here without posting.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            notificationManager.notify(notificationId, notification)
        }
    }

    /**
     * The token is written to encrypted prefs only when isStorageAvailable is true, but the
     * registration below runs either way.
     */
    override fun onNewToken(token: String) {
        val context = applicationContext
        if (androidx.camera.core.isStorageAvailable(context)) {
            val editor = (androidx.camera.core.getEncryptedPrefs(context) as EncryptedSharedPreferences).edit()
            editor.putString("registration_iid", token)
            editor.apply()
        }
        // d.l runs only when getServerDeviceId returns a non-empty value.
        if (!androidx.camera.core.getServerDeviceId(context).equals("")) {
            ie.imobile.extremepush.google.d.l(context)
        }
        // The registration runs on scope, so onDestroy cancels it if the service stops first.
        scope.launch { DeviceTokenRegistrationCoroutine(this@FanaticsFirebaseMessagingService, token).run() }
    }

    private fun trackPushReceived(remoteMessage: RemoteMessage) {
        // d.K is called again with the message field, and a null result means no event is sent.
        val message: Message? = ie.imobile.extremepush.google.d.K(
            remoteMessage.data.getOrDefault("message", null),
            WeakReference<Context>(this),
            false
        )
        if (message != null) {
            // inject resolves CoreAnalyticsDelegate lazily through Koin, only once a message
            // exists; the event's single payload property is the campaign id.
            val coreDelegate by inject<CoreAnalyticsDelegate>()
            coreDelegate.trackEvent(
                eventName = "push_notification_received",
                payload = mapOf(
                    "campaign_id" to message.campaignId.toCoreAnalyticProperty()
                )
            )
        }
    }
}
