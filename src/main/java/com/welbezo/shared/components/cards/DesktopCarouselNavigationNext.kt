/*
 * Animates the pager one page forward from its current page, suspending during the scroll.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.pager.PagerState

private suspend fun desktopCarouselNavigationNext(pagerState: PagerState) {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
