/*
 * Keeps push settings in one encrypted SharedPreferences instance and also holds Compose UI for a
 * bottom drawer, a back-handled box and a live stream player, plus small color, logging and
 * DataStore helpers. Each preference getter and setter first calls isStorageAvailable, which
 * lazily creates the shared instance through getEncryptedPrefs. getEncryptedPrefs is the only
 * writer of encryptedPrefs and prefsEditor, and on creation it can copy the old plain file across
 * with migrateLegacyPrefs. migrateLegacyPrefs writes through prefsEditor, so it needs
 * getEncryptedPrefs to have run first. LiveStreamPlayer owns an ExoPlayer and wires its mute,
 * pause and fullscreen state into VideoControlsOverlay.
 */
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.ExoPlayer
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.welbezo.shared.bottomdrawer.BottomDrawerViewData
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.myreferrals.MyReferralsInteractor
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.sportsbook.android.betslip.ui.BottomDrawerSheetContent
import com.welbezo.sportsbook.android.eventdetail.component.StreamPlayerListener
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.google.common.collect.ImmutableList
import ie.imobile.extremepush.ui.InboxActivity
import ie.imobile.extremepush.ui.OnclickPushActivity
import ie.imobile.extremepush.util.g
import java.io.IOException
import java.lang.ref.Reference
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.text.Collator
import java.util.Collections
import java.util.Random
import java.util.TreeSet
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import org.slf4j.Logger
import android.content.pm.ActivityInfo
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.sportsbook.android.auth.BiometricStateHolder
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import com.welbezo.sportsbook.android.common.ui.ext.applyStyleModifier
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.eventdetail.component.FullscreenOrientationEffect
import com.welbezo.sportsbook.android.eventdetail.component.PlayerControlsContent
import com.welbezo.sportsbook.android.kyc.ui.shared.StateExclusionContent
import com.welbezo.sportsbook.android.utils.data.store.BooleanPreferenceFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.core.module.Module

@JvmField
var imageVector: androidx.compose.ui.graphics.vector.ImageVector? = null
/**
 * Cached encrypted preferences shared by every accessor here. Only getEncryptedPrefs assigns it,
 * and while it stays null, each call tries to create it again.
 */
@JvmField
var encryptedPrefs: SharedPreferences? = null
/**
 * Editor of the cached preferences, set right after creation. migrateLegacyPrefs writes through it
 * with !!, so migration must not run before this is set.
 */
@JvmField
var prefsEditor: SharedPreferences.Editor? = null
/**
 * Assigned on each creation attempt in getEncryptedPrefs, just before the file is opened.
 */
@JvmField
var prefsFileName = ""

@JvmField
var launchIntent: Intent? = null

/**
 * As in the other accessors, the !! cannot meet null here: isStorageAvailable returns true only
 * when getEncryptedPrefs produced an instance. A missing key or unavailable storage both read as
 * false.
 */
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

fun getCurrentId(context: Context?): String? {
    // The Context held by the Reference in e.m_2 is tried before the argument. Because the
    // preferences instance is cached, the choice of context only matters for the call that first
    // creates it. If neither context gives storage, the result is "".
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

/**
 * Unlike the string getters that default to "", an absent key or unavailable storage gives null
 * here.
 */
fun getFallbackLocations(context: Context?): String? {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getString(
            "SHARED_FALLBACK_LOCATIONS",
            null
        )
    } else null
}

/**
 * Defaults to true, so a missing key or unavailable storage reads as enabled. isInAppEnabled
 * behaves the same way.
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

fun getIbeaconUuids(context: Context?): TreeSet<String> {
    return if (isStorageAvailable(context)) {
        val prefs = getEncryptedPrefs(context)!!
        // The stored set is copied into a new TreeSet ordered by a default-locale Collator. The
        // caller gets a sorted set it can change without touching the one read from preferences,
        // and an empty set when nothing is stored.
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

/**
 * The badge is stored as an Int and reads as 0 when absent. setInboxBadge only writes it after a
 * successful parse.
 */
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
 * Logging counts as on if either key is true. For example, admin false and shared true gives true.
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

