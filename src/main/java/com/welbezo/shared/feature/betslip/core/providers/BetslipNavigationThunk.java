/*
 * Wraps a tab, a label and one extra value as a raw Kotlin one-argument function that applies one
 * navigation builder step to the builder it is given. The caller passes no index: the constructor
 * overload sets it. The extra field changes type with the index, holding a Typography for index 0
 * and a String for index 1.
 */
package com.welbezo.shared.feature.betslip.core.providers;

import com.welbezo.shared.betslip.core.domain.models.DomainBetslipTab;
import com.welbezo.shared.commonui.components.CircularTextViewDataBuilder;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;
import com.welbezo.shared.commonui.components.Typography;

import kotlin.jvm.functions.Function1;

// Applies the navigation tab builder step; the constructor used decides which one.
public final class BetslipNavigationThunk implements Function1 {

    public final DomainBetslipTab tab;

    /**
     * Typed as Object because it holds a Typography or a String depending on which constructor
     * ran; invoke casts it to match the index that constructor set.
     */
    public final Object extra;

    public final String label;

    public final int index;

    public BetslipNavigationThunk(DomainBetslipTab domainBetslipTab, Typography typography,
                                  String str) {
        this.index = 0;
        this.tab = domainBetslipTab;
        this.extra = typography;
        this.label = str;
    }

    /**
     * The leading String is stored as label and the trailing String as extra. invoke later passes
     * extra to buildTabCircleBadge as its String argument, after the tab.
     */
    public BetslipNavigationThunk(String str, DomainBetslipTab domainBetslipTab,
                                  String str2) {
        this.index = 1;
        this.label = str;
        this.tab = domainBetslipTab;
        this.extra = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return DefaultBetslipCardNavigationProvider.buildTabTitle(this.tab,
                                                                          (Typography) this.extra,
                                                                          this.label,
                                                                          (TextItemViewDataBuilder)
                                                                                  obj);
            default:
                return DefaultBetslipCardNavigationProvider.buildTabCircleBadge(this.label,
                                                                                this.tab,
                                                                                (String)
                                                                                        this.extra,
                                                                                (CircularTextViewDataBuilder)
                                                                                        obj);
        }
    }
}
