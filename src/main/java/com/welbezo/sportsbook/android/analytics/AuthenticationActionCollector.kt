package com.welbezo.sportsbook.android.analytics

import android.content.Context
import android.content.SharedPreferences
import com.welbezo.shared.authentication.AuthenticationAction
import com.welbezo.shared.cards.creator.PreferencesStore
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.TreeSet
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles login actions by storing the user id and, for existing accounts, starting an auth sync.
 */
class AuthenticationActionCollector(
    private val owner: ExtremePushAnalytics,
) : FlowCollector<AuthenticationAction> {
    override suspend fun emit(value: AuthenticationAction) {
        when (value) {
            AuthenticationAction.NoAction -> Unit
            is AuthenticationAction.UserLoggedIn -> {
                // User association runs only when this field is set.
                if (ie.imobile.extremepush.e.j != null) {
                    // A missing username is stored as an empty string.
                    trackAssociateUserEvent(value.info.username ?: "")
                }
                // Newly created accounts skip the auth sync here.
                if (!value.info.createdAccount) {
                    owner.triggerAuthSync()
                }
            }
            is AuthenticationAction.UserLoggedOut -> Unit
        }
    }

    // Stores the new user id and, when a different user was stored before, records that user's session.
    private fun trackAssociateUserEvent(username: String) {
        val contextReference: Reference<*>? = ie.imobile.extremepush.e.m_2
        if (contextReference != null) {
            // Read before the new id is stored below, so the later comparison sees the previous
            // user's id.
            val storedUserId = androidx.camera.core.d.D(contextReference.get() as Context?)
            val context = ie.imobile.extremepush.e.m_2.get() as Context?
            val currentReference: Reference<*>? = ie.imobile.extremepush.e.m_2
            val currentContext: Context? = if (currentReference != null) {
                currentReference.get() as Context?
            } else {
                null
            }
            // Uses the context read second if it passes the check, then the first one; with
            // neither, the id is not stored.
            val preferences: SharedPreferences? = if (androidx.camera.core.d.o(currentContext)) {
                androidx.camera.core.d.Z(currentContext)
            } else if (androidx.camera.core.d.o(context)) {
                androidx.camera.core.d.Z(context)
            } else {
                null
            }
            if (preferences != null) {
                PreferencesStore.putString(
                    preferences as androidx.security.crypto.f,
                    "SHARED_USER_ID",
                    username,
                )
            }
            if (!storedUserId.equals(username)) {
                val pushReference: Reference<*>? = ie.imobile.extremepush.e.m_2
                if (pushReference != null && pushReference.get() != null) {
                    androidx.media3.common.util.k.c().l(ie.imobile.extremepush.e.m_2.get() as Context?)
                    // An empty stored id means there was no previous user, so no session is
                    // recorded.
                    if (!storedUserId.equals("")) {
                        val sessionReference: WeakReference<*>? = ie.imobile.extremepush.e.m_2
                        if (sessionReference != null && sessionReference.get() != null) {
                            val sessions = org.slf4j.helpers.n.f0(sessionReference)
                            // Past the limit, the entry with the smallest start key is dropped;
                            // only one entry goes per call.
                            if (sessions.size > org.slf4j.helpers.n.g_2) {
                                sessions.remove(TreeSet(sessions.keys).first())
                            }
                            val session = JSONObject()
                            try {
                                // Times are whole seconds, so a start of 1,700,000,123,456 ms
                                // becomes 1,700,000,123.
                                session.put("start", org.slf4j.helpers.n.e_2 / 1000L)
                                session.put(
                                    "length",
                                    (System.currentTimeMillis() - org.slf4j.helpers.n.e_2) / 1000L,
                                )
                                session.put("user_id", androidx.camera.core.d.D(sessionReference.get() as Context?))
                                if (!androidx.camera.core.d.D(sessionReference.get() as Context?)
                                        .equals(androidx.camera.core.d.a0(sessionReference.get() as Context?)) &&
                                    !androidx.camera.core.d.D(sessionReference.get() as Context?).equals("")
                                ) {
                                    session.put("user_tmp", "1")
                                }
                            } catch (e: JSONException) {
                                // On a JSON failure the error is logged and the partly filled
                                // session is still saved.
                                ie.imobile.extremepush.util.g.a(e, "n")
                            }
                            // Sessions are keyed by start second, so a later one with the same
                            // start replaces the earlier one.
                            sessions.put(org.slf4j.helpers.n.e_2 / 1000L, session.toString())
                            org.slf4j.helpers.n.q0(2, username, sessionReference, sessions, null)
                        }
                    } else {
                        // With no previous user, the username is passed on here and no session is
                        // written.
                        androidx.camera.core.d.q0(ie.imobile.extremepush.e.m_2.get() as Context?, username)
                    }
                }
            }
        }
    }
}
