/*
 * Decodes an AppsFlyer click event JSON into deep link attributes, and decodes any bets JSON
 * embedded in its value into a betslip container. Bet handling, analytics and shared-betslip setup
 * are started in the background, so the call returns without waiting for them. The returned
 * attributes take their promo code and destination from the container when one was decoded. Any
 * parse failure returns null. A result whose value is exactly "/acquisition" also caches its
 * deeplinkSub2 as a voucher code.
 */
package com.welbezo.shared.deeplink.usecases

import com.welbezo.shared.core.background
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.deeplink.domain.repository.DeeplinkDomainActions
import com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

class DefaultDeepLinkUseCase(
    private val deepLinkAnalyticsUseCase: DeepLinkAnalyticsUseCase,
    private val handleBetslipDeeplinkUseCase: HandleBetslipDeeplinkUseCase,
    private val createBetslipDeepLinkErrorUseCase: CreateBetslipDeepLinkErrorUseCase,
    private val shareableLinkDomainActions: ShareableLinkDomainActions,
    private val deeplinkDomainActions: DeeplinkDomainActions,
    private val logbook: Logbook,
) : DeepLinkUseCase {
    /**
     * Unknown keys are ignored so extra payload fields do not fail decoding, and lenient mode
     * accepts loosely formatted JSON.
     */
    private val json =
        Json {
            ignoreUnknownKeys = true
            isLenient = true
        }

    /**
     * Returns the decoded container, or null when there are no attributes, no bets marker or a
     * decoding failure. A decoding failure is reported through onPlaceBetError instead of being
     * thrown.
     */
    private fun addToBetslip(
        attributes: AppsFlyerDeepLinkAttributes?,
        onPlaceBetError: (NotificationData?) -> Unit,
    ): BetslipDeepLinkDataContainer? {
        var betslip: BetslipDeepLinkDataContainer? = null
        if (attributes != null) {
            // Failures while reporting a decoding error are ignored
            runCatching {
                try {
                    val value = attributes.value
                    // A value without the "bets": marker is skipped silently and yields null, with
                    // no error callback.
                    if (value != null && value.contains(BETS_JSON)) {
                        val container = json.decodeFromString<BetslipDeepLinkDataContainer>(value)
                        // The container is kept even when its bets list is null, so its promo code
                        // and destination still reach the caller.
                        betslip = container
                        container.bets?.let {
                            // Bet handling is launched without waiting, so the betslip is returned
                            // before the repository has stored the selections.
                            background {
                                handleBetslipDeeplinkUseCase(
                                    it,
                                    value,
                                    onPlaceBetError,
                                )
                            }
                        }
                    }
                } catch (e: SerializationException) {
                    logbook.d { "Unable to retrieve bets from deeplink - ${e.message}" }
                    // The caller receives an error notification built from 0, the decoding message
                    // and the raw value.
                    onPlaceBetError(
                        createBetslipDeepLinkErrorUseCase.invoke(
                            0,
                            DECODING_ERROR,
                            attributes.value,
                        ),
                    )
                } catch (e: IllegalArgumentException) {
                    logbook.d { "Unable to retrieve bets from deeplink - ${e.message}" }
                    onPlaceBetError(
                        createBetslipDeepLinkErrorUseCase.invoke(
                            0,
                            DECODING_ERROR,
                            attributes.value,
                        ),
                    )
                } catch (e: Throwable) {
                    logbook.d { "Unable to retrieve bets from deeplink - ${e.message}" }
                    onPlaceBetError(
                        createBetslipDeepLinkErrorUseCase.invoke(
                            0,
                            DECODING_ERROR,
                            attributes.value,
                        ),
                    )
                }
            }
        }
        return betslip
    }

    /**
     * Nothing is set up unless deeplinkSub1 is present; it is the only input passed to the link
     * setup.
     */
    private suspend fun setupSharedBetslip(attributes: AppsFlyerDeepLinkAttributes?) {
        attributes?.deeplinkSub1?.let {
            shareableLinkDomainActions.setupLinkData(it)
        }
    }

    override operator fun invoke(
        clickEvent: String,
        onPlaceBetError: (NotificationData?) -> Unit,
    ): AppsFlyerDeepLinkAttributes? {
        return try {
            // The text is first parsed into a JSON element with default settings, and only the
            // step to attributes uses the lenient, key-ignoring decoder. A malformed payload
            // therefore still throws, and is caught below.
            val attributes =
                json.decodeFromJsonElement<AppsFlyerDeepLinkAttributes>(
                    Json.decodeFromString(clickEvent),
                )
            val mergeAttributes = addToBetslip(attributes, onPlaceBetError)
            // Both tasks run in the background, and analytics receives the decoded container, or
            // null.
            background { deepLinkAnalyticsUseCase(attributes, mergeAttributes) }
            background { setupSharedBetslip(attributes) }
            // When a container exists, its promoCode and destination replace the attributes'
            // values, even if they are null in the container.
            mergeAttributes?.let {
                attributes.copy(
                    promoCode = it.promoCode,
                    destination = it.destination,
                )
            } ?: attributes
        } catch (e: SerializationException) {
            // Every failure path logs and returns null, so no analytics or betslip work is
            // started.
            logbook.d { "Unable to retrieve deep link clickEvent attributes - ${e.message}" }
            null
        } catch (e: IllegalArgumentException) {
            logbook.d { "Unable to retrieve deep link clickEvent attributes - ${e.message}" }
            null
        } catch (e: Throwable) {
            logbook.d { "Unable to retrieve deep link clickEvent attributes - ${e.message}" }
            null
        }.also {
            // This check runs on the result of both the success and failure branches; a null
            // result skips it.
            if (it?.value == "/acquisition") {
                deeplinkDomainActions.cacheVoucherCode(it.deeplinkSub2)
            }
        }
    }

    companion object {
        const val DECODING_ERROR = "Failed to decode bets from deep_link_value"
        /**
         * The quotes and colon are part of the marker, so a bare word "bets" in the value does not
         * match.
         */
        const val BETS_JSON = "\"bets\":"
    }
}
