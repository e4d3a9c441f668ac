/*
 * Gathers the deep-link entry points behind one object. Each public method passes its argument
 * unchanged to one injected use case or domain action. handleDeepLink returns whatever
 * DeepLinkUseCase yields and passes onError through unchanged. handleColdStartUrl runs link setup
 * inside the background helper.
 */
package com.welbezo.shared.deeplink

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.background
import com.welbezo.shared.deeplink.domain.repository.DeeplinkDomainActions
import com.welbezo.shared.deeplink.usecases.AppsFlyerDeepLinkAttributes
import com.welbezo.shared.deeplink.usecases.DeepLinkUseCase
import com.welbezo.shared.deeplink.usecases.HandleUriLink
import com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import org.koin.core.context.GlobalContext

class DeeplinkService(private val deepLinkUseCase: DeepLinkUseCase, private val handleUriLink: HandleUriLink, private val shareableLinkDomainActions: ShareableLinkDomainActions, private val deeplinkDomainActions: DeeplinkDomainActions): CoreInteractor() {


    fun handleDeepLink(clickEvent: String, onError: (NotificationData?) -> Unit): AppsFlyerDeepLinkAttributes? {
        return deepLinkUseCase.invoke(clickEvent, onError)
    }

    fun handleUri(uri: String) {
        handleUriLink.invoke(uri)
    }

    fun handleColdStartUrl(data: String) {
        background {
            shareableLinkDomainActions.setupLinkData(data)
        }
    }

    fun saveAcquisitionOfferCode(offerCode: String) {
        deeplinkDomainActions.cacheActualDeeplinkOfferCode(offerCode)
    }

    companion object {
        /**
         * Resolves the instance from Koin's global container, so Koin must already be started with
         * a DeeplinkService definition; otherwise this call throws.
         */
        fun get(): DeeplinkService = GlobalContext.get().get()
    }
}
