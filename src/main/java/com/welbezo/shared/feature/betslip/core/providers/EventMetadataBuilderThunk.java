/*
 * Binds an event metadata provider, the event data and a fixed index into a raw Kotlin
 * one-argument function that runs one builder step of DefaultEventMetadataProvider on the builder
 * it receives. Every step gets the same provider and event data, so one pair can yield several
 * step functions that differ only in index.
 */
package com.welbezo.shared.feature.betslip.core.providers;

import com.welbezo.shared.betslip.core.domain.models.BetEventData;
import com.welbezo.shared.commonui.components.TextGroupRowViewDataBuilder;
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;

import kotlin.jvm.functions.Function1;

// Applies the event metadata builder step chosen by index.
public final class EventMetadataBuilderThunk implements Function1 {

    public final BetEventData eventData;

    public final DefaultEventMetadataProvider provider;

    public final int index;

    public EventMetadataBuilderThunk(DefaultEventMetadataProvider defaultEventMetadataProvider,
                                     BetEventData betEventData, int i) {
        this.index = i;
        this.provider = defaultEventMetadataProvider;
        this.eventData = betEventData;
    }

    /**
     * Shorthand for index 2, the row step. The three-argument constructor reaches the same step
     * with 2 or any index other than 0 and 1.
     */
    public EventMetadataBuilderThunk(DefaultEventMetadataProvider defaultEventMetadataProvider,
                                     BetEventData betEventData) {
        this.index = 2;
        this.eventData = betEventData;
        this.provider = defaultEventMetadataProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return DefaultEventMetadataProvider.configureEventNameGroup(this.provider, this.eventData,
                                                                            (TextGroupViewDataBuilder)
                                                                                    obj);
            case 1:
                return DefaultEventMetadataProvider.configureEventNameItem(this.provider, this.eventData,
                                                                           (TextItemViewDataBuilder)
                                                                                   obj);
            default:
                // This step takes the event data before the provider, the reverse of the two steps
                // above it.
                return DefaultEventMetadataProvider.configureRow(this.eventData, this.provider,
                                                                 (TextGroupRowViewDataBuilder)
                                                                         obj);
        }
    }
}
