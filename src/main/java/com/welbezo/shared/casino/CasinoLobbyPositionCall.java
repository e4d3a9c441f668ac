/*
 * Fixes a lobby container position at construction and, given a domain item at invoke time, asks
 * DefaultConstructLobbyDisplayItemUseCase for a launch key for that item at that position.
 */
package com.welbezo.shared.casino;

import com.welbezo.shared.casino.domain.model.CategoryItemDomainData;
import com.welbezo.shared.casino.model.CasinoContainerPosition;
import com.welbezo.shared.models.domain.casino.CasinoContainerItem;

import kotlin.jvm.functions.Function1;

/** Deferred call into DefaultConstructLobbyDisplayItemUseCase keyed by a container position. */
public final class CasinoLobbyPositionCall implements Function1 {
    public final CasinoContainerPosition position;
    /**
     * Kind 0 treats the invoke argument as a game domain item; any other value treats it as
     * category data.
     */
    public final int kind;

    public CasinoLobbyPositionCall(CasinoContainerPosition position, int k) {
        kind = k;
        this.position = position;
    }

    @Override
    public final Object invoke(Object domainItem) {
        switch (kind) {
            case 0:
                CasinoContainerPosition pos = position;
                // Kind and argument type must agree: the cast is unchecked, so a category passed
                // to a kind-0 instance fails with ClassCastException.
                CasinoContainerItem.CasinoGameDomainItem gameItem = (CasinoContainerItem.CasinoGameDomainItem) domainItem;
                return DefaultConstructLobbyDisplayItemUseCase.gameLaunchKey(pos, gameItem);
            default:
                CasinoContainerPosition categoryPos = position;
                CategoryItemDomainData category = (CategoryItemDomainData) domainItem;
                return DefaultConstructLobbyDisplayItemUseCase.categoryLaunchKey(categoryPos, category);
        }
    }
}