fun getNotificationActivity(context: OnclickPushActivity?): String? {
    if (isStorageAvailable(context)) {
        val activity =
            if (isStorageAvailable(context)) getEncryptedPrefs(context)!!.getString(
                "SHARED_NOTIFICATION_ACTIVITY",
                null
            ) else null
        // An empty or null SHARED_NOTIFICATION_ACTIVITY falls back to main_activity, which
        // storeMainActivity writes. The result is null when both are absent.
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

fun getRegistrationIid(context: Context?): String? {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getString("registration_iid", "")
    } else ""
}

fun getSenderId(context: Context?): String? {
    val sender = if (isStorageAvailable(context)) {
        val prefs = getEncryptedPrefs(context)!!
        // sender_id wins when present. Its default is fallback_sender_id, which is itself "" when
        // absent. For example, if only fallback_sender_id "123" is stored, the result is "123".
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

fun getEncryptedPrefs(context: Context?): SharedPreferences? {
    // Creation happens once per process on success. Later calls return the cached instance
    // whatever context they pass.
    if (encryptedPrefs == null) {
        prefsFileName = "gcmlib_pref_encrypted"
        val keySpec: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
        try {
            // The master key comes from the Android keystore, created on first use, with
            // AES-256-GCM parameters.
            val masterKeyAlias = MasterKeys.getOrCreate(keySpec)
            encryptedPrefs = EncryptedSharedPreferences.create(
                prefsFileName,
                masterKeyAlias,
                context!!,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            prefsEditor = encryptedPrefs!!.edit()
            // isStorageAvailable re-enters getEncryptedPrefs, but encryptedPrefs is already set,
            // so it returns at once. Migration runs whenever the done flag is absent or false.
            val i = if (isStorageAvailable(context)) !getEncryptedPrefs(context)!!
                .getBoolean("SHARED_MIGRATION_ENCRYPTION_DONE", false) else true
            // Migration removes each legacy key after copying it. A later run finds the legacy
            // file emptied and copies nothing.
            if (i) {
                migrateLegacyPrefs(context)
            }
        } catch (e: GeneralSecurityException) {
            // Every failure is handed to g.d and swallowed. If creation failed, null is returned,
            // callers see false from isStorageAvailable, and the next call retries. If the failure
            // came during migration, the created instance stays cached.
            g.d("d", e.toString())
        } catch (e: IOException) {
            g.d("d", e.toString())
        } catch (e: Exception) {
            g.d("d", e.toString())
        }
    }
    return encryptedPrefs
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomDrawer(
    modifier: Modifier,
    bottomDrawerViewData: BottomDrawerViewData,
    onPrimaryClick: () -> Unit,
    enabled: Boolean,
    state: ModalBottomSheetState
) {
    val title = bottomDrawerViewData.title
    val description = bottomDrawerViewData.description
    val primary = bottomDrawerViewData.button.primary
    // The title, description and button text are derived here and handed to the sheet.
    BottomDrawerSheet(modifier, title, description, primary, onPrimaryClick, enabled, state)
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

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomDrawerSheet(
    modifier: Modifier,
    title: String,
    description: String,
    primaryButtonText: String,
    onPrimaryClick: () -> Unit,
    enabled: Boolean,
    state: ModalBottomSheetState
) {
    // The scrim is the theme background color at 75% opacity.
    val scrimColor = MaterialTheme.colors.background.copy(alpha = 0.75f)
    ModalBottomSheetLayout(
        sheetContent = {
            BottomDrawerSheetContent(modifier, title, description, onPrimaryClick, enabled, state, primaryButtonText)
        },
        sheetState = state,
        scrimColor = scrimColor,
        // The page behind the drawer is empty: only the sheet is drawn, over the scrim.
        content = {},
    )
}

/**
 * Reads as "1" when the key is absent or storage is unavailable.
 */
fun getSubscriptionStatus(context: Context?): String? {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getString("SHARED_SUBSCRIPTION_STATUS", "1")
    } else "1"
}

/**
 * Decodes an sRGB channel in 0..1 to linear light. It is linear below the 0.04045 knee and a 2.4
 * power curve above it. For example, 0.04 gives about 0.0031 and 0.5 gives about 0.214.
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

@Composable
fun BackHandledBackgroundBox(
    onBack: () -> Unit,
    onAction: () -> Unit
) {
    // The back callback is rebuilt only when onBack changes, so otherwise the same instance is
    // kept across recompositions.
    val backCallback = remember(onBack) { { onBack() } }
    BackHandler(onBack = backCallback)
    CommonBackgroundBoxComponent {
        StateExclusionContent(onBack, onAction)
    }
}

/**
 * Throws through !! if no UserManager service is returned.
 */
fun isUserUnlocked2(context: Context): Boolean {
    return context.getSystemService(UserManager::class.java)!!.isUserUnlocked
}

/** Moves every value of the old plain preferences file into the encrypted one. */
fun migrateLegacyPrefs(context: Context) {
    // This is the legacy unencrypted file, opened in private mode.
    val legacyPrefs = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
    if (legacyPrefs.all.isNotEmpty()) {
        // Each value is committed synchronously to the encrypted file before its key is removed
        // from the legacy file, so a key is dropped only after its copy has been written.
        for ((key, value1) in legacyPrefs.all) {
            g.d("d", "map values : $key: $value1")
            // Types are checked as Int, Boolean, Long, Float and Set in that order, and anything
            // else is cast to String?.
            if (value1 is Int) {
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
                // The set is treated as a set of strings, the only set type SharedPreferences
                // stores.
                @Suppress("UNCHECKED_CAST")
                prefsEditor!!.putStringSet(key, value1 as Set<String>).commit()
                legacyPrefs.edit().remove(key).apply()
            } else {
                prefsEditor!!.putString(key, value1 as String?).commit()
                legacyPrefs.edit().remove(key).apply()
            }
        }
    }
}

@Composable
fun VideoControlsOverlay(
    showControls: () -> Boolean,
    isPaused: Boolean,
    isMuted: Boolean,
    isFullscreen: Boolean,
    onPause: () -> Unit,
    onMute: () -> Unit,
    onFullscreen: () -> Unit
) {
    val shouldShow = showControls()
    // Keyed on shouldShow, so visible always equals the latest showControls() result. Calling
    // showControls here reads the controls state inside this composable.
    val visible = remember(shouldShow) { showControls() }
    AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
        PlayerControlsContent(isFullscreen, onMute, isMuted, onPause, isPaused, onFullscreen)
    }
}

@Composable
fun LiveStreamPlayer(
    streamUrl: String?,
    onStreamStopped: () -> Unit,
    onShowTopBarChange: (Boolean) -> Unit,
    scrollState: LazyListState
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // The context must be an Activity, or this cast throws ClassCastException.
    val activity = context as Activity
    // Set to the first composition time and reset whenever back locks portrait. It drives the
    // orientation release below.
    val startTime = remember { mutableStateOf(System.currentTimeMillis()) }
    val mutedState = remember { mutableStateOf(true) }
    val fullscreenState = remember { mutableStateOf(false) }
    val pausedState = remember { mutableStateOf(false) }
    val controlsVisibleState = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Release the orientation lock once the player has been shown for a while.
    if (startTime.value + 5000 < System.currentTimeMillis()) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }
    // Each new orientation shows the top bar only in portrait and turns fullscreen on only in
    // landscape.
    FullscreenOrientationEffect(onShowTopBarChange, configuration, fullscreenState)
    // The back callback below is enabled only in landscape.
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    val onBack: () -> Unit = remember(activity, onShowTopBarChange) {
        {
            // Locks the activity to portrait, shows the top bar and records the time of the lock.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            onShowTopBarChange(true)
            startTime.value = System.currentTimeMillis()
            fullscreenState.value = false
        }
    }
    BackHandler(enabled = isLandscape, onBack = onBack)
    // A null URL gives an empty MediaItem instead of failing.
    val mediaItem = if (streamUrl == null) MediaItem.Builder().build() else MediaItem.fromUri(streamUrl)
    // The player is built once per composition slot and then remembered.
    val player: ExoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            // remember has no key, so the media item from the first composition stays in the
            // player even if streamUrl changes later.
            setMediaItems(listOf(mediaItem))
            // Playback starts muted, scaled to fit, and plays as soon as it is ready.
            volume = 0.0f
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            prepare()
            playWhenReady = true
            // The listener is given the player itself.
            addListener(StreamPlayerListener(this))
        }
    }
    // The player follows the screen's lifecycle: it pauses with it and plays again on resume
    // unless the user paused it.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, player) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> player.pause()
                // Resume restarts playback only if the user has not paused through onPause, so a
                // user pause survives going to the background.
                Lifecycle.Event.ON_RESUME -> if (!pausedState.value) player.play()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    Box {
        // Any tap on the player area flips whether the overlay controls are shown.
        val onToggleControls: () -> Unit = remember { { controlsVisibleState.value = !controlsVisibleState.value } }
        val clickableModifier = Modifier.fillMaxSize().clickable(onClick = onToggleControls)
        val viewFactory: (Context) -> View = remember(context, player) {
            { factoryContext ->
                PlayerView(factoryContext).apply {
                    this.player = player
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                    )
                    // The built-in controller is off, and VideoControlsOverlay supplies the
                    // controls instead.
                    useController = false
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
            }
        }
        AndroidView(factory = viewFactory, modifier = clickableModifier)
        // The dispose lambda is rebuilt with the new callback when onStreamStopped changes.
        DisposableEffect(Unit) {
            // Keyed on Unit, this effect starts once, and its dispose runs when the Box leaves
            // composition. The player is released before onStreamStopped is called.
            onDispose {
                player.release()
                onStreamStopped()
            }
        }
        val showControls: () -> Boolean = remember { { controlsVisibleState.value } }
        val isPaused = pausedState.value
        val isMuted = mutedState.value
        val isFullscreen = fullscreenState.value
        val onPause: () -> Unit = remember(player) {
            {
                // The branch reads pausedState before flipping it. A paused player is played and
                // the flag becomes false, and the reverse otherwise.
                if (pausedState.value) player.play() else player.pause()
                pausedState.value = !pausedState.value
            }
        }
        val onMute: () -> Unit = remember(player) {
            {
                // The flag is flipped first and the volume follows the new value. mutedState
                // starts true to match the volume of 0 set when the player is built.
                mutedState.value = !mutedState.value
                player.volume = if (mutedState.value) 0.0f else 1.0f
            }
        }
        // The fullscreen toggle is rebuilt when the scope, scrollState, the configuration or the
        // activity changes.
        val onFullscreen: () -> Unit = remember(coroutineScope, scrollState, configuration, activity) {
            {
                // The scroll to the first item runs in its own coroutine and does not wait on the
                // orientation change.
                coroutineScope.launch { scrollState.scrollToItem(0) }
                // Landscape only when not yet full screen and currently portrait. Otherwise it
                // forces portrait and clears full screen.
                if (!fullscreenState.value && configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    fullscreenState.value = true
                } else {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    fullscreenState.value = false
                }
            }
        }
        VideoControlsOverlay(showControls, isPaused, isMuted, isFullscreen, onPause, onMute, onFullscreen)
    }
}

/**
 * The cast holds because the cached instance only ever comes from
 * EncryptedSharedPreferences.create here.
 */
fun setActivityState(context: Activity?, state: Boolean) {
    if (isStorageAvailable(context)) {
        (getEncryptedPrefs(context) as EncryptedSharedPreferences).edit().putBoolean("activity_state", state).apply()
    }
}

/**
 * Encodes a linear channel back to sRGB, the inverse of srgbToLinear. For example, 0.5 gives about
 * 0.7354 and 0.214 gives about 0.5.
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

fun setInboxBadge(context: Context?, badge: String?) {
    if (isStorageAvailable(context)) {
        val edit = getEncryptedPrefs(context)!!.edit()
        // Integer.parseInt throws NumberFormatException for null or text such as "3a". The stored
        // badge is then left unchanged and apply writes an empty edit.
        try {
            edit.putInt("SHARED_INBOX_BADGE", Integer.parseInt(badge))
        } catch (e: NumberFormatException) {
            g.d("d", "Failed to parse inbox badge")
        }
        edit.apply()
    }
}

/**
 * The exception needs a non-empty stack trace, or index 0 throws. For example, "load" gives class
 * "_COROUTINE.load", method "_", and the file and line of the exception's top frame.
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
        // The last-update time is stored in seconds and written in the same apply as the HTML.
        edit.putLong("SHARED_INBOX_LAST_UPDATED", System.currentTimeMillis() / 1000)
        edit.apply()
    }
}

fun setLastLocation(context: Context?, location: Location) {
    if (isStorageAvailable(context)) {
        val edit = getEncryptedPrefs(context)!!.edit()
        // Doubles are narrowed to Float. Near 53 degrees a float step is about 4e-6, so a stored
        // coordinate can read back off by up to about 2e-6.
        edit.putFloat("shared_location_latitude", location.latitude.toFloat())
        edit.putFloat("shared_location_longitude", location.longitude.toFloat())
        edit.apply()
    }
}

/** Registers the biometrics and auth singletons in this module. */
fun storeMainActivity(context: Context?) {
    // Only Activity contexts are stored, by class name. InboxActivity is skipped by name
    // comparison and OnclickPushActivity by exact class, so main_activity holds the last other
    // activity passed here.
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
 * A null context gives false. Otherwise the call creates or reuses the cached instance. A null
 * result trips the !!, and the exception is caught and turned into false, so every accessor here
 * takes its default branch.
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
        (getEncryptedPrefs(context) as EncryptedSharedPreferences).edit().putString("old_locations", locations).apply()
    }
}

