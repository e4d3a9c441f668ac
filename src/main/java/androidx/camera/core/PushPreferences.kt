package androidx.camera.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.location.Location
import android.net.Uri
import android.os.UserManager
import android.security.keystore.KeyGenParameterSpec
import android.text.TextUtils
import android.view.View
import androidx.compose.animation.R0
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.q1
import androidx.compose.material.K0
import androidx.compose.material.L0
import androidx.compose.material.f1
import androidx.compose.material.g4
import androidx.compose.material.h1
import androidx.compose.material.m4
import androidx.compose.runtime.D1
import androidx.compose.ui.node.m1
import androidx.compose.ui.platform.I1
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.F0
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.ExoPlayer
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.welbezo.android.betslip.components.StreamPlayerRestartLambda
import com.welbezo.shared.bottomdrawer.BottomDrawerViewData
import com.welbezo.shared.cards.creator.SharedOutlines
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.components.cards.BottomDrawerRestartLambda
import com.welbezo.shared.header.BottomDrawerSheetRestartLambda
import com.welbezo.shared.myreferrals.MyReferralsInteractor
import com.welbezo.shared.ui.CallbacksRestartLambda
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.sportsbook.android.ModuleDefinitionLambda
import com.welbezo.sportsbook.android.auth.AuthManager
import com.welbezo.sportsbook.android.auth.IndexedStateLambda
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsHelper
import com.welbezo.sportsbook.android.auth.screens.ReferralsRestartLambda
import com.welbezo.sportsbook.android.betslip.ui.BottomDrawerSheetContent
import com.welbezo.sportsbook.android.betslip.ui.BottomDrawerSingletons
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.AccountRestartLambda
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.IndexedPairLambda
import com.welbezo.sportsbook.android.casino.ui.routes.ToggleStateLambda
import com.welbezo.sportsbook.android.composeable.web.VideoControlsRestartLambda
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerLinkProvider
import com.welbezo.sportsbook.android.eventdetail.component.CallbackLambda
import com.welbezo.sportsbook.android.eventdetail.component.FullscreenToggleLambda
import com.welbezo.sportsbook.android.eventdetail.component.OrientationChangeEffect
import com.welbezo.sportsbook.android.eventdetail.component.PlayerControlLambda
import com.welbezo.sportsbook.android.eventdetail.component.StreamPlayerListener
import com.welbezo.sportsbook.android.eventdetail.component.VideoControlsContent
import com.welbezo.sportsbook.android.kyc.ui.shared.BackgroundBoxContent
import com.welbezo.sportsbook.android.promotions.referafriend.MyReferralsContent
import com.welbezo.sportsbook.android.promotions.referafriend.ParametersLambda
import com.welbezo.sportsbook.android.theme.ThemeColors
import com.welbezo.sportsbook.android.utils.data.store.PreferenceValueFlow
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.core.ui.toaster.RichTextRenderer
import com.google.common.collect.ImmutableList
import ie.imobile.extremepush.ui.InboxActivity
import ie.imobile.extremepush.ui.OnclickPushActivity
import ie.imobile.extremepush.util.g
import java.io.IOException
import java.lang.ref.Reference
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.security.GeneralSecurityException
import java.text.Collator
import java.util.Collections
import java.util.Random
import java.util.TreeSet
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import org.slf4j.Logger
import unnamed.ComposeOutlines

@JvmField
var imageVector: androidx.compose.ui.graphics.vector.g? = null
/**
 * Cached instance shared by every accessor in this file, set once on successful creation.
 */
@JvmField
var encryptedPrefs: SharedPreferences? = null
/**
 * Editor of the cached instance, used by migrateLegacyPrefs.
 */
@JvmField
var prefsEditor: SharedPreferences.Editor? = null
@JvmField
var prefsFileName = ""

@JvmField
var launchIntent: Intent? = null

fun isAttributionsEnabled(context: Context?): Boolean {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!
            .getBoolean("SHARED_ATTRIBUTIONS_ENABLED", false)
    } else {
        false
    }
}

fun isBeaconEnabled(context: Context?): Boolean {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getBoolean("beacon_enabled", false)
    } else false
}

fun kotlin.reflect.jvm.internal.b1<*, *>.getBoundReceiver(): Any? {
    val property = x()
    return coil3.network.g.v(property.j, property.m())
}

fun getCurrentId(context: Context?): String? {
    // The preferences come from the context in this weak reference when it is still alive, and
    // from `context` only as a fallback. Both lead to the same cached instance once it exists. An
    // empty string is returned when neither context is available.
    val contextReference: Reference<*>? = ie.imobile.extremepush.e.m_2
    val pushContext: Context? = if (contextReference != null) contextReference.get() as Context? else null
    var preferences: SharedPreferences? = null
    if (isStorageAvailable(pushContext)) {
        preferences = getEncryptedPrefs(pushContext)
    } else if (isStorageAvailable(context)) {
        preferences = getEncryptedPrefs(context)
    }
    return if (preferences != null) preferences.getString("SHARED_CURRENT_ID", "") else ""
}

fun getPropertyDeviceKey(context: Context?): String? {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getString("SHARED_PROPERTY_DEVICE_KEY", "")
    } else ""
}

fun getFallbackLocations(context: Context?): String? {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getString(
            "SHARED_FALLBACK_LOCATIONS",
            null
        )
    } else null
}

/**
 * Defaults to true, both when the key is missing and when storage is unavailable. isInAppEnabled
 * follows the same rule.
 */
fun isGcmEnabled(context: Context?): Boolean {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getBoolean("gcm_enabled", true)
    } else true
}

fun isGeoEnabled(context: Context?): Boolean {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getBoolean("geo_enabled", false)
    } else false
}

/**
 * Returns a fresh set ordered by Collator, so callers may change it. The set returned by
 * getStringSet must not be modified. An empty set comes back when nothing is stored or storage is
 * unavailable.
 */
fun getIbeaconUuids(context: Context?): TreeSet<String> {
    return if (isStorageAvailable(context)) {
        val prefs = getEncryptedPrefs(context)!!
        val uuids = TreeSet<String>(Collator.getInstance())
        val defaultUuids = TreeSet<String>(Collator.getInstance())
        uuids.addAll(prefs.getStringSet("ibeacon_uuids", defaultUuids)!!)
        uuids
    } else TreeSet<String>(Collator.getInstance())
}

fun getIcon(context: Context?): String? {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getString("SHARED_ICON", null)
    } else null
}

fun isInAppEnabled(context: Context?): Boolean {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getBoolean("inapp_enabled", true)
    } else true
}

fun getInboxBadge(context: Context?): Int {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getInt("SHARED_INBOX_BADGE", 0)
    } else 0
}

fun isInboxEnabled(context: Context?): Boolean {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getBoolean("SHARED_INBOX_ENABLED", false)
    } else false
}

fun getInboxHtml(context: InboxActivity?): String? {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getString("SHARED_INBOX_HTML", "")
    } else ""
}

fun getInboxIcon(context: Context?): String? {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getString(
            "SHARED_INBOX_ICON",
            null
        )
    } else null
}

/**
 * Either of the two flags enables logging. Without storage, logging is off.
 */
fun isLoggingEnabled(context: Context?): Boolean {
    var enabled = false
    if (isStorageAvailable(context)) {
        val prefs = getEncryptedPrefs(context)!!
        enabled = prefs.getBoolean("shared_admin_logs_enabled", false) || prefs.getBoolean(
            "shared_logs_enabled",
            false
        )
    }
    return enabled
}

/**
 * Prefers the stored notification activity. When it is null or empty, this falls back to the
 * activity recorded by storeMainActivity, and returns null if storage is unavailable.
 */
fun getNotificationActivity(context: OnclickPushActivity?): String? {
    if (isStorageAvailable(context)) {
        val activity =
            if (isStorageAvailable(context)) getEncryptedPrefs(context)!!.getString(
                "SHARED_NOTIFICATION_ACTIVITY",
                null
            ) else null
        return if (!TextUtils.isEmpty(activity)) {
            activity
        } else getEncryptedPrefs(context)!!.getString("main_activity", null)
    }
    return null
}

fun isNotificationDotsEnabled(context: Context?): Boolean {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getBoolean("SHARED_NOTIFICATION_DOTS_ENABLED", false)
    } else false
}

fun getOldLocations(context: Context?): String? {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getString("old_locations", null)
    } else null
}

/** Walks the node chain of [layoutNode] for the first semantics node that merges its descendants. */
fun getOuterMergingSemantics(layoutNode: androidx.compose.ui.node.Q): m1? {
    val head = layoutNode.y.f as androidx.compose.ui.r
    var node: androidx.compose.ui.r? = head
    var found: androidx.compose.ui.r? = null
    // Walks the modifier node chain looking for bit 8. If the head's aggregate mask lacks it, the
    // walk is skipped and null is returned.
    if ((head.d_2 and 8) != 0) {
        outer@ while (node != null) {
            if ((node.c_2 and 8) != 0) {
                var current: androidx.compose.ui.r? = node
                var stack: androidx.compose.runtime.collection.d<androidx.compose.ui.r>? = null
                while (current != null) {
                    if (current is m1) {
                        // Only a match whose A0() is true is accepted. Any other match is skipped
                        // and the search goes on.
                        if (current.A0()) {
                            found = current
                            break@outer
                        }
                    } else if ((current.c_2 and 8) != 0 && current is androidx.compose.ui.node.u) {
                        var child: androidx.compose.ui.r? = current.o
                        var count = 0
                        while (child != null) {
                            if ((child.c_2 and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = child
                                } else {
                                    if (stack == null) {
                                        stack = androidx.compose.runtime.collection.d(arrayOfNulls<androidx.compose.ui.r>(16))
                                    }
                                    if (current != null) {
                                        stack.b(current)
                                        current = null
                                    }
                                    stack.b(child)
                                }
                            }
                            child = child.f_2
                        }
                        // Exactly one matching child: continue with it and leave the stack
                        // untouched. Otherwise the next node comes from the stack.
                        if (count == 1) {
                            continue
                        }
                    }
                    current = androidx.camera.core.impl.utils.r.n(stack)
                }
            }
            // Stops once a node's aggregate mask no longer has bit 8, because no later node in the
            // chain can match.
            if ((node.d_2 and 8) == 0) {
                break
            }
            node = node.f_2
        }
    }
    return found as m1?
}

