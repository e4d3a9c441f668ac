/*
 * Holds only an id, and when invoked with no arguments returns the message from one of five static
 * builders, three on the marketing emails listener side and two on the user data sharing side. No
 * other state is captured, so none of these builders takes input.
 */
package com.welbezo.shared.notifications.domain.usecase;

import kotlin.jvm.functions.Function0;

public final class RegistrationUpdateInvoker implements Function0 {
    public final int id;

    public RegistrationUpdateInvoker(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return MarketingEmailsRegistrationUpdateListener$invoke$updateSuccess$1.updateSettingsFailedMessage();
            case 1:
                return MarketingEmailsRegistrationUpdateListener$invoke$updateSuccess$1.loadSettingsFailedMessage();
            case 2:
                return MarketingEmailsRegistrationUpdateListener.syncTimeoutMessage();
            case 3:
                return UserDataSharingRegistrationUpdateListener.updateSettingsErrorMessage();
            // Ids outside 0 to 3, negatives included, fall through to the load-settings error
            // builder.
            default:
                return UserDataSharingRegistrationUpdateListener.loadSettingsErrorMessage();
        }
    }
}
