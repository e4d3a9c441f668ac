/*
 * Returns a message or a serializer from one of thirty static sources, chosen by the index fixed
 * at construction and invoked with no arguments. Most branches build serializers for id-upload and
 * KYC input, data, error and action types, while indices 0, 8, 9, 11 and 12 return messages
 * instead. Because nothing is passed in, each call's result depends only on the index and on what
 * the chosen static function returns.
 */
package com.welbezo.shared.geo.domain;

import com.welbezo.shared.idupload.IdUploadClientInput;
import com.welbezo.shared.idupload.IdUploadData;
import com.welbezo.shared.idupload.IdUploadError;
import com.welbezo.shared.idupload.IdUploadNetworkError;
import com.welbezo.shared.idupload.IdUploadService;
import com.welbezo.shared.idupload.IdUploadSubmissionResult;
import com.welbezo.shared.kyc.domain.bootstrap.TermsAndConditionsBootstrapDelegate;
import com.welbezo.shared.kyc.domain.model.KYCFields;
import com.welbezo.shared.kyc.domain.model.KycVariant;
import com.welbezo.shared.kyc.domain.model.Section;
import com.welbezo.shared.kyc.handler.HyperLinkDestination;
import com.welbezo.shared.kyc.handler.KYCAction;
import com.welbezo.shared.kyc.handler.KYCInputAction;

import kotlin.jvm.functions.Function0;

public final class DomainDefaultsInvoker implements Function0 {
    /**
     * Values 0 to 28 select their own case, and anything else, including negatives, falls through
     * to the NextClicked serializer.
     */
    public final int index;

    public DomainDefaultsInvoker(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DefaultRetrievePrecheckStateCodeUseCase.invokingMessage();
            // Indices 1 to 7 and 10 cover the id-upload types, and parent types and their nested
            // variants such as CloseClicked each have a separate index.
            case 1:
                return IdUploadClientInput.createSerializer();
            case 2:
                return IdUploadClientInput.CloseClicked.createSerializer();
            case 3:
                return IdUploadClientInput.Next.createSerializer();
            case 4:
                return IdUploadData.createSerializer();
            case 5:
                return IdUploadData.IdComply.createSerializer();
            case 6:
                return IdUploadError.createSerializer();
            case 7:
                return IdUploadNetworkError.createSerializer();
            // Indices 8 and 9 return id-upload service failure messages rather than serializers,
            // so callers using this as a serializer source must avoid them.
            case 8:
                return IdUploadService.getDalratixFailureMessage();
            case 9:
                return IdUploadService.getKycUpdateFailureMessage();
            case 10:
                return IdUploadSubmissionResult.createSerializer();
            // Indices 11 and 12 return messages from the terms-and-conditions bootstrap delegate.
            case 11:
                return TermsAndConditionsBootstrapDelegate.bootstrapLogMessage();
            case 12:
                return TermsAndConditionsBootstrapDelegate.authenticatedUserLogMessage();
            case 13:
                return KYCFields.createSerializer();
            case 14:
                return KycVariant.buildSerializer();
            case 15:
                return Section.buildSerializer();
            case 16:
                return HyperLinkDestination.createSerializer();
            // Indices 17 to 21 are KYC actions and 22 onward are KYC input actions, each group
            // starting with the parent type's serializer before its nested variants.
            case 17:
                return KYCAction.createSerializer();
            case 18:
                return KYCAction.CloseBottomSheet.createSerializer();
            case 19:
                return KYCAction.CloseKYC.createSerializer();
            case 20:
                return KYCAction.GoToKYCReview.createSerializer();
            case 21:
                return KYCAction.NoAction.createSerializer();
            case 22:
                return KYCInputAction.createSerializer();
            case 23:
                return KYCInputAction.BackPressed.createSerializer();
            case 24:
                return KYCInputAction.ClearKYCData.createSerializer();
            case 25:
                return KYCInputAction.ContinueIdentityVerificationClicked.createSerializer();
            case 26:
                return KYCInputAction.FinishLaterClicked.createSerializer();
            case 27:
                return KYCInputAction.GoToSportsbookClicked.createSerializer();
            case 28:
                return KYCInputAction.ManualAddressEntryClicked.createSerializer();
            default:
                return KYCInputAction.NextClicked.createSerializer();
        }
    }
}