fun getRegistrationIid(context: Context?): String? {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getString("registration_iid", "")
    } else ""
}

fun getSenderId(context: Context?): String? {
    val sender = if (isStorageAvailable(context)) {
        val prefs = getEncryptedPrefs(context)!!
        prefs.getString(
            "sender_id",
            if (isStorageAvailable(context)) getEncryptedPrefs(context)!!
                .getString("fallback_sender_id", "") else ""
        )
    } else {
        ""
    }
    return sender
}

fun getServerDeviceId(context: Context?): String? {
    return if (isStorageAvailable(context)) {
        val prefs = getEncryptedPrefs(context)!!
        prefs.getString("server_device_id", "")
    } else ""
}

fun getServerUrl(context: Context?): String? {
    return if (isStorageAvailable(context)) {
        val prefs = getEncryptedPrefs(context)!!
        prefs.getString("server_url", "")
    } else ""
}

fun getAuthToken(context: Context?): String? {
    return if (isStorageAvailable(context)) {
        val prefs = getEncryptedPrefs(context)!!
        prefs.getString("shared_auth_token", "")
    } else ""
}

/**
 * Returns the process-wide encrypted preferences, creating them on the first call. Only the first
 * successful creation uses `context`, and it must be non-null then because of `context!!`. After
 * that the cached instance is returned and the argument is ignored. If creation throws, the three
 * catches swallow it, `encryptedPrefs` stays null and the next call tries again. Keys use
 * AES256_SIV, which is deterministic, so the same preference name always encrypts to the same
 * stored key and lookups work. Values use AES256_GCM.
 */
fun getEncryptedPrefs(context: Context?): SharedPreferences? {
    if (encryptedPrefs == null) {
        prefsFileName = "gcmlib_pref_encrypted"
        val keySpec: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
        try {
            val masterKeyAlias = MasterKeys.getOrCreate(keySpec)
            encryptedPrefs = EncryptedSharedPreferences.create(
                prefsFileName,
                masterKeyAlias,
                context!!,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            prefsEditor = encryptedPrefs!!.edit()
            // `encryptedPrefs` is already assigned at this point, so the nested isStorageAvailable
            // and getEncryptedPrefs calls return the cached instance instead of recursing into
            // creation again. If migration throws after this, the instance stays cached even
            // though the exception is caught below.
            val i = if (isStorageAvailable(context)) !getEncryptedPrefs(context)!!
                .getBoolean("SHARED_MIGRATION_ENCRYPTION_DONE", false) else true
            if (i) {
                migrateLegacyPrefs(context)
            }
        } catch (e: GeneralSecurityException) {
            g.d("d", e.toString())
        } catch (e: IOException) {
            g.d("d", e.toString())
        } catch (e: Exception) {
            g.d("d", e.toString())
        }
    }
    return encryptedPrefs
}

fun BottomDrawer(
    modifier: androidx.compose.ui.s?,
    bottomDrawerViewData: BottomDrawerViewData,
    onPrimaryClick: Function0<Unit>,
    enabled: Boolean,
    state: m4,
    composer: androidx.compose.runtime.o,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.s
    composerImpl.Y(885967813)
    // A slot is probed only when the caller left it at 0. Otherwise the caller's bits are kept as
    // they are. 4 means changed and 2 means unchanged, for the first slot.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.j(bottomDrawerViewData)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.j(onPrimaryClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(enabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // Bit 0x8000 in `changed` selects which comparison is used for `state`.
        dirty = dirty or (if (if ((0x8000 and changed) == 0) composerImpl.h(state) else composerImpl.j(state)) 16384 else 8192)
    }
    // Each parameter uses a 3-bit slot starting at bit 1. 0x2493 masks bit 0 and the low bit pair
    // of each of the five slots, and 9362 is 0x2492: every slot reads 0b010 and bit 0 is clear.
    // Only then is the body skipped.
    if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        }
        composerImpl.s()
        val title = bottomDrawerViewData.title
        val description = bottomDrawerViewData.description
        val primary = bottomDrawerViewData.button.primary
        // Shifting by 6 moves this function's slots for onPrimaryClick, enabled and state (bits
        // 7–15) onto BottomDrawerSheet's slots 5–7 (0xe000, 0x70000, 0x380000). The title,
        // description and button text are derived here, so no bits are passed for them. 0x200000
        // is always set, which makes the sheet take its 0x200000 branch for `state`.
        val shifted = dirty shl 6
        BottomDrawerSheet(
            modifier, title, description, primary, onPrimaryClick, enabled, state, composerImpl,
            (dirty and 0xe) or (0xe000 and shifted) or (0x70000 and shifted) or 0x200000 or (shifted and 0x380000)
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = BottomDrawerRestartLambda(modifier, bottomDrawerViewData, onPrimaryClick, enabled, state, changed)
    }
}

fun getUserId(context: Context?): String? {
    val contextReference: Reference<*>? = ie.imobile.extremepush.e.m_2
    val pushContext: Context? = if (contextReference != null) contextReference.get() as Context? else null
    var preferences: SharedPreferences? = null
    if (isStorageAvailable(pushContext)) {
        preferences = getEncryptedPrefs(pushContext)
    } else if (isStorageAvailable(context)) {
        preferences = getEncryptedPrefs(context)
    }
    return if (preferences != null) preferences.getString("SHARED_USER_ID", "") else ""
}

fun BottomDrawerSheet(
    modifier: androidx.compose.ui.s?,
    title: String?,
    description: String?,
    primaryButtonText: String?,
    onPrimaryClick: Function0<Unit>,
    enabled: Boolean,
    state: m4,
    composer: androidx.compose.runtime.o,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.s
    composerImpl.Y(-645728691)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(description)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(primaryButtonText)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.j(onPrimaryClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(enabled)) 131072 else 65536)
    }
    val flags = if ((0x180000 and changed) == 0) dirty or (if (if ((0x200000 and changed) == 0) composerImpl.h(state) else composerImpl.j(state)) 1048576 else 524288) else dirty
    // Seven slots: 0x92493 masks them together with bit 0, and 599186 is 0x92492, meaning all of
    // them are unchanged.
    if ((flags and 0x92493) == 599186 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val scrimColor = androidx.compose.ui.graphics.z.b((composerImpl.m(h1.a) as f1).b(), 0.75f, 0.0f, 0.0f, 0.0f, 14)
        // `(flags shr 12) and 0x380` moves the `state` slot from 0x380000 down to 0x380, the third
        // argument slot, which matches `state` being passed third.
        g4.a(
            androidx.compose.runtime.internal.j.d(
                -2106307233,
                BottomDrawerSheetContent(modifier, title, description, onPrimaryClick, enabled, state, primaryButtonText),
                composerImpl
            ),
            null, state, false, null, 0.0f, 0L, 0L, scrimColor, BottomDrawerSingletons.sheetBody, composerImpl,
            0x30000206 or ((flags shr 12) and 0x380), 250
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = BottomDrawerSheetRestartLambda(modifier, title, description, primaryButtonText, onPrimaryClick, enabled, state, changed)
    }
}

/**
 * "1" is both the missing-key default and the value returned without storage.
 */
fun getSubscriptionStatus(context: Context?): String? {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getString("SHARED_SUBSCRIPTION_STATUS", "1")
    } else "1"
}

/**
 * Standard sRGB decoding, for inputs in 0..1. Below the knee the curve is linear: 0.04045 / 12.92
 * ≈ 0.0031308, which is exactly the threshold linearToSrgb uses going the other way. Example: 0.5
 * → ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214.
 */
fun srgbToLinear(c: Float): Float {
    return if (c <= 0.04045f) {
        c / 12.92f
    } else {
        Math.pow(
            ((c + 0.055f) / 1.055f).toDouble(),
            2.4000000953674316
        ).toFloat()
    }
}

fun isTraceLoggable(slf4jLogger: Logger): Boolean {
    return slf4jLogger.isTraceEnabled
}

fun BackHandledBackgroundBox(
    onBack: Function0<Unit>,
    onAction: Function0<Unit>,
    composer: androidx.compose.runtime.o,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.s
    composerImpl.Y(-289316354)
    // The first slot is computed from the constant true, not from a parameter.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(true)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.j(onBack)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.j(onAction)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val empty = androidx.compose.runtime.n.a
        composerImpl.W(-1595199694)
        // 32 in the onBack slot means it changed. Only then is the back callback rebuilt, so
        // otherwise the same instance is kept across recompositions.
        val changedBack = (dirty and 0x70) == 32
        var backValue = composerImpl.M()
        if (changedBack || backValue == empty) {
            backValue = CallbackLambda(onBack, 17)
            composerImpl.g0(backValue)
        }
        @Suppress("UNCHECKED_CAST")
        val backCallback = backValue as Function0<Unit>
        composerImpl.r(false)
        androidx.versionedparcelable.a.b(false, backCallback, composerImpl, 0, 1)
        CommonBackgroundBoxComponent(
            null, null, null, null, null, false,
            androidx.compose.runtime.internal.j.d(1686315507, BackgroundBoxContent(onBack, onAction), composerImpl),
            composerImpl, 1572864, 63
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = CallbacksRestartLambda(onBack, onAction, changed, 5)
    }
}

/**
 * UserManager.isUserUnlocked needs API 24.
 */
