package com.welbezo.shared.components.cards

/**
 * Suspends while it passes the deeplink unchanged to the given handler.
 */
private suspend fun renderCarouselCardDeeplink7(handleDeeplink: suspend (url: String) -> Unit, deeplink: String) {
    handleDeeplink(deeplink)
}
