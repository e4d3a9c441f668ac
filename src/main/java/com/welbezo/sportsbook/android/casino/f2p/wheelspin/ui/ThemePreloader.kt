/*
 * Preloads every asset of a wheel-spin theme before it is shown and reports progress through a
 * shared view state. Each asset becomes a CompletableDeferred: images are enqueued with Coil, and
 * Lottie files are built with LottieCompositionFactory, with their listeners bridged into the
 * deferred. All deferreds are then awaited together. Full success sets the state to Loaded, while
 * the first failure cancels the rest and is passed to onError unless it is a cancellation.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import coil.Coil
import coil.size.Size
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.shared.core.ViewState
import com.welbezo.sportsbook.android.common.ui.ext.buildImageRequest
import com.welbezo.sportsbook.android.ui.ext.toDrawableRes
import com.welbezo.sportsbook.android.ui.ext.toLottieRes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import timber.log.Timber

public object ThemePreloader {
    /**
     * Suspends until every kept asset has loaded or one has failed. The caller owns viewState,
     * which this method writes.
     */
    suspend fun CoroutineScope.preload(
        theme: WheelSpinTheme,
        onError: (Throwable) -> Unit,
        viewState: MutableState<ViewState<Unit, Throwable>>,
        context: Context,
    ) {
        // This is set before any work starts, and on failure it is left as Loading because only
        // the success path writes Loaded.
        viewState.value = ViewState.Loading()

        val deferredList =
            theme.assets
                // Skip resource images that have no drawable
                .filter {
                    // Only a ResourceImage whose non-null resource maps to drawable id 0 is
                    // dropped. A null resource and every other asset type are kept.
                    if (it is CoreAsset.ResourceImage) {
                        it.resource?.let { res ->
                            res.toDrawableRes() != 0
                        } ?: true
                    } else {
                        true
                    }
                }
                .map { asset ->
                    when (asset) {
                        is CoreAsset.Image -> {
                            val isVectorResource =
                                asset is CoreAsset.ResourceImage &&
                                    asset.resource.toDrawableRes() == 0
                            if (isVectorResource) {
                                // An already completed deferred lets this asset pass awaitAll at
                                // once without starting any load.
                                return@map CompletableDeferred<Unit>().apply {
                                    complete(Unit)
                                }
                            } else {
                                // Size.ORIGINAL loads at full resolution instead of a
                                // view-dependent size. Bridges the request's listener into a
                                // deferred: success completes it, an error fails it with the cause.
                                CompletableDeferred<Unit>().also { deferred ->
                                    val request = Coil.imageLoader(context).enqueue(
                                        asset.buildImageRequest(context)
                                            .size(Size.ORIGINAL)
                                            .listener(
                                                onCancel = { deferred.cancel() },
                                                onError = { _, result -> deferred.completeExceptionally(result.throwable) },
                                                onSuccess = { _, _ -> deferred.complete(Unit) },
                                            )
                                            .build(),
                                    )
                                    // A deferred cancelled while its request runs stops the request.
                                    deferred.invokeOnCompletion { request.dispose() }
                                }
                            }
                        }

                        is CoreAsset.Lottie -> {
                            // Completes when the composition is parsed and fails with the parser's
                            // cause, so awaitAll sees Lottie assets the same way it sees images.
                            CompletableDeferred<Unit>().also { deferred ->
                                val copmpositionResult =
                                    LottieListener<LottieComposition> { composition ->
                                        deferred.complete(Unit)
                                    }
                                val failureResult =
                                    LottieListener<Throwable> { cause ->
                                        deferred.completeExceptionally(cause)
                                    }
                                val compositionResult =
                                    when (asset) {
                                        is CoreAsset.ResourceLottie -> {
                                            LottieCompositionFactory.fromRawRes(
                                                context,
                                                asset.resource.toLottieRes(),
                                            )
                                        }

                                        is CoreAsset.UriLottie -> {
                                            LottieCompositionFactory.fromUrl(context, asset.uri)
                                        }
                                    }!!
                                // Both listeners are on the same task, so whichever result arrives
                                // first settles the deferred.
                                compositionResult.addListener(copmpositionResult)
                                compositionResult.addFailureListener(failureResult)

                                // Runs on success, failure or cancellation alike, so the task no
                                // longer points at this deferred after it settles.
                                deferred.invokeOnCompletion {
                                    compositionResult.removeListener(copmpositionResult)
                                    compositionResult.removeFailureListener(failureResult)
                                }
                            }
                        }
                    }
                }
        // awaitAll fails as soon as any deferred fails, and runCatching catches that failure
        // together with a CancellationException.
        runCatching {
            deferredList.awaitAll()
            viewState.value = ViewState.Loaded(Unit)
        }.onFailure { throwable ->
            Timber.e("PreloadTheme Error: ${throwable.message}")

            // Cancelling the leftovers triggers their invokeOnCompletion handlers, which dispose
            // pending image requests and detach the Lottie listeners.
            deferredList.forEach {
                it.cancel()
            }

            // A cancellation, whether of a deferred or of the calling coroutine, is logged but
            // never reported to onError.
            if (throwable !is CancellationException) {
                onError(throwable)
            }
        }
    }
}
