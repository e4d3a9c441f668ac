/*
 * Turns share and wager-toggle inputs into effects for a shared betslip screen. On ShareClicked it
 * reads the staged betslip and the feature config to pick a preview image and title, records the
 * share start, then builds a parameter map for AppsflyerDeepLinkGeneratorDelegate. The generated
 * URL reaches the caller only through the consumer callback as a Share action. ToggleWager just
 * flips the caller-owned visibleWagerToggle flow, so whoever created the handler sees the new
 * value.
 */
package com.welbezo.shared.shareablebetslip

import com.welbezo.shared.cards.domain.data.source.MyBetsBadgeSourceData
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.extensions.mapOfNotNull
import com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.shareablebetslip.analytics.TrackShareStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ShareableBetslipActionHandler(
    consumerDelegate: (ShareableBetslipConsumerActions) -> Unit,
    private val shareableLinkDomainActions: ShareableLinkDomainActions,
    private val coroutineScope: CoroutineScope,
    private val visibleWagerToggle: MutableStateFlow<Boolean>,
    private val trackShareStarted: TrackShareStarted,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : InteractorActionHandler<ShareableBetslipConsumerActions, ShareableBetslipActionInputs> {

    /**
     * This is the only output channel: every Share action produced by handleAction goes through
     * this callback.
     */
    override val consumer: (ShareableBetslipConsumerActions) -> Unit = consumerDelegate

    /**
     * Builds and delivers the shareable URL by first generating an AppsFlyer deep link that includes the betslip data.
     * iOS: generateShareLinkIos is non-suspend — called directly.
     * Other platforms: generateShareLink is suspend — runs in coroutineScope.launch.
     * Both paths deliver the URL via ShareableBetslipConsumerActions.Share.
     */
    override fun handleAction(input: ShareableBetslipActionInputs) {
        when (input) {
            ShareableBetslipActionInputs.ShareClicked -> {
                // A null staged betslip is handled: isFairPlay becomes false and the title falls
                // through to the mivoRio message branch.
                val sprBetslip = shareableLinkDomainActions.getStaged()
                val config =
                    featureConfigDomainActions.configurations.createShareableBetslipConfig
                // Fair play sharing applies to open bets and to won or cashed-out bets
                val isFairPlay = sprBetslip?.fairPlayBadge != null && (sprBetslip.badge == null || sprBetslip.badge is MyBetsBadgeSourceData.CashedOut || sprBetslip.badge is MyBetsBadgeSourceData.Won)
                val previewImage = if (isFairPlay) {
                    config.fairPlayPreviewImage
                } else {
                    config.previewImage
                }
                // Title choice: a badge with fair play uses the won or cash-out message, a badge
                // without fair play uses settledBetShareMessage, no badge with fair play uses the
                // fair-play mivoRio message, and otherwise mivoRioShareMessage; a null or empty
                // result becomes the default text.
                val previewTitle =
                    if (sprBetslip?.badge != null) {
                        if (isFairPlay) {
                            val betShareMessage = if (sprBetslip.badge is MyBetsBadgeSourceData.Won) {
                                val badgeMessage = config.fairPlayWonBetShareLeagueMessage
                                if (badgeMessage != null) {
                                    // A league-specific message overrides the generic one; if the
                                    // league has no entry in the map, the generic
                                    // fairPlayWonBetShareMessage is used.
                                    badgeMessage[sprBetslip.league ?: ""]
                                        ?: config.fairPlayWonBetShareMessage
                                } else config.fairPlayWonBetShareMessage
                            } else {
                                val badgeMessage = config.fairPlayCashOutBetShareLeagueMessage
                                if (badgeMessage != null) {
                                    badgeMessage[sprBetslip.league ?: ""]
                                        ?: config.fairPlayCashOutBetShareMessage
                                } else config.fairPlayCashOutBetShareMessage
                            } ?: ""
                            // The placeholder takes payout, or cashedOut when payout is empty; for
                            // example, payout "" and cashedOut "12.50" turns "{insert_payout}"
                            // into "12.50".
                            betShareMessage.replace("{insert_payout}", sprBetslip.payout.ifEmpty { sprBetslip.cashedOut })
                        } else {
                            config.settledBetShareMessage
                        }
                    } else {
                        if (isFairPlay) {
                            val mivoRioShareMessage = config.fairPlayMivoRioShareMessage ?: ""
                            mivoRioShareMessage.replace("{insert_payout}", sprBetslip?.payout ?: "")
                        } else {
                            config.mivoRioShareMessage
                        }
                    }?.ifEmpty {
                        "Get in on this action."
                    } ?: "Get in on this action."
                // Tracking runs before link generation, so a share start is recorded even when no
                // URL is later delivered.
                trackShareStarted(sprBetslip)

                val sharedByConfig = featureConfigDomainActions.configurations.sharedByConfig
                // Null when the feature is disabled or the tag is empty; in that case the staged
                // JSON, the deep-link map and the final URL all get no sharedBy value.
                val validSharedBy = sharedByConfig.sharedByTag
                    .takeIf { it.isNotEmpty() && sharedByConfig.enabled }

                val staged = shareableLinkDomainActions.getStagedBetslipJson(
                    sharedFrom = validSharedBy
                )

                val deepLinkMap = mapOfNotNull(
                    "deep_link_value" to "consume-betslip",
                    "deep_link_sub1" to staged,
                    "deep_link_sub2" to validSharedBy,
                    "af_force_deeplink" to "true",
                    "deep_link_value" to "consume-betslip",
                    "af_og_image" to previewImage,
                    "af_og_title" to previewTitle,
                    "af_og_description" to config.rgText,
                    "pid" to "share_bet"
                )
                // Appends an optional sharedBy query parameter to the generated url
                val enhanceUrl: (String) -> String = { url ->
                    buildString {
                        append(url)
                        // For a generated url U and tag T the result is U?sharedBy=T; with no
                        // valid tag, U is returned unchanged.
                        validSharedBy?.let {
                            append("?")
                            append("sharedBy=$it")
                        }
                    }
                }
                // iOS uses a non-suspending generator with a callback; other platforms need a
                // coroutine for the suspending one.
                if (NativeExtensionsAndroid.isIos()) {
                    AppsflyerDeepLinkGeneratorDelegate.generateShareLinkIos(deepLinkMap) { url ->
                        val shareUrl = enhanceUrl(url)
                        // The config is read again inside the callback, so the share text and
                        // sheet title reflect the configuration at delivery time.
                        val shareConfig = featureConfigDomainActions.configurations.createShareableBetslipConfig
                        // An empty share text is sent as null rather than as an empty string.
                        val shareText = shareConfig.shareText?.ifEmpty { null }
                        consumer(
                            ShareableBetslipConsumerActions.Share(
                                shareUrl,
                                shareText,
                                featureConfigDomainActions.configurations.createShareableBetslipConfig.shareSheetTitle
                            )
                        )
                    }
                } else {
                    // The launch returns at once, so handleAction finishes before the URL exists;
                    // the Share action arrives later from within coroutineScope.
                    coroutineScope.launch {
                        AppsflyerDeepLinkGeneratorDelegate.generateShareLink(deepLinkMap) { url ->
                            if (!url.isBlank()) {
                                val shareUrl = enhanceUrl(url)
                                val shareConfig = featureConfigDomainActions.configurations.createShareableBetslipConfig
                                val shareText = shareConfig.shareText?.ifEmpty { null }
                                consumer(
                                    ShareableBetslipConsumerActions.Share(
                                        shareUrl,
                                        shareText,
                                        featureConfigDomainActions.configurations.createShareableBetslipConfig.shareSheetTitle
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // Writes the inverted current value back into the flow shared with the handler's
            // creator.
            ShareableBetslipActionInputs.ToggleWager ->
                visibleWagerToggle.value = !visibleWagerToggle.value
        }
    }
}