fun setServerDeviceId(context: Context?, key: String?) {
    if (isStorageAvailable(context)) {
        (getEncryptedPrefs(context) as EncryptedSharedPreferences).edit().putString("server_device_id", key).apply()
    }
}

fun setCurrentId(context: Context?, id: String?) {
    // Picks a context the same way as getCurrentId. If neither gives storage, the id is not
    // written.
    val contextReference: Reference<*>? = ie.imobile.extremepush.e.m_2
    val pushContext: Context? = if (contextReference != null) contextReference.get() as Context? else null
    var preferences: SharedPreferences? = null
    if (isStorageAvailable(pushContext)) {
        preferences = getEncryptedPrefs(pushContext)
    } else if (isStorageAvailable(context)) {
        preferences = getEncryptedPrefs(context)
    }
    if (preferences != null) {
        (preferences as EncryptedSharedPreferences).edit().putString("SHARED_CURRENT_ID", id).apply()
    }
}

fun Modifier.styledBackground(styleable: CoreStyleable): Modifier {
    // The style fills the bounds without keeping the aspect ratio, and null is passed as the last
    // argument.
    val contentScale = ContentScale.FillBounds
    return this.applyStyleModifier(styleable.style, contentScale, null)
}

/**
 * Always throws, whatever the message, including null.
 */
