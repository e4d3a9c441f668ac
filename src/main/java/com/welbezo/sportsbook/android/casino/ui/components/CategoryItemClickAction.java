/*
 * Turns a tap on a casino category item into a callback that takes no arguments. Each call passes
 * the item's category-selected action to the selection callback. It then sends the item's label to
 * analytics with a screen name chosen by variant. Both branches are otherwise identical and return
 * Unit.
 */
package com.welbezo.sportsbook.android.casino.ui.components;

import com.welbezo.shared.casino.model.CategoryItem;
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService;
import com.welbezo.shared.core.cards.ScreenInputAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CategoryItemClickAction implements Function0 {
    // 0: category tapped in the lobby, otherwise on a casino category screen
    public final int variant;
    public final Function1 onCategorySelected;
    public final CategoryItem item;
    public final CasinoAnalyticsService analyticsService;

    /**
     * The fields are final and set only here, so an instance always replays the same item and
     * callbacks.
     */
    public CategoryItemClickAction(Function1 function1, CategoryItem categoryItem, CasinoAnalyticsService casinoAnalyticsService, int i) {
        this.variant = i;
        this.onCategorySelected = function1;
        this.item = categoryItem;
        this.analyticsService = casinoAnalyticsService;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    CategoryItem item = this.item;
                    ScreenInputAction categorySelectedAction = item.getCategorySelectedAction();
                    // Selection runs first, so if the selection callback throws, the tap is never
                    // sent to analytics.
                    onCategorySelected.invoke(categorySelectedAction);
                    String label = item.getLabel();
                    analyticsService.trackCategoryTapped(label, "lobby");
                    return Unit.INSTANCE;
                }
            // Any variant other than 0, negative values included, lands here and reports the tap
            // as casino_category.
            default:
                {
                    CategoryItem item = this.item;
                    ScreenInputAction categorySelectedAction = item.getCategorySelectedAction();
                    onCategorySelected.invoke(categorySelectedAction);
                    String label = item.getLabel();
                    analyticsService.trackCategoryTapped(label, "casino_category");
                    return Unit.INSTANCE;
                }
        }
    }
}
