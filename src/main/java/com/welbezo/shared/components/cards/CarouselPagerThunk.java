/*
 * Binds a coroutine scope and a pager state into a no-argument action that moves the carousel
 * pager one page forward or back, as chosen by mode.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.foundation.pager.b0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class CarouselPagerThunk implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final b0 pagerState;

    public CarouselPagerThunk(CoroutineScope scope, b0 pagerState, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // Mode 0 scrolls to the next page. Every other mode value scrolls to the previous one, so
        // only 0 selects forward.
        switch (this.mode) {
            case 0:
                return CarouselComponentKt.scrollNextPage(this.scope, this.pagerState);
            default:
                return CarouselComponentKt.scrollPreviousPage(this.scope, this.pagerState);
        }
    }
}
