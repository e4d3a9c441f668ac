/*
 * Holds a ContainerComponent and, when invoked, has either the container widget use case or the
 * casino lobby use case describe it, as the construction-time index decides.
 */
package com.welbezo.shared.broker.sportsbook.casino.usecase;

import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem;
import com.welbezo.shared.casino.domain.usecase.DefaultCreateCasinoLobbyUseCase;

import kotlin.jvm.functions.Function0;

public final class ContainerComponentFunction implements Function0 {
    public final CasinoLayoutTemplateSourceItem.ContainerComponent component;
    // Selects which use case's message the lambda produces
    public final int index;

    public ContainerComponentFunction(CasinoLayoutTemplateSourceItem.ContainerComponent containerComponent, int index) {
        this.index = index;
        this.component = containerComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 selects the container widget helper; every other index, negative ones included,
        // selects the lobby helper.
        switch (this.index) {
            case 0:
                return DefaultCreateContainerWidgetSourceDataUseCase.describeContainerComponent(this.component);
            default:
                return DefaultCreateCasinoLobbyUseCase.describeContainerComponent(this.component);
        }
    }
}