fun isUserUnlocked2(context: Context): Boolean {
    return context.getSystemService(UserManager::class.java).isUserUnlocked
}

/** Moves every value of the old plain preferences file into the encrypted one. */
fun migrateLegacyPrefs(context: Context) {
    // Each key is committed to the encrypted file before it is removed from the plain file. If
    // this stops partway, keys not yet moved stay in "gcmlib_pref" and can be moved on a later
    // run. Keys that were already moved are gone from the plain file and are not copied again.
    val legacyPrefs = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
    if (legacyPrefs.all.isNotEmpty()) {
        for ((key, value1) in legacyPrefs.all) {
            g.d("d", "map values : $key: $value1")
            if (value1 is Int) {
                // `prefsEditor` must already be set, so getEncryptedPrefs has to create the
                // instance before it calls this.
                prefsEditor!!.putInt(key, value1).commit()
                legacyPrefs.edit().remove(key).apply()
            } else if (value1 is Boolean) {
                prefsEditor!!.putBoolean(key, value1).commit()
                legacyPrefs.edit().remove(key).apply()
            } else if (value1 is Long) {
                prefsEditor!!.putLong(key, value1).commit()
                legacyPrefs.edit().remove(key).apply()
            } else if (value1 is Float) {
                prefsEditor!!.putFloat(key, value1).commit()
                legacyPrefs.edit().remove(key).apply()
            } else if (value1 is Set<*>) {
                legacyPrefs.edit().remove(key).apply()
            } else {
                prefsEditor!!.putString(key, value1 as String?).commit()
                legacyPrefs.edit().remove(key).apply()
            }
        }
    }
}

/** Builds an annotated rich text string from the markdown tree and renders it. */
fun MarkdownRichText(
    richTextScope: com.halilibo.richtext.ui.D0,
    astNode: com.halilibo.richtext.markdown.node.q,
    modifier: androidx.compose.ui.s?,
    composer: androidx.compose.runtime.o,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as androidx.compose.runtime.s
    composerImpl.Y(1311725673)
    var dirty: Int
    // Bit 31 of `defaults` marks the first argument as defaulted and forces its slot to 6. Bit 0
    // marks `astNode` (slot 0x30) and bit 1 marks `modifier` (slot 0x180), so defaulted arguments
    // are never compared.
    if ((defaults and Int.MIN_VALUE) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.h(richTextScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 1) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(astNode)) 32 else 16)
    }
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.h(modifier)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        // A defaulted modifier is replaced here, and the replacement is what the restart lambda
        // captures, so a recomposition passes it in explicitly.
        if (modifierDefault != 0) {
            currentModifier = androidx.compose.ui.p.a
        }
        composerImpl.X(1157296644)
        val changedNode = composerImpl.h(astNode)
        var richTextString = composerImpl.M()
        // The built string is remembered and keyed only on `astNode`. A new `richTextScope` or
        // `modifier` reuses the cached string.
        if (changedNode || richTextString == androidx.compose.runtime.n.a) {
            val builder = com.datadog.android.log.internal.storage.a(5)
            var stack: List<com.halilibo.richtext.markdown.a> = listOf(com.halilibo.richtext.markdown.a(astNode, false, null))
            var annotated: androidx.compose.ui.text.e
            // Iterative depth-first walk with an explicit list instead of recursion. Each entry
            // carries the node, whether it was already opened, and the style index to pop when it
            // is finished. An empty list ends the walk, and `annotated` is re-read on every pass
            // so the final value is the builder's current text.
            while (true) {
                val empty = stack.isEmpty()
                annotated = builder.b_2 as androidx.compose.ui.text.e
                if (empty) {
                    break
                }
                val entry = stack.first()
                val node = entry.a_3
                stack = stack.drop(1)
                if (!entry.b) {
                    val nodeType = node.a
                    val popIndex: Int?
                    if (nodeType is com.halilibo.richtext.markdown.node.b) {
                        val index = builder.v(com.halilibo.richtext.ui.string.g.d)
                        val text = nodeType.a_3
                        annotated.f(text)
                        annotated.h(index)
                        popIndex = null
                    } else if (nodeType is com.halilibo.richtext.markdown.node.e) {
                        popIndex = builder.v(com.halilibo.richtext.ui.string.i.d)
                    } else if (nodeType is com.halilibo.richtext.markdown.node.w) {
                        popIndex = builder.v(com.halilibo.richtext.ui.string.k.d)
                    } else if (nodeType is com.halilibo.richtext.markdown.node.k) {
                        val inlineContent = com.halilibo.richtext.markdown.q.INSTANCE
                        val imageContent = com.halilibo.richtext.markdown.r(nodeType)
                        val composable = androidx.compose.runtime.internal.i(786218717, imageContent, true)
                        val content = com.halilibo.richtext.ui.string.a(inlineContent, composable, 2)
                        val id = UUID.randomUUID().toString()
                        @Suppress("UNCHECKED_CAST")
                        (builder.c_2 as LinkedHashMap<String, Any?>).put("inline:" + id, content)
                        if ("\ufffd".length <= 0) {
                            throw IllegalArgumentException("alternateText can't be an empty string.")
                        }
                        val inlineBuilder = builder.b_2 as androidx.compose.ui.text.e
                        inlineBuilder.i("androidx.compose.foundation.text.inlineContent", id)
                        inlineBuilder.f("\ufffd")
                        inlineBuilder.g()
                        popIndex = null
                    } else if (nodeType is com.halilibo.richtext.markdown.node.n) {
                        popIndex = builder.v(com.halilibo.richtext.ui.string.j(nodeType.a_3))
                    } else if (nodeType is com.halilibo.richtext.markdown.node.v) {
                        annotated.f(" ")
                        popIndex = null
                    } else if (nodeType is com.halilibo.richtext.markdown.node.g) {
                        annotated.f("\n")
                        popIndex = null
                    } else if (nodeType is com.halilibo.richtext.markdown.node.x) {
                        popIndex = builder.v(com.halilibo.richtext.ui.string.f.d)
                    } else if (nodeType is com.halilibo.richtext.markdown.node.E) {
                        val text = nodeType.a_3
                        annotated.f(text)
                        popIndex = null
                    } else if (nodeType is com.halilibo.richtext.markdown.node.o) {
                        popIndex = builder.v(com.halilibo.richtext.ui.string.j(nodeType.b))
                    } else {
                        popIndex = null
                    }
                    // The node is re-queued as opened, behind its children, so its style index is
                    // popped only after all the text of its children has been appended. That keeps
                    // nested styles correctly bracketed.
                    var nextStack: List<com.halilibo.richtext.markdown.a> =
                        listOf(com.halilibo.richtext.markdown.a(node, true, popIndex)) + stack
                    val type = node.a
                    // Leaf nodes have no children to visit.
                    if (type !is com.halilibo.richtext.markdown.node.E
                        && type !is com.halilibo.richtext.markdown.node.b
                        && type !is com.halilibo.richtext.markdown.node.k
                        && type !is com.halilibo.richtext.markdown.node.v
                        && type !is com.halilibo.richtext.markdown.node.g
                    ) {
                        val iterator = androidx.camera.core.impl.utils.executor.h.t(node, true).iterator()
                        while (iterator.hasNext()) {
                            val child = iterator.next() as com.halilibo.richtext.markdown.node.q
                            nextStack = listOf(com.halilibo.richtext.markdown.a(child, false, null)) + nextStack
                        }
                    }
                    stack = nextStack
                }
                val pop = entry.c
                if (pop != null) {
                    annotated.h(pop)
                }
            }
            val text = annotated.k()
            @Suppress("UNCHECKED_CAST")
            val inlineContents = (builder.c_2 as LinkedHashMap<String, Any?>).toMap()
            richTextString = com.halilibo.richtext.ui.string.q(text, inlineContents)
            composerImpl.g0(richTextString)
        }
        composerImpl.r(false)
        RichTextRenderer.renderRichText(
            richTextScope, richTextString as com.halilibo.richtext.ui.string.q, currentModifier, null, false,
            0, 0, composerImpl, dirty and 0x38e, 60
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = com.halilibo.richtext.markdown.p(richTextScope, astNode, currentModifier, changed, defaults)
    }
}

/**
 * Reads max-age from a comma-separated directive list, which may be wrapped as "[...]". Examples:
 * "no-cache, max-age=60" → 60, "[MAX-AGE=30]" → 30, "max-age" without a value → -1, and no max-age
 * at all → -1. The first matching directive wins.
 */
fun parseMaxAge(value: String): apptentive.com.android.network.a {
    val valueStartIndex = value.indexOf('[')
    val valueEndIndex = value.lastIndexOf(']')
    val description = when {
        valueStartIndex == -1 && valueEndIndex == -1 -> value
        else -> value.substring(
            valueStartIndex + 1,
            valueEndIndex
        )
    }
    // Names and values are trimmed, so "max-age = 10" also yields 10.
    for (token in description.split(",").map { it.trim() }) {
        val nameEndIndex = token.indexOf('=')
        val (name, argument) = when (nameEndIndex) {
            -1 -> token to null
            else -> token.substring(0, nameEndIndex).trim() to token.substring(nameEndIndex + 1).trim()
        }
        if ("max-age".equals(name, ignoreCase = true)) {
            // A value that is not an integer makes toInt throw NumberFormatException instead of
            // returning -1.
            return apptentive.com.android.network.a(argument?.toInt() ?: -1)
        }
    }
    return apptentive.com.android.network.a(-1)
}