fun throwIllegalArgument(message: String?) {
    throw IllegalArgumentException(message)
}

fun isSameValue(first: Int, second: Int): Boolean {
    return first == second
}

/** Blends two ARGB colors in linear light. */
fun interpolateColor(fraction: Float, startValue: Int, endValue: Int): Int {
    // Equal colors return unchanged without the conversion round trip, whose rounding could shift
    // a channel.
    if (startValue == endValue) {
        return startValue
    }
    // Alpha is interpolated on its plain 0..1 scale, while RGB is decoded to linear light first.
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
    // Channels are rounded and packed as ARGB. For example, blending opaque black 0xFF000000 and
    // white 0xFFFFFFFF at fraction 0.5 gives linear 0.5, encoded as about 0.7354, times 255 about
    // 187.5, so 188 and the result 0xFFBCBCBC.
    val alphaBits = Math.round(a * 255.0f) shl 24
    val rgbBits = (Math.round(red) shl 16) or alphaBits or (Math.round(green) shl 8)
    return Math.round(blue) or rgbBits
}

fun DataStore<Preferences>.booleanPreferenceFlow(
    key: Preferences.Key<Boolean>,
    defaultValue: Boolean
): Flow<Boolean> {
    val data = this.data
    // The returned flow is cold. Each collection starts its own collection of data and passes
    // every Preferences emission to a BooleanPreferenceFlow built with this flow's collector, the
    // key and the default.
    return flow { data.collect(BooleanPreferenceFlow(this, key, defaultValue)) }
}

/**
 * Reads as false when the key is absent or storage is unavailable.
 */
fun getActivityState(context: Context?): Boolean {
    return if (isStorageAvailable(context)) {
        getEncryptedPrefs(context)!!.getBoolean("activity_state", false)
    } else false
}

/**
 * Reads as "" when the key is absent or storage is unavailable, the same as the other server
 * strings.
 */
fun getServerAppKey(context: Context?): String? {
    return if (isStorageAvailable(context)) {
        val prefs = getEncryptedPrefs(context)!!
        prefs.getString("server_app_key", "")
    } else ""
}
