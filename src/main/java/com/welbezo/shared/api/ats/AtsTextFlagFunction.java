/*
 * Pairs a text value and a flag with a target picked by index. Index 0 builds through
 * DefaultAtsApi.C and index 1 through DefaultCatApi.b, both from an
 * ApiUrlBuilder.ApiBuilderContext. Any other index treats the argument as a
 * TextItemViewDataBuilder for DefaultOfferRowProvider.j.
 */
package com.welbezo.shared.api.ats;

import com.welbezo.shared.api.cat.DefaultCatApi;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;
import com.welbezo.shared.core.api.ApiUrlBuilder;
import com.welbezo.shared.feature.betslip.core.providers.DefaultOfferRowProvider;

import kotlin.jvm.functions.Function1;

public final class AtsTextFlagFunction implements Function1 {
    public final int index;
    public final String text;
    public final boolean flag;

    public AtsTextFlagFunction(int index, String text, boolean flag) {
        this.index = index;
        this.text = text;
        this.flag = flag;
    }

    /**
     * Shortcut that always selects the DefaultAtsApi.C branch; the flag comes first here, unlike
     * the three-argument form.
     */
    public AtsTextFlagFunction(boolean flag, String text) {
        this.index = 0;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiUrlBuilder.ApiBuilderContext apiBuilderContext;
        switch (this.index) {
            case 0:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.C(this.text, this.flag, apiBuilderContext);
            case 1:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultCatApi.b(this.text, this.flag, apiBuilderContext);
            // The argument type changes here, so an instance built for this branch must be invoked
            // with a TextItemViewDataBuilder or the cast throws.
            default:
                TextItemViewDataBuilder textItemViewDataBuilder = (TextItemViewDataBuilder) obj;
                return DefaultOfferRowProvider.j(this.text, this.flag, textItemViewDataBuilder);
        }
    }
}
