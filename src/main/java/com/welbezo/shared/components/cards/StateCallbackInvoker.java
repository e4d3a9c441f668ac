/*
 * Binds a captured state to a one-argument callback: invoke casts its argument to what the
 * selected handler needs and passes it with state. Kind 0 calls onPositioned, 1 calls
 * onChapterImageError, and any other kind calls updatePreviousSearchState with a Boolean.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.runtime.q0;
import androidx.compose.ui.layout.w;

import kotlin.jvm.functions.Function1;

// Function1 that passes its argument, together with a captured state,
// to the callback selected by kind.
public final class StateCallbackInvoker implements Function1 {
    public final q0 state;
    public final int kind;

    public StateCallbackInvoker(q0 state, int tag) {
        kind = tag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: return TopPropMarketPagerComponentKt$TopPropMarketPagerComponent$3$1$1$1$1$1.onPositioned(state, (w) p1);
            case 1: return ChapterCardKt.onChapterImageError(state, (coil3.compose.e) p1);
            default: {
                // Unboxing throws NullPointerException for a null p1 and ClassCastException for a
                // non-Boolean one.
                boolean value = (Boolean) p1;
                return SearchSectionCardComponentKt.updatePreviousSearchState(state, value);
            }
        }
    }
}