fun VideoControlsOverlay(
    showControls: Function0<Boolean>,
    isPaused: Boolean,
    isMuted: Boolean,
    isFullscreen: Boolean,
    onPause: Function0<Unit>,
    onMute: Function0<Unit>,
    onFullscreen: Function0<Unit>,
    composer: androidx.compose.runtime.o,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.s
    composerImpl.Y(-1003446580)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.j(showControls)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(isPaused)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(isMuted)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(isFullscreen)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.j(onPause)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.j(onMute)) 131072 else 65536)
    }
    // The seven slots are skipped only when all of them read unchanged, 0x92493 masked giving
    // 599186.
    if (((if ((0x180000 and changed) == 0) dirty or (if (composerImpl.j(onFullscreen)) 1048576 else 524288) else dirty) and 0x92493) == 599186 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val shouldShow = showControls.invoke()
        composerImpl.W(838778611)
        val changedShow = composerImpl.i(shouldShow)
        var visibleValue = composerImpl.M()
        // The visibility value is re-read from showControls whenever the current result differs
        // from what was remembered.
        if (changedShow || visibleValue == androidx.compose.runtime.n.a) {
            visibleValue = showControls.invoke()
            composerImpl.g0(visibleValue)
        }
        val visible = visibleValue as Boolean
        composerImpl.r(false)
        androidx.compose.animation.T.f(
            visible, null, R0.d(null, 0.0f, 3), R0.e(null, 3), null,
            androidx.compose.runtime.internal.j.d(
                819253492,
                VideoControlsContent(isFullscreen, onMute, isMuted, onPause, isPaused, onFullscreen),
                composerImpl
            ),
            composerImpl, 200064, 18
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = VideoControlsRestartLambda(showControls, isPaused, isMuted, isFullscreen, onPause, onMute, onFullscreen, changed)
    }
}

/** Runs [fetchBlock] over the map in batches of 999 entries. */
fun <K, V> recursiveFetchArrayMap(
    map: androidx.collection.f<K, V?>,
    isRelationCollection: Boolean,
    fetchBlock: Function1<androidx.collection.f<K, V?>, Unit>
) {
    // Copies keys into one reusable batch and calls `fetchBlock` each time 999 entries are
    // collected, plus once more for any remainder. Example: 2500 entries give calls with 999, 999
    // and 502 entries. An empty map never calls `fetchBlock`.
    val batch = androidx.collection.f<K, V?>(999)
    val size = map.c
    var mapIndex = 0
    var batchCount = 0
    while (mapIndex < size) {
        if (isRelationCollection) {
            batch.put(map.f(mapIndex), map.j(mapIndex))
        } else {
            batch.put(map.f(mapIndex), null)
        }
        mapIndex++
        batchCount++
        if (batchCount == 999) {
            fetchBlock.invoke(batch)
            if (!isRelationCollection) {
                map.putAll(batch)
            }
            batch.clear()
            batchCount = 0
        }
    }
    if (batchCount > 0) {
        fetchBlock.invoke(batch)
        if (!isRelationCollection) {
            map.putAll(batch)
        }
    }
}

