/*
 * Returns a value computed from $id by the branch $mapping selects. Mappings 0 and 1 pass $id as
 * container data to the carousel or hero pageCount; any other mapping treats $id as a String.
 */
package com.welbezo.shared.cards;

import com.welbezo.shared.casino.model.CasinoTileContainerViewData;

import kotlin.jvm.functions.Function0;

/** No-argument lambdas of the containers; {@code $mapping} selects the body. */
public final class ContainerSupplier implements Function0 {
    /**
     * Holds CasinoTileContainerViewData for mappings 0 and 1; otherwise the cast there throws
     * ClassCastException.
     */
    public final Object $id;
    public final int $mapping;

    public ContainerSupplier(Object id, int mapping) {
        this.$mapping = mapping;
        this.$id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$mapping) {
            case 0:
                return CarouselContainerKt.pageCount((CasinoTileContainerViewData) this.$id);
            case 1:
                return HeroContainerKt.pageCount((CasinoTileContainerViewData) this.$id);
            default:
                return ((StreamingPipService.Companion) null).createParameters((String) this.$id);
        }
    }
}
