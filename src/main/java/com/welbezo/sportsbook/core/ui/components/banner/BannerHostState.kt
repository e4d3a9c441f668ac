/*
 * Holds the one banner on screen as Compose state, plus the continuation of the caller waiting on
 * it. showSuspending resolves any current banner, takes the mutex, publishes the new banner and
 * suspends. onResult or cancellation resumes the caller, clears the banner and releases the mutex,
 * so callers are served one at a time.
 */
package com.welbezo.sportsbook.core.ui.components.banner

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.welbezo.shared.ui.components.banners.BannerActionStyle
import com.welbezo.shared.ui.components.banners.BannerData
import com.welbezo.shared.ui.components.banners.BannerDuration
import com.welbezo.shared.ui.components.banners.BannerElevation
import com.welbezo.shared.ui.components.banners.BannerIcon
import com.welbezo.shared.ui.components.banners.BannerResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

@Stable
class BannerHostState {

    private val mutex = Mutex()

    private var pendingContinuation: CancellableContinuation<BannerResult>? = null

    val currentBanner = mutableStateOf<BannerData?>(null)

    fun dismissBanner() {
        onResult(BannerResult.Dismissed(null))
    }

    fun onResult(result: BannerResult) {
        // A result applies only to the banner with the same id, or to whichever banner is shown
        // when its id is null.
        if (currentBanner.value?.id == result.id || result.id == null) {
            // Resumes only a continuation that is still active, skipping one already completed or
            // cancelled.
            pendingContinuation?.takeIf { it.isActive }?.resume(result)
            currentBanner.value = null
            pendingContinuation = null
            if (mutex.isLocked) {
                mutex.unlock()
            }
        }
    }

    suspend fun showSuspending(banner: BannerData): BannerResult {
        // Resolves any banner already shown before waiting for the lock.
        onResult(BannerResult.Dismissed())
        // Held while a banner is shown and released in onResult or when the caller is cancelled, so
        // concurrent callers wait their turn.
        mutex.lock()
        return suspendCancellableCoroutine { continuation ->
            pendingContinuation = continuation
            currentBanner.value = banner
            continuation.invokeOnCancellation {
                // Identity check stops a late cancellation from clearing a newer banner that has
                // taken over.
                if (pendingContinuation === continuation) {
                    pendingContinuation = null
                    currentBanner.value = null
                    if (mutex.isLocked) {
                        mutex.unlock()
                    }
                }
            }
        }
    }

    @Suppress("unused")
    suspend fun showBanner(
        message: String,
        actionLabel: String? = null,
        icon: BannerIcon = BannerIcon.Error,
        actionStyle: BannerActionStyle = BannerActionStyle.Close,
        duration: BannerDuration = BannerDuration.Short,
        id: String? = null,
        ): BannerResult = showSuspending(
        BannerData(
            id,
            message,
            actionLabel?.takeIf { label -> label.isNotBlank() },
            duration, icon,
            actionStyle,
            BannerElevation.Elevated,
        ),
    )
}