fun LiveStreamPlayer(
    streamUrl: String?,
    onStreamStopped: Function0<Unit>,
    onShowTopBarChange: Function1<Boolean, Unit>,
    scrollState: androidx.compose.foundation.lazy.N,
    composer: androidx.compose.runtime.o,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.s
    composerImpl.Y(-903043861)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(streamUrl)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.j(onStreamStopped)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.j(onShowTopBarChange)) 256 else 128)
    }
    val flags = if ((changed and 0xc00) == 0) dirty or (if (composerImpl.h(scrollState)) 2048 else 1024) else dirty
    if ((flags and 0x493) == 1170 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val context = composerImpl.m(LocalContext) as Context
        val configuration = composerImpl.m(LocalConfiguration) as Configuration
        // LocalContext must be the Activity itself. A wrapped context fails this cast.
        val activity = context as Activity
        composerImpl.W(2017906317)
        var startTimeValue = composerImpl.M()
        val empty = androidx.compose.runtime.n.a
        val policy = androidx.compose.runtime.h0.f
        if (startTimeValue == empty) {
            startTimeValue = androidx.compose.runtime.d.R(System.currentTimeMillis(), policy)
            composerImpl.g0(startTimeValue)
        }
        val startTime = startTimeValue as D1<*>
        var mutedValue = ComposeOutlines.endAndStartReplaceGroup(2017908663, composerImpl, false)
        if (mutedValue == empty) {
            mutedValue = androidx.compose.runtime.d.R(true, policy)
            composerImpl.g0(mutedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val mutedState = mutedValue as androidx.compose.runtime.q0<Boolean>
        var fullscreenValue = ComposeOutlines.endAndStartReplaceGroup(2017910488, composerImpl, false)
        if (fullscreenValue == empty) {
            fullscreenValue = androidx.compose.runtime.d.R(false, policy)
            composerImpl.g0(fullscreenValue)
        }
        @Suppress("UNCHECKED_CAST")
        val fullscreenState = fullscreenValue as androidx.compose.runtime.q0<Boolean>
        var pausedValue = ComposeOutlines.endAndStartReplaceGroup(2017912216, composerImpl, false)
        if (pausedValue == empty) {
            pausedValue = androidx.compose.runtime.d.R(false, policy)
            composerImpl.g0(pausedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val pausedState = pausedValue as androidx.compose.runtime.q0<Boolean>
        var controlsValue = ComposeOutlines.endAndStartReplaceGroup(2017914072, composerImpl, false)
        if (controlsValue == empty) {
            controlsValue = androidx.compose.runtime.d.R(false, policy)
            composerImpl.g0(controlsValue)
        }
        @Suppress("UNCHECKED_CAST")
        val controlsVisibleState = controlsValue as androidx.compose.runtime.q0<Boolean>
        composerImpl.r(false)
        val scopeHolder = composerImpl.M()
        val coroutineScope = ((if (scopeHolder == empty)
            ComposeOutlines.rememberScopeHolder(androidx.compose.runtime.d.D(EmptyCoroutineContext, composerImpl), composerImpl)
        else scopeHolder) as androidx.compose.runtime.D).a
        // Release the orientation lock once the player has been shown for a while.
        if ((startTime.value as Number).toLong() + 5000 < System.currentTimeMillis()) {
            activity.requestedOrientation = 4
        }
        val orientation: Int = configuration.orientation
        composerImpl.W(2017922973)
        val topBarFlags = flags and 0x380
        // 256 in the onShowTopBarChange slot means the caller reported it changed. Either that or
        // a new configuration rebuilds the orientation effect.
        val changedOrientation = (topBarFlags == 256) or composerImpl.j(configuration)
        var orientationValue = composerImpl.M()
        if (changedOrientation || orientationValue == empty) {
            orientationValue = OrientationChangeEffect(onShowTopBarChange, configuration, fullscreenState, null)
            composerImpl.g0(orientationValue)
        }
        @Suppress("UNCHECKED_CAST")
        val orientationEffect = orientationValue as Function2<Any?, Any?, Any?>
        composerImpl.r(false)
        androidx.compose.runtime.d.f(composerImpl, orientation, orientationEffect)
        val isLandscape: Boolean
        // 2 is Configuration.ORIENTATION_LANDSCAPE. The back callback below is enabled only in
        // landscape.
        if (configuration.orientation == 2) {
            isLandscape = true
        } else {
            isLandscape = false
        }
        composerImpl.W(2017931427)
        val changedActivity = composerImpl.j(activity) or (topBarFlags == 256)
        var backValue = composerImpl.M()
        var index = 0
        if (changedActivity || backValue == empty) {
            val backLambda = IndexedStateLambda(activity, onShowTopBarChange, fullscreenState, startTime, 8)
            composerImpl.g0(backLambda)
            backValue = backLambda
        }
        @Suppress("UNCHECKED_CAST")
        val onBack = backValue as Function0<Unit>
        composerImpl.r(false)
        androidx.versionedparcelable.a.b(isLandscape, onBack, composerImpl, 0, 0)
        // The media item is rebuilt on every composition but read only when the player is first
        // created below. Later values of `streamUrl` do not reach an existing player.
        val mediaItems = ArrayList<androidx.media3.common.y>()
        val clipping = androidx.compose.foundation.lazy.layout.a()
        lib.android.paypal.com.magnessdk.O()
        val liveConfiguration = androidx.media3.common.t()
        val requestMetadata = androidx.media3.common.w.a
        val uri: Uri?
        if (streamUrl == null) {
            uri = null
        } else {
            uri = Uri.parse(streamUrl)
        }
        val mediaMetadata = androidx.media3.common.B.B
        val localConfiguration = if (uri != null)
            // -9223372036854775807L is Long.MIN_VALUE + 1, media3's unset-time marker. A null
            // `streamUrl` leaves the item without a local configuration.
            androidx.media3.common.v(uri, null, null, Collections.emptyList(), ImmutableList.of(), "", -9223372036854775807L)
        else null
        val mediaItem = androidx.media3.common.y(
            "", androidx.media3.common.s(clipping), localConfiguration,
            androidx.media3.common.u(liveConfiguration), mediaMetadata ?: androidx.media3.common.B.B, requestMetadata
        )
        mediaItems.add(mediaItem)
        composerImpl.W(2017947343)
        var playerValue = composerImpl.M()
        val playerContext: Context
        // The player is built once per composition slot and then remembered. On later passes only
        // `playerContext` is set.
        if (playerValue == empty) {
            playerContext = context
            val builder = androidx.media3.exoplayer.n(playerContext)
            // A player builder may be built only once. The check runs before the flag is set.
            androidx.media3.common.util.l.g(!builder.t)
            builder.t = true
            val player = androidx.media3.exoplayer.B(builder)
            player.B1()
            val mediaSources = ArrayList<androidx.media3.exoplayer.source.a>()
            for (i in 0 until mediaItems.size) {
                val item = mediaItems[i]
                mediaSources.add(player.q.a(item))
            }
            player.B1()
            player.e1(player.b1)
            player.a1()
            player.H++
            val holders = player.o_2
            if (!holders.isEmpty()) {
                val size = holders.size
                // Removes the old holders from the end, so the remaining indices stay valid while
                // the list shrinks.
                for (i in size - 1 downTo 0) {
                    holders.removeAt(i)
                }
                val shuffleOrder = player.L
                val shuffled = shuffleOrder.b
                // Rebuilds the shuffle order without the removed entries. Indices 0..size-1 are
                // dropped and the rest shift down by `size`. Example: the order [2, 0, 3, 1] with
                // size = 2 becomes [0, 1]. `index` is the variable declared earlier and starts at
                // 0 here.
                val remaining = IntArray(shuffled.size - size)
                var removed = 0
                while (index < shuffled.size) {
                    var entry = shuffled[index]
                    if (entry >= 0 && entry < size) {
                        removed++
                    } else {
                        val target = index - removed
                        if (entry >= 0) {
                            entry -= size
                        }
                        remaining[target] = entry
                    }
                    index++
                }
                player.L = androidx.media3.exoplayer.source.e0(remaining, Random(shuffleOrder.a.nextLong()))
            }
            val newHolders = ArrayList<androidx.media3.exoplayer.Z>()
            for (i in 0 until mediaSources.size) {
                // The new holders are inserted from position 0, and the shuffle order is then
                // extended by the same count, so both stay the same length.
                val holder = androidx.media3.exoplayer.Z(mediaSources[i], player.p)
                newHolders.add(holder)
                holders.add(i, androidx.media3.exoplayer.A(holder.b, holder.a))
            }
            player.L = player.L.a(newHolders.size)
            val timeline = androidx.media3.exoplayer.f0(holders, player.L)
            val timelineEmpty = timeline.p()
            val windowCount = timeline.d
            if (!timelineEmpty && -1 >= windowCount) {
                throw androidx.media3.common.p(timeline, -1, -9223372036854775807L)
            }
            val firstWindow = timeline.a(player.G)
            val playbackInfo = player.k1(player.b1, timeline, player.l1(timeline, firstWindow, -9223372036854775807L))
            val playbackState = playbackInfo.e
            val maskedInfo = playbackInfo.g(
                if (firstWindow != -1 && playbackState != 1) (if (!timeline.p() && firstWindow < windowCount) 2 else 4) else playbackState
            )
            val startPositionUs = androidx.media3.common.util.x.M(-9223372036854775807L)
            val shuffleOrder = player.L
            player.k_2.i.a(17, androidx.media3.exoplayer.E(newHolders, shuffleOrder, firstWindow, startPositionUs)).b()
            player.z1(
                maskedInfo, 0, !player.b1.b.a.equals(maskedInfo.b.a) && !player.b1.a.p(), 4,
                player.b1(maskedInfo), -1, false
            )
            player.w1(0.0f)
            player.B1()
            player.Y = 1
            player.q1(2, 4, 1)
            player.n1()
            player.s1(true)
            val listener = StreamPlayerListener(player)
            player.l_2.a(listener)
            composerImpl.g0(player)
            playerValue = player
        } else {
            playerContext = context
        }
        val player = playerValue as ExoPlayer
        composerImpl.r(false)
        (composerImpl.m(LocalLifecycleOwner) as androidx.lifecycle.D).lifecycle
            .a(androidx.lifecycle.h(3, player, pausedState))
        val boxModifier = androidx.compose.ui.p.a
        val measurePolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.a, false)
        val keyHash = composerImpl.P
        val localMap = composerImpl.o()
        val materialized = androidx.compose.ui.a.d(composerImpl, boxModifier)
        val factory = androidx.compose.ui.node.q.b
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.n(factory)
        } else {
            composerImpl.j0()
        }
        androidx.compose.runtime.d.a0(composerImpl, measurePolicy, androidx.compose.ui.node.q.f)
        androidx.compose.runtime.d.a0(composerImpl, localMap, androidx.compose.ui.node.q.e)
        val setKeyHash = androidx.compose.ui.node.q.g
        if (composerImpl.O || composerImpl.M() != keyHash) {
            ComposeOutlines.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.d.a0(composerImpl, materialized, androidx.compose.ui.node.q.d)
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.k1.c
        composerImpl.W(-526398798)
        var toggleValue = composerImpl.M()
        if (toggleValue == empty) {
            toggleValue = ToggleStateLambda(controlsVisibleState, 3)
            composerImpl.g0(toggleValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onToggleControls = toggleValue as Function0<Unit>
        composerImpl.r(false)
        val clickableModifier = androidx.compose.foundation.q.n(fillMaxSize, null, false, onToggleControls, 7)
        composerImpl.W(-526394545)
        val changedView = composerImpl.j(playerContext) or composerImpl.j(player)
        var viewFactoryValue = composerImpl.M()
        if (changedView || viewFactoryValue == empty) {
            viewFactoryValue = IndexedPairLambda(8, playerContext, player)
            composerImpl.g0(viewFactoryValue)
        }
        @Suppress("UNCHECKED_CAST")
        val viewFactory = viewFactoryValue as Function1<Context, View>
        composerImpl.r(false)
        androidx.compose.ui.viewinterop.K.a(viewFactory, clickableModifier, null, composerImpl, 0, 4)
        composerImpl.W(-526378932)
        // 32 in the onStreamStopped slot means it changed, so the dispose lambda is rebuilt with
        // the new callback.
        val changedStopped = (flags and 0x70) == 32
        val changedDispose = composerImpl.j(player) or changedStopped
        var disposeValue = composerImpl.M()
        if (changedDispose || disposeValue == empty) {
            disposeValue = IndexedPairLambda(9, onStreamStopped, player)
            composerImpl.g0(disposeValue)
        }
        @Suppress("UNCHECKED_CAST")
        val disposeEffect = disposeValue as Function1<Any?, Any?>
        composerImpl.r(false)
        androidx.compose.runtime.d.d(Unit, disposeEffect, composerImpl)
        composerImpl.W(-526373365)
        var showControlsValue = composerImpl.M()
        if (showControlsValue == empty) {
            showControlsValue = ToggleStateLambda(controlsVisibleState, 4)
            composerImpl.g0(showControlsValue)
        }
        @Suppress("UNCHECKED_CAST")
        val showControls = showControlsValue as Function0<Boolean>
        composerImpl.r(false)
        val isPaused = pausedState.value as Boolean
        val isMuted = mutedState.value as Boolean
        val isFullscreen = fullscreenState.value as Boolean
        composerImpl.W(-526367628)
        val changedPause = composerImpl.j(player)
        var pauseValue = composerImpl.M()
        if (changedPause || pauseValue == empty) {
            pauseValue = PlayerControlLambda(player, pausedState)
            composerImpl.g0(pauseValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onPause = pauseValue as Function0<Unit>
        composerImpl.r(false)
        composerImpl.W(-526355749)
        val changedMute = composerImpl.j(player)
        var muteValue = composerImpl.M()
        if (changedMute || muteValue == empty) {
            muteValue = PlayerControlLambda(mutedState, player)
            composerImpl.g0(muteValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onMute = muteValue as Function0<Unit>
        // The fullscreen toggle is rebuilt when the scope, scrollState (slot 0x1c00 equal to
        // 2048), the configuration or the activity changes.
        val changedFullscreen = SharedOutlines.changedInReplaceGroup(composerImpl, false, -526346168, coroutineScope) or
            ((flags and 0x1c00) == 2048) or composerImpl.j(configuration) or composerImpl.j(activity)
        var fullscreenToggleValue = composerImpl.M()
        if (changedFullscreen || fullscreenToggleValue == empty) {
            fullscreenToggleValue = FullscreenToggleLambda(coroutineScope, fullscreenState, configuration, activity, scrollState, 0)
            composerImpl.g0(fullscreenToggleValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onFullscreen = fullscreenToggleValue as Function0<Unit>
        composerImpl.r(false)
        // 6 marks the first argument slot of VideoControlsOverlay as static.
        VideoControlsOverlay(showControls, isPaused, isMuted, isFullscreen, onPause, onMute, onFullscreen, composerImpl, 6)
        composerImpl.r(true)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = StreamPlayerRestartLambda(streamUrl, onStreamStopped, onShowTopBarChange, scrollState, changed, 26)
    }
}

/** Runs [fetchBlock] over the sparse array in batches of 999 entries. */
fun <V> recursiveFetchLongSparseArray(
    map: androidx.collection.r<V?>,
    isRelationCollection: Boolean,
    fetchBlock: Function1<androidx.collection.r<V?>, Unit>
) {
    // Same batching as recursiveFetchArrayMap, for long keys. 999 entries per call, with the
    // remainder sent last, and an empty array means no call.
    val batch = androidx.collection.r<V?>(999)
    val size = map.i()
    var putIndex = 0
    var mapIndex = 0
    var batchCount = 0
    while (mapIndex < size) {
        if (isRelationCollection) {
            batch.g(map.f(mapIndex), map.j(mapIndex))
        } else {
            batch.g(map.f(mapIndex), null)
        }
        mapIndex++
        batchCount++
        if (batchCount == 999) {
            // Results are copied back by index, because the batch is cleared right after.
            fetchBlock.invoke(batch)
            if (!isRelationCollection) {
                val batchSize = batch.i()
                for (i in 0 until batchSize) {
                    map.g(batch.f(i), batch.j(i))
                }
            }
            batch.a()
            batchCount = 0
        }
    }
    if (batchCount > 0) {
        fetchBlock.invoke(batch)
        if (!isRelationCollection) {
            val batchSize = batch.i()
            while (putIndex < batchSize) {
                map.g(batch.f(putIndex), batch.j(putIndex))
                putIndex++
            }
        }
    }
}

fun MyReferralsRoute(
    changed: Int,
    composer: androidx.compose.runtime.o,
    onBackClicked: Function0<Unit>,
    onFanCashCardClicked: Function0<Unit>,
    navigateTo: Function1<Any?, Unit>
) {
    val composerImpl = composer as androidx.compose.runtime.s
    composerImpl.Y(-1839336954)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.j(onBackClicked)) 4 else 2) or changed else changed
    // Only the onBackClicked and navigateTo slots take part in this test: 0x83 masks bit 0, bit 1
    // and bit 7, and 130 is 0x82. onFanCashCardClicked reaches only the restart lambda.
    if (((if ((changed and 0x180) == 0) dirty or (if (composerImpl.j(navigateTo)) 256 else 128) else dirty) and 0x83) == 130 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val context = composerImpl.m(LocalContext) as Context
        val scopeHolder = composerImpl.M()
        val empty = androidx.compose.runtime.n.a
        val coroutineScope = ((if (scopeHolder == empty)
            ComposeOutlines.rememberScopeHolder(androidx.compose.runtime.d.D(EmptyCoroutineContext, composerImpl), composerImpl)
        else scopeHolder) as androidx.compose.runtime.D).a
        composerImpl.W(181782777)
        var loadingValue = composerImpl.M()
        val policy = androidx.compose.runtime.h0.f
        if (loadingValue == empty) {
            loadingValue = androidx.compose.runtime.d.R(false, policy)
            composerImpl.g0(loadingValue)
        }
        @Suppress("UNCHECKED_CAST")
        val loadingState = loadingValue as androidx.compose.runtime.q0<Boolean>
        composerImpl.r(false)
        composerImpl.X(414512006)
        val koinScope = org.koin.compose.c.a(composerImpl)
        val parametersState = androidx.compose.runtime.d.W(null, composerImpl)
        composerImpl.X(855641119)
        val changedScope = composerImpl.h(null) or composerImpl.h(koinScope)
        var linkProviderValue = composerImpl.M()
        if (changedScope || linkProviderValue == empty) {
            linkProviderValue = koinScope.a(ParametersLambda(parametersState), AppsFlyerLinkProvider::class, null)
            composerImpl.g0(linkProviderValue)
        }
        composerImpl.r(false)
        composerImpl.r(false)
        val linkProvider = linkProviderValue as AppsFlyerLinkProvider
        composerImpl.W(181787064)
        var selectionValue = composerImpl.M()
        if (selectionValue == empty) {
            selectionValue = androidx.compose.runtime.d.R(null, policy)
            composerImpl.g0(selectionValue)
        }
        @Suppress("UNCHECKED_CAST")
        val selectionState = selectionValue as androidx.compose.runtime.q0<Any?>
        composerImpl.r(false)
        val sheetState = androidx.compose.material.D0.d(
            K0(L0.Collapsed, composerImpl.m(I1.f) as androidx.compose.ui.unit.b), composerImpl, 2
        )
        val pageScrollState: q1 = androidx.compose.foundation.q.u(composerImpl)
        val content = androidx.compose.runtime.internal.j.d(
            -1920561877,
            MyReferralsContent(linkProvider, context, navigateTo, coroutineScope, selectionState, loadingState, sheetState, pageScrollState, onBackClicked),
            composerImpl
        )
        composerImpl.W(506921280)
        val qualifier = org.koin.core.qualifier.c(MyReferralsInteractor::class)
        val storeOwner = SharedOutlines.currentViewModelStoreOwner(composerImpl, 1688315013, -1984623183, composerImpl)
        // Requires a ViewModelStoreOwner in composition. Without one this throws at first
        // composition.
        if (storeOwner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val koin = org.koin.core.context.a.b
        // Requires a Koin application started before this composes.
        if (koin == null) {
            throw IllegalStateException("KoinApplication has not been started")
        }
        val rootScope = koin.a_3.d
        composerImpl.W(-1059323245)
        val changedQualifier = composerImpl.h(qualifier) or composerImpl.h(null)
        var viewModelValue = composerImpl.M()
        if (changedQualifier || viewModelValue == empty) {
            val viewModelClass = SingleViewModel::class
            val factory = org.koin.androidx.viewmodel.factory.b(viewModelClass, rootScope, qualifier, null)
            val store = SharedOutlines.viewModelStoreOf(storeOwner, "owner", factory, "factory")
            val defaultViewModelCreationExtras: androidx.lifecycle.viewmodel.c
            if (storeOwner is androidx.lifecycle.l) {
                defaultViewModelCreationExtras = storeOwner.defaultViewModelCreationExtras
            } else {
                defaultViewModelCreationExtras = androidx.lifecycle.viewmodel.a.b
            }
            val provider = com.datadog.android.log.c(store, factory, defaultViewModelCreationExtras)
            val modelClass = lib.android.paypal.com.magnessdk.filesystem.a.X(viewModelClass)
            val key = qualifier.a_3
            viewModelValue = provider.x(
                SharedOutlines.requireModelClass(key, "key", modelClass, "modelClass", modelClass), key
            ) as SingleViewModel<*>
            composerImpl.g0(viewModelValue)
        }
        val viewModel = viewModelValue as SingleViewModel<*>?
        composerImpl.r(false)
        // A null remembered view model is reported with the message of a failed non-null cast.
        if (viewModel == null) {
            throw NullPointerException("null cannot be cast to non-null type com.welbezo.sportsbook.android.viewmodels.SingleViewModel<T>")
        }
        composerImpl.r(false)
        val lifecycle = (SharedOutlines.currentLifecycleOwner(1432926617, composerImpl, false) as androidx.lifecycle.D).lifecycle
        composerImpl.W(-1259590191)
        val stateFlow = viewModel.h
        val changedCollector = composerImpl.j(stateFlow) or composerImpl.j(lifecycle) or composerImpl.i(false)
        val collectorValue = composerImpl.M()
        @Suppress("UNCHECKED_CAST")
        val collector = (if (changedCollector || collectorValue == empty)
            SharedOutlines.rememberLifecycleCollector(lifecycle, stateFlow, false, composerImpl)
        else collectorValue) as Function1<Any?, Any?>
        composerImpl.r(false)
        content.invoke(stateFlow, composerImpl, SharedOutlines.collectWithLifecycle(lifecycle, collector, composerImpl, false, 48))
        composerImpl.r(false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = ReferralsRestartLambda(onBackClicked, onFanCashCardClicked, navigateTo, changed, 2)
    }
}

fun setActivityState(context: Activity?, state: Boolean) {
    if (isStorageAvailable(context)) {
        // The cast holds only while the cached instance is an EncryptedSharedPreferences. Any
        // other type throws ClassCastException.
        SharedOutlines.putBooleanAndApply(getEncryptedPrefs(context) as EncryptedSharedPreferences, "activity_state", state)
    }
}

/**
 * Inverse of srgbToLinear. 0.4166666… is 1/2.4, and 1.055 / 0.055 are the sRGB offset constants,
 * written as float values widened to double. Example: 0.214 → about 0.5, and 0.002 → 0.02584 on
 * the linear segment.
 */
fun linearToSrgb(c: Float): Float {
    return if (c <= 0.0031308f) {
        c * 12.92f
    } else {
        (Math.pow(c.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
    }
}

fun setIbeaconUuids(uuids: TreeSet<String>?, context: Context?) {
    if (isStorageAvailable(context)) {
        val edit = getEncryptedPrefs(context)!!.edit()
        edit.putStringSet("ibeacon_uuids", uuids)
        edit.apply()
    }
}

fun createSemanticsNode(layoutNode: androidx.compose.ui.node.Q, mergingEnabled: Boolean): androidx.compose.ui.semantics.u {
    val head = layoutNode.y.f as androidx.compose.ui.r
    var node: androidx.compose.ui.r? = head
    var found: androidx.compose.ui.r? = null
    if ((head.d_2 and 8) != 0) {
        outer@ while (node != null) {
            if ((node.c_2 and 8) != 0) {
                var current: androidx.compose.ui.r? = node
                var stack: androidx.compose.runtime.collection.d<androidx.compose.ui.r>? = null
                while (current != null) {
                    // Unlike getOuterMergingSemantics, the first m1 found is accepted without
                    // further checks.
                    if (current is m1) {
                        found = current
                        break@outer
                    }
                    if ((current.c_2 and 8) != 0 && current is androidx.compose.ui.node.u) {
                        var child: androidx.compose.ui.r? = current.o
                        var count = 0
                        while (child != null) {
                            if ((child.c_2 and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = child
                                } else {
                                    if (stack == null) {
                                        stack = androidx.compose.runtime.collection.d(arrayOfNulls<androidx.compose.ui.r>(16))
                                    }
                                    if (current != null) {
                                        stack.b(current)
                                        current = null
                                    }
                                    stack.b(child)
                                }
                            }
                            child = child.f_2
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = androidx.camera.core.impl.utils.r.n(stack)
                }
            }
            if ((node.d_2 and 8) == 0) {
                break
            }
            node = node.f_2
        }
    }
    // Both `!!` require that the layout node has a matching chain node and a non-null o(). Without
    // them this throws NullPointerException.
    val semanticsNode = found!!.a_3
    val collapsed = layoutNode.o()!!
    return androidx.compose.ui.semantics.u(semanticsNode, mergingEnabled, layoutNode, collapsed)
}

/**
 * A null or non-numeric badge makes parseInt throw. That is caught, so the stored count is left
 * unchanged, although the empty edit is still applied.
 */
fun setInboxBadge(context: Context?, badge: String?) {
    if (isStorageAvailable(context)) {
        val edit = getEncryptedPrefs(context)!!.edit()
        try {
            edit.putInt("SHARED_INBOX_BADGE", Integer.parseInt(badge))
        } catch (e: NumberFormatException) {
            g.d("d", "Failed to parse inbox badge")
        }
        edit.apply()
    }
}

/**
 * The exception must have at least one stack frame, or reading index 0 throws
 * ArrayIndexOutOfBoundsException. The frame's file and line are reused under the class
 * "_COROUTINE." + functionName.
 */
fun createStackTraceElement(e: Exception, functionName: String): StackTraceElement {
    val firstElement = e.stackTrace[0]
    return StackTraceElement("_COROUTINE." + functionName, "_",
        firstElement.fileName, firstElement.lineNumber)
}

fun setInboxHtml(context: Context?, inboxHtml: String?) {
    if (isStorageAvailable(context)) {
        val edit = getEncryptedPrefs(context)!!.edit()
        edit.putString("SHARED_INBOX_HTML", inboxHtml)
        // Stores seconds, not milliseconds: 1700000000123 ms becomes 1700000000.
        edit.putLong("SHARED_INBOX_LAST_UPDATED", System.currentTimeMillis() / 1000)
        edit.apply()
    }
}

/** Picks the reflective caller used to read or write the property behind [accessor]. */
fun computeCallerForAccessor(
    accessor: kotlin.reflect.jvm.internal.b1<*, *>,
    isGetter: Boolean
): kotlin.reflect.jvm.internal.calls.i<*> {
    val result: kotlin.reflect.jvm.internal.calls.i<*>
    if (kotlin.reflect.jvm.internal.o0.a_3.matches(accessor.x().i_2)) {
        result = kotlin.reflect.jvm.internal.calls.C.a
    } else {
        val signature: _COROUTINE.b = kotlin.reflect.jvm.internal.D1.b(accessor.x().m())
        val caller: kotlin.reflect.jvm.internal.calls.i<*>
        if (signature is kotlin.reflect.jvm.internal.s) {
            val protoSignature = signature.e
            var method: Method? = null
            val methodSignature: kotlin.reflect.jvm.internal.impl.metadata.jvm.e?
            if (isGetter) {
                if (protoSignature.hasGetter()) {
                    methodSignature = protoSignature.getGetter()
                } else {
                    methodSignature = null
                }
            } else if (protoSignature.hasSetter()) {
                methodSignature = protoSignature.getSetter()
            } else {
                methodSignature = null
            }
            if (methodSignature != null) {
                val container = accessor.x().g_2
                val name = methodSignature.getName()
                val nameResolver = signature.f
                method = container.i(nameResolver.getString(name), nameResolver.getString(methodSignature.getDesc()))
            }
            // When no JVM accessor method is found, an underlying inline-class property is read
            // through its unbox method, and any other property through its backing field.
            if (method == null) {
                if (kotlin.reflect.jvm.internal.impl.resolve.j.d(accessor.x().m()) &&
                    accessor.x().m().visibility == kotlin.reflect.jvm.internal.impl.descriptors.r.d
                ) {
                    val inlineClass = coil3.network.g.c0(accessor.x().m().h_3())
                    if (inlineClass == null) {
                        val message = "Underlying property of inline class " + accessor.x() + " should have a field"
                        throw kotlin.reflect.jvm.internal.v1(message)
                    }
                    val unboxMethod = coil3.network.g.G(inlineClass, accessor.x().m())
                    if (accessor.v()) {
                        val receiver = accessor.getBoundReceiver()
                        caller = kotlin.reflect.jvm.internal.calls.z(unboxMethod, receiver)
                    } else {
                        val parameterTypes = listOf(unboxMethod.declaringClass)
                        caller = kotlin.reflect.jvm.internal.calls.A(unboxMethod, parameterTypes)
                    }
                } else {
                    // A property with neither an accessor nor a field cannot be called and throws
                    // here.
                    val field = (accessor.x().k as Lazy<*>).value as Field?
                    if (field == null) {
                        val message = "No accessors or field is found for property " + accessor.x()
                        throw kotlin.reflect.jvm.internal.v1(message)
                    }
                    caller = computeFieldCaller(accessor, isGetter, field)
                }
            } else if (!Modifier.isStatic(method.modifiers)) {
                if (accessor.v()) {
                    val receiver = accessor.getBoundReceiver()
                    caller = kotlin.reflect.jvm.internal.calls.t(method, receiver)
                } else {
                    caller = kotlin.reflect.jvm.internal.calls.x(method, 0)
                }
            } else if (accessor.x().m().annotations.S(kotlin.reflect.jvm.internal.G1.a_3)) {
                caller = if (accessor.v()) kotlin.reflect.jvm.internal.calls.u(method)
                else kotlin.reflect.jvm.internal.calls.x(method, 1)
            } else if (accessor.v()) {
                val receiver = accessor.getBoundReceiver()
                caller = kotlin.reflect.jvm.internal.calls.v(method, receiver)
            } else {
                caller = kotlin.reflect.jvm.internal.calls.x(method, 2)
            }
        } else if (signature is kotlin.reflect.jvm.internal.q) {
            caller = computeFieldCaller(accessor, isGetter, signature.c)
        } else if (signature is kotlin.reflect.jvm.internal.r) {
            val accessorMethod: Method
            if (isGetter) {
                accessorMethod = signature.c
            } else {
                val javaSignature = signature
                val setter = javaSignature.d
                // A Java method property without a setter fails only when a setter is requested.
                if (setter == null) {
                    val message = "No source found for setter of Java method property: " + javaSignature.c
                    throw kotlin.reflect.jvm.internal.v1(message)
                }
                accessorMethod = setter
            }
            if (accessor.v()) {
                val receiver = accessor.getBoundReceiver()
                caller = kotlin.reflect.jvm.internal.calls.t(accessorMethod, receiver)
            } else {
                caller = kotlin.reflect.jvm.internal.calls.x(accessorMethod, 0)
            }
        } else if (signature is kotlin.reflect.jvm.internal.t) {
            val accessorSignature: kotlin.reflect.jvm.internal.p
            if (isGetter) {
                accessorSignature = signature.c
            } else {
                val setterSignature = signature.d
                if (setterSignature == null) {
                    val message = "No setter found for property " + accessor.x()
                    throw kotlin.reflect.jvm.internal.v1(message)
                }
                accessorSignature = setterSignature
            }
            val container = accessor.x().g_2
            val methodSignature = accessorSignature.e
            val desc = methodSignature.c
            val method = container.i(methodSignature.b, desc)
            if (method == null) {
                val message = "No accessor found for property " + accessor.x()
                throw kotlin.reflect.jvm.internal.v1(message)
            }
            Modifier.isStatic(method.modifiers)
            if (accessor.v()) {
                val receiver = accessor.getBoundReceiver()
                return kotlin.reflect.jvm.internal.calls.t(method, receiver)
            }
            return kotlin.reflect.jvm.internal.calls.x(method, 0)
        } else {
            throw NoWhenBranchMatchedException()
        }
        result = coil3.network.g.y(caller, accessor.w(), false)
    }
    return result
}

fun setLastLocation(context: Context?, location: Location) {
    if (isStorageAvailable(context)) {
        val edit = getEncryptedPrefs(context)!!.edit()
        // Coordinates are narrowed from double to float. Between 32 and 64 degrees, a float step
        // is about 3.8e-6 degrees, which is roughly 0.4 m.
        edit.putFloat("shared_location_latitude", location.latitude.toFloat())
        edit.putFloat("shared_location_longitude", location.longitude.toFloat())
        edit.apply()
    }
}

/** Registers the biometrics and auth singletons in this module. */
fun org.koin.core.module.a.registerAuthDefinitions() {
    // Both definitions are registered as singletons under the root qualifier with no secondary
    // types. The module's `a` flag decides for both at once whether c() is also called.
    val biometricsDefinition = ModuleDefinitionLambda(29)
    val rootQualifier = org.koin.core.registry.a.e
    val singleton = org.koin.core.definition.d.Singleton
    val secondaryTypes = emptyList<KClass<*>>()
    val biometricsClass = BiometricsHelper::class
    val biometricsBean = org.koin.core.definition.b(rootQualifier, biometricsClass, null, biometricsDefinition, singleton, secondaryTypes)
    val biometricsFactory = org.koin.core.instance.g(biometricsBean, 0)
    b(biometricsFactory)
    val createdAtStart = a
    if (createdAtStart) {
        c(biometricsFactory)
    }
    val authDefinition = ModuleDefinitionLambda(28)
    val authClass = AuthManager::class
    val authBean = org.koin.core.definition.b(rootQualifier, authClass, null, authDefinition, singleton, secondaryTypes)
    val authFactory = org.koin.core.instance.g(authBean, 0)
    b(authFactory)
    if (createdAtStart) {
        c(authFactory)
    }
}

/**
 * Only an Activity is recorded, and never InboxActivity or OnclickPushActivity. That way the
 * fallback read by getNotificationActivity cannot point to either of them.
 */
fun storeMainActivity(context: Context?) {
    if (isStorageAvailable(context) && context is Activity && context.javaClass.name != InboxActivity::class.java.name) {
        if (context.javaClass == OnclickPushActivity::class.java) {
            return
        }
        val edit = getEncryptedPrefs(context)!!.edit()
        edit.putString("main_activity", context.javaClass.name)
        edit.apply()
    }
}

/**
 * This doubles as the lazy initializer: the first non-null context that reaches here creates the
 * encrypted file. It returns false for a null context, and also when creation failed: the `!!`
 * then throws NullPointerException, which the catch turns into false. So a true result means
 * getEncryptedPrefs returns non-null, and that is why every caller can apply `!!` right after this
 * check.
 */
fun isStorageAvailable(context: Context?): Boolean {
    return if (context == null) {
        g.d("d", "Check Context context null")
        false
    } else {
        try {
            getEncryptedPrefs(context)!!
            true
        } catch (ex: Exception) {
            g.d("d", ex.message)
            false
        }
    }
}

fun setOldLocations(context: Context?, locations: String?) {
    if (isStorageAvailable(context)) {
        SharedOutlines.putStringAndApply(getEncryptedPrefs(context) as EncryptedSharedPreferences, "old_locations", locations)
    }
}

fun computeFieldCaller(
    accessor: kotlin.reflect.jvm.internal.b1<*, *>,
    isGetter: Boolean,
    field: Field
): kotlin.reflect.jvm.internal.calls.y<*> {
    val descriptor = accessor.x().m()
    val container = descriptor.h_3()
    // Companion fields that are not moved to an interface or annotation class are instance fields.
    var useInstanceField = false
    if (kotlin.reflect.jvm.internal.impl.resolve.f.l(container)) {
        val outer = container.h_3()
        if (!kotlin.reflect.jvm.internal.impl.resolve.f.n(outer, kotlin.reflect.jvm.internal.impl.descriptors.h.INTERFACE)
            && !kotlin.reflect.jvm.internal.impl.resolve.f.n(outer, kotlin.reflect.jvm.internal.impl.descriptors.h.ANNOTATION_CLASS)
            || descriptor is kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.K
            && kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.i.d(descriptor.A)
        ) {
            useInstanceField = true
        }
    }
    if (!useInstanceField && Modifier.isStatic(field.modifiers)) {
        if (accessor.x().m().annotations.S(kotlin.reflect.jvm.internal.G1.a_3)) {
            if (isGetter) {
                if (accessor.v()) {
                    return kotlin.reflect.jvm.internal.calls.m(field, false)
                }
                return kotlin.reflect.jvm.internal.calls.n(field, true, 1)
            }
            if (accessor.v()) {
                val notNull = isNotNullProperty(accessor)
                return kotlin.reflect.jvm.internal.calls.q(field, notNull, false)
            }
            val notNull = isNotNullProperty(accessor)
            return kotlin.reflect.jvm.internal.calls.r(field, notNull, true, 1)
        }
        if (isGetter) {
            return kotlin.reflect.jvm.internal.calls.n(field, false, 2)
        }
        val notNull = isNotNullProperty(accessor)
        return kotlin.reflect.jvm.internal.calls.r(field, notNull, false, 2)
    }
    val caller: kotlin.reflect.jvm.internal.calls.y<*>
    if (isGetter) {
        if (accessor.v()) {
            val receiver = accessor.getBoundReceiver()
            caller = kotlin.reflect.jvm.internal.calls.l(field, receiver)
        } else {
            caller = kotlin.reflect.jvm.internal.calls.n(field, true, 0)
        }
    } else if (accessor.v()) {
        val notNull = isNotNullProperty(accessor)
        val receiver = accessor.getBoundReceiver()
        caller = kotlin.reflect.jvm.internal.calls.p(field, notNull, receiver)
    } else {
        val notNull = isNotNullProperty(accessor)
        caller = kotlin.reflect.jvm.internal.calls.r(field, notNull, true, 0)
    }
    return caller
}

fun setServerDeviceId(context: Context?, key: String?) {
    if (isStorageAvailable(context)) {
        SharedOutlines.putStringAndApply(getEncryptedPrefs(context) as EncryptedSharedPreferences, "server_device_id", key)
    }
}

fun isNotNullProperty(accessor: kotlin.reflect.jvm.internal.b1<*, *>): Boolean {
    return !kotlin.reflect.jvm.internal.impl.types.A0.f(accessor.x().m().type)
}

/**
 * Writes use the same context choice as getCurrentId, so a value written here is read back from
 * the same preferences. Nothing is written when both contexts are unavailable.
 */
fun setCurrentId(context: Context?, id: String?) {
    val contextReference: Reference<*>? = ie.imobile.extremepush.e.m_2
    val pushContext: Context? = if (contextReference != null) contextReference.get() as Context? else null
    var preferences: SharedPreferences? = null
    if (isStorageAvailable(pushContext)) {
        preferences = getEncryptedPrefs(pushContext)
    } else if (isStorageAvailable(context)) {
        preferences = getEncryptedPrefs(context)
    }
    if (preferences != null) {
        SharedOutlines.putStringAndApply(preferences as EncryptedSharedPreferences, "SHARED_CURRENT_ID", id)
    }
}

fun <VM : Any> DialogFragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: Function0<androidx.lifecycle.y0>,
    factoryProducer: Function0<*>?
): lib.android.paypal.com.magnessdk.network.base.d<VM> {
    return createViewModelLazyWithExtras(viewModelClass, storeProducer, F0(this), factoryProducer)
}

fun androidx.compose.ui.s.styledBackground(styleable: CoreStyleable): androidx.compose.ui.s {
    val contentScale = androidx.compose.ui.layout.k.g
    return _COROUTINE.b.M(this, styleable.style, contentScale, null)
}

fun <VM : Any> Fragment.createViewModelLazyWithExtras(
    viewModelClass: KClass<VM>,
    storeProducer: Function0<androidx.lifecycle.y0>,
    extrasProducer: Function0<androidx.lifecycle.viewmodel.c>,
    factoryProducer: Function0<*>?
): lib.android.paypal.com.magnessdk.network.base.d<VM> {
    return lib.android.paypal.com.magnessdk.network.base.d(viewModelClass, storeProducer, factoryProducer, extrasProducer)
}

/**
 * Never returns normally.
 */
fun throwIllegalArgument(message: String?) {
    throw IllegalArgumentException(message)
}

/**
 * Reading requires the modifier node to be attached. Otherwise this throws.
 */
fun currentValueOf(node: androidx.compose.ui.node.s, local: androidx.compose.runtime.B0<*>): Any? {
    if (!(node as androidx.compose.ui.r).a_3.m_2) {
        _COROUTINE.a.U("Cannot read CompositionLocal because the Modifier node is not currently attached.")
        throw NullPointerException()
    }
    val localMap = androidx.camera.core.impl.utils.r.R(node).u as androidx.compose.runtime.internal.m
    return androidx.compose.runtime.d.U(localMap, local)
}

fun toJsonString(value: String?): String {
    val excluder = com.nimbusds.jose.shaded.gson.internal.g.c_2
    val fieldNamingPolicy = com.nimbusds.jose.shaded.gson.n.n
    val longSerializationPolicy = com.nimbusds.jose.shaded.gson.y.DEFAULT
    val objectToNumberStrategy = com.nimbusds.jose.shaded.gson.n.o
    val numberToNumberStrategy = com.nimbusds.jose.shaded.gson.n.p
    val formattingStyle = com.nimbusds.jose.shaded.gson.n.m
    return com.nimbusds.jose.shaded.gson.n(
        excluder, fieldNamingPolicy, Collections.emptyMap(), false, true, formattingStyle, longSerializationPolicy,
        Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), objectToNumberStrategy,
        numberToNumberStrategy, Collections.emptyList()
    ).e(value)
}

fun isSameValue(first: Int, second: Int): Boolean {
    return first == second
}

/** Blends two ARGB colors in linear light. */
fun interpolateColor(fraction: Float, startValue: Int, endValue: Int): Int {
    // Identical endpoints are returned as they are, so they never go through the float round trip
    // and rounding.
    if (startValue == endValue) {
        return startValue
    }
    // Alpha is interpolated directly in 0..1, while R, G and B are first moved to linear light,
    // interpolated there and converted back. Example: 0xFF000000 to 0xFFFFFFFF at 0.5 gives linear
    // 0.5. linearToSrgb(0.5) is about 0.7354, and times 255 that is 187.5, which rounds to 188
    // (0xBC). So the result is 0xFFBCBCBC, not the 0xFF808080 a plain per-byte average would give.
    val startA = ((startValue shr 24) and 0xff) / 255.0f
    val startR = srgbToLinear(((startValue shr 16) and 0xff) / 255.0f)
    val startG = srgbToLinear(((startValue shr 8) and 0xff) / 255.0f)
    val startB = srgbToLinear((startValue and 0xff) / 255.0f)
    val endR = srgbToLinear(((endValue shr 16) and 0xff) / 255.0f)
    val endG = srgbToLinear(((endValue shr 8) and 0xff) / 255.0f)
    val endB = srgbToLinear((endValue and 0xff) / 255.0f)
    val a = (((endValue shr 24) and 0xff) / 255.0f - startA) * fraction + startA
    val r = (endR - startR) * fraction + startR
    val gValue = (endG - startG) * fraction + startG
    val b = (endB - startB) * fraction + startB
    val red = linearToSrgb(r) * 255.0f
    val green = linearToSrgb(gValue) * 255.0f
    val blue = linearToSrgb(b) * 255.0f
    // `fraction` is not clamped. Outside 0..1 the channels extrapolate, and a rounded value above
    // 255 spills into the neighbouring byte when shifted and OR-ed. An alpha of 255 shifted left
    // by 24 sets the sign bit, which is the normal negative Int form of an opaque ARGB color.
    val alphaBits = Math.round(a * 255.0f) shl 24
    val rgbBits = (Math.round(red) shl 16) or alphaBits or (Math.round(green) shl 8)
    return Math.round(blue) or rgbBits
}

fun findClosestParent(
    node: androidx.compose.ui.node.Q,
    predicate: Function1<androidx.compose.ui.node.Q, Boolean>
): androidx.compose.ui.node.Q? {
    // The search starts at the parent, so `node` itself is never tested. It returns null once the
    // root is passed.
    var parent = node.s()
    while (parent != null) {
        if (predicate.invoke(parent)) {
            return parent
        }
        parent = parent.s()
    }
    return null
}

fun androidx.datastore.core.k<*>.booleanPreferenceFlow(
    key: androidx.datastore.preferences.core.f<Boolean>,
    defaultValue: Boolean
): PreferenceValueFlow {
    val data = this.data
    return PreferenceValueFlow(data, key, defaultValue)
}

fun getActivityState(context: Context?): Boolean {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getBoolean("activity_state", false)
    } else false
}

fun getServerAppKey(context: Context?): String? {
    return if (isStorageAvailable(context)) {
        val prefs = getEncryptedPrefs(context)!!
        prefs.getString("server_app_key", "")
    } else ""
}
