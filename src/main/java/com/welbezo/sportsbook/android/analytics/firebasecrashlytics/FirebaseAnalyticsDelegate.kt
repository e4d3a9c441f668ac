/*
 * Routes typed analytics events to Firebase Analytics. Construction starts a coroutine on the
 * process lifecycle scope that feeds every authentication action to AuthActionCollector, which
 * writes the user id into the shared analytics instance. trackEvent converts each payload property
 * into a FirebaseParam, copies it into a ParametersBuilder under its formatted key and logs the
 * resulting bundle under the event name.
 */
package com.welbezo.sportsbook.android.analytics.firebasecrashlytics

import androidx.camera.core.impl.utils.executor.h
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welbezo.shared.analytics.domain.firebase.FirebaseParam
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticPropertyType
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Sends analytics events to Firebase and keeps the Firebase user id in sync with the logged-in user.
 *
 * @param[authenticationService] source of the user authentication actions.
 */
class FirebaseAnalyticsDelegate(private val authenticationService: AuthenticationService) :
    KoinComponent, CoreAnalyticsDelegate {

    /**
     * Shared with AuthActionCollector, which sets the user id on this same instance.
     */
    val analytics: FirebaseAnalytics = Firebase.analytics

    init {
        // The collection lives as long as the process lifecycle scope, not as long as this
        // delegate.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            authenticationService
                .userAuthenticationActions
                .collect(AuthActionCollector(this@FirebaseAnalyticsDelegate))
        }
    }

    override val destination: CoreAnalyticsDestination = CoreAnalyticsDestination.FIREBASE_CRASHLYTICS

    override fun trackEvent(eventName: String, payload: Map<String, CoreAnalyticProperty>) {
        val firebasePayload = ParametersBuilder()
        payload.forEach {
            // A property with a null value yields no parameter, whatever its type.
            val property = when (it.value.type) {
                // Booleans are sent in their string form.
                CoreAnalyticPropertyType.BOOLEAN -> it.value.value?.let { value -> FirebaseParam.FirebaseString(value, it.key) }
                CoreAnalyticPropertyType.STRING -> it.value.value?.let { value -> FirebaseParam.FirebaseString(value, it.key) }
                // The parameter carries the result of h.sha256Hex, never the raw value.
                CoreAnalyticPropertyType.STRING_HASHED -> it.value.value?.let { value -> FirebaseParam.FirebaseString(h.sha256Hex(value), it.key) }
                // Numbers that fail to parse are dropped: "42" becomes 42L, while "4.2" gives null
                // and is skipped.
                CoreAnalyticPropertyType.INT -> it.value.value?.toLongOrNull()?.let { value -> FirebaseParam.FirebaseLong(value, it.key) }
                CoreAnalyticPropertyType.DECIMAL -> it.value.value?.toDoubleOrNull()?.let { value -> FirebaseParam.FirebaseDouble(value, it.key) }
                // List types are never forwarded, since the parameter kinds here cover only
                // strings, longs and doubles.
                CoreAnalyticPropertyType.ARRAY_LIST -> null
                CoreAnalyticPropertyType.OBJECT_LIST -> null
                CoreAnalyticPropertyType.ENUM -> it.value.value?.let { value -> FirebaseParam.FirebaseString(value, it.key) }
            }
            // Only the three FirebaseParam kinds built above reach the builder; a null property
            // adds nothing.
            when (property) {
                is FirebaseParam.FirebaseString -> firebasePayload.param(property.formattedKey, property.value)
                is FirebaseParam.FirebaseDouble -> firebasePayload.param(property.formattedKey, property.value)
                is FirebaseParam.FirebaseLong -> firebasePayload.param(property.formattedKey, property.value)
                null -> {}
            }
        }
        analytics.logEvent(eventName, firebasePayload.bundle)
    }
}
