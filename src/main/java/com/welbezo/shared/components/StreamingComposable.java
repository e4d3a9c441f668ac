/*
 * Packages streaming view data, a PlayerType, a click callback and an N value so a streaming
 * component can be recomposed through a Function2. invoke casts both arguments before the switch,
 * so every id requires a Composer and an Integer. Id 0 passes the fields to
 * CommonEventStreamingComponentKt and returns its result; every other id calls h.g and returns
 * Unit.INSTANCE.
 */
package com.welbezo.shared.components;

import androidx.compose.foundation.lazy.N;
import androidx.compose.runtime.Composer;

import com.welbezo.domain.videostreaming.models.PlayerType;
import com.welbezo.shared.eventdetail.StreamingViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StreamingComposable implements Function2 {
    public final int $id;
    public final int $o$$changed;
    public final N lazyList;
    public final Function1 onClick;
    public final PlayerType videoStream;
    public final StreamingViewData streamingData;

    /**
     * The last parameter, i2, is the id, while i holds the changed flags.
     */
    public StreamingComposable(StreamingViewData streamingViewData, PlayerType playerType, Function1 function1, N lazyListState, int i, int i2) {
        this.$id = i2;
        this.streamingData = streamingViewData;
        this.videoStream = playerType;
        this.onClick = function1;
        this.lazyList = lazyListState;
        this.$o$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$id;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                return CommonEventStreamingComponentKt.callCommonEventStreamingComponent(this.streamingData, this.videoStream, this.onClick, this.lazyList, this.$o$$changed, composer, num.intValue());
            default:
                // The value of this unboxing is not used, but it throws NullPointerException if
                // the second argument is null.
                num.intValue();
                // The stored flags get their lowest bit set before d.f0 processes them; the
                // caller's Integer takes no part in this.
                int updatedFlags = androidx.compose.runtime.d.f0(this.$o$$changed | 1);
                androidx.camera.core.impl.utils.executor.h.g(this.streamingData, this.videoStream, this.onClick, this.lazyList, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
