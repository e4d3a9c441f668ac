/*
 * Turns a captured Throwable into a message lazily: the Throwable and an index are fixed at
 * construction, and each call to invoke runs the message helper the index picks with that same
 * Throwable. There are fourteen branches. Indices 0 through 9 route to the casino data-source
 * mappings and the widget use cases, 10 to ApiClient, 11 to LaunchDarklyBaseContract, and 12 and
 * beyond to DefaultDeepLinkUseCase. Because neither field changes, repeated calls go to the same
 * helper with the same error.
 */
package com.welbezo.shared.broker.sportsbook.casino;

import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateCategorySourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateContainerWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateGridWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateHeroWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateListWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreatePromoWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateTabsSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateThemeTrayWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateTrayWidgetSourceDataUseCase;
import com.welbezo.shared.core.api.ApiClient;
import com.welbezo.shared.darkly.LaunchDarklyBaseContract;
import com.welbezo.shared.deeplink.usecases.DefaultDeepLinkUseCase;

import kotlin.jvm.functions.Function0;

public final class CasinoErrorMappingFunction implements Function0 {
    // Selects which error message the lambda produces
    public final int index;
    /**
     * Passed unchanged to whichever helper the index picks; nothing here checks it for null.
     */
    public final Throwable error;

    /**
     * The error comes first and the index second; a call site that swaps them does not compile,
     * because the types differ.
     */
    public CasinoErrorMappingFunction(Throwable error, int index) {
        this.index = index;
        this.error = error;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases run without gaps from 0 to 12; default catches 13 and any value outside that
        // range, negatives included, so an unexpected index quietly yields the add-to-betslip
        // deep-link message instead of failing.
        switch (this.index) {
            case 0:
                return DefaultCasinoDataSourceMappings.parseExceptionMessage(this.error);
            case 1:
                return DefaultCreateCategorySourceDataUseCase.describeParseFailure(this.error);
            case 2:
                return DefaultCreateContainerWidgetSourceDataUseCase.describeParseFailure(this.error);
            case 3:
                return DefaultCreateGridWidgetSourceDataUseCase.parseFailureExceptionMessage(this.error);
            case 4:
                return DefaultCreateHeroWidgetSourceDataUseCase.parseFailureExceptionMessage(this.error);
            case 5:
                return DefaultCreateListWidgetSourceDataUseCase.describeError(this.error);
            case 6:
                return DefaultCreatePromoWidgetSourceDataUseCase.describePromoError(this.error);
            case 7:
                return DefaultCreateTabsSourceDataUseCase.describeTabsError(this.error);
            case 8:
                return DefaultCreateThemeTrayWidgetSourceDataUseCase.parseFailureExceptionMessage(this.error);
            case 9:
                return DefaultCreateTrayWidgetSourceDataUseCase.parseFailureMessage(this.error);
            case 10:
                return ApiClient.networkExceptionMessage(this.error);
            case 11:
                return LaunchDarklyBaseContract.failureMessage(this.error);
            case 12:
                return DefaultDeepLinkUseCase.invokeThrowableMessage(this.error);
            default:
                return DefaultDeepLinkUseCase.addToBetslipThrowableMessage(this.error);
        }
    }
}
