/*
 * Packs several one-argument lambdas that share one captured int into a single class, with kind
 * selecting the body. Most branches pair value with a casino game or category item to match it or
 * derive an id from it. Others pass value to a pixel offset, animation offset or keyframe setup,
 * and the last branch throws an index error that names value.
 */
package com.welbezo.shared.broker.sportsbook.transactions.usecases;

import androidx.compose.animation.core.Y;

import com.welbezo.shared.cards.generator.CasinoCmsWidgetCardGenerator;
import com.welbezo.shared.casino.domain.model.CategoryItemDomainData;
import com.welbezo.shared.casinogames.domain.actions.DefaultCasinoGamesDomainActions;
import com.welbezo.shared.header.EventCollapsableHeaderKt;
import com.welbezo.shared.models.domain.casino.CasinoContainerItem;
import com.welbezo.shared.ui.components.animations.AnimationsKt;
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicatorsKt;

import kotlin.jvm.functions.Function1;

public final class TransactionItemMapper implements Function1 {
    // Selects which lambda body invoke runs
    public final int kind;
    public final int value;

    /**
     * Argument order differs from field order: the first int becomes value and the second becomes
     * kind, so new TransactionItemMapper(42, 3) calls categoryCardId with 42.
     */
    public TransactionItemMapper(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DefaultGenerateTransactionItemDomainDataUseCase.matchesGameId(this.value, (CasinoContainerItem.CasinoGameDomainItem) obj);
            case 1:
                return DefaultGenerateV2TransactionDomainDataUseCase.matchesCasinoGameId(this.value, (CasinoContainerItem.CasinoGameDomainItem) obj);
            case 2:
                return CasinoCmsWidgetCardGenerator.gameCardId(this.value, (CasinoContainerItem.CasinoGameDomainItem) obj);
            case 3:
                return CasinoCmsWidgetCardGenerator.categoryCardId(this.value, (CategoryItemDomainData) obj);
            case 4:
                return DefaultCasinoGamesDomainActions.matchesGameById(this.value, (CasinoContainerItem.CasinoGameDomainItem) obj);
            case 5:
                return DefaultCasinoGamesDomainActions.matchesAvailableGameById(this.value, (CasinoContainerItem.CasinoGameDomainItem) obj);
            case 6:
                return EventCollapsableHeaderKt.offsetByPixels(this.value, (androidx.compose.ui.unit.b) obj);
            case 7:
                // obj must be a boxed Integer here; a null argument throws NullPointerException on
                // unboxing before animationOffset runs.
                return AnimationsKt.animationOffset(this.value, ((Integer) obj).intValue());
            case 8:
                return LoadingIndicatorsKt.configureKeyframes(this.value, (Y) obj);
            default:
                ((Integer) obj).intValue();
                // Any kind above 8 lands here after obj is unboxed as an Integer, so a wrong type
                // or null fails first; otherwise value 5 gives the message ending "at index 5.".
                StringBuilder message = new StringBuilder("Collection doesn't contain element at index ");
                message.append(this.value);
                message.append('.');
                throw new IndexOutOfBoundsException(message.toString());
        }
    }
}
