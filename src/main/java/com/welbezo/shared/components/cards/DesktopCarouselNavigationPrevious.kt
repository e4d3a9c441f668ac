/*
 * Animates the pager one page back from its current page, suspending during the scroll.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.pager.PagerState

private suspend fun desktopCarouselNavigationPrevious(pagerState: PagerState) {
    pagerState.animateScrollToPage(pagerState.currentPage - 1)
}
