/*
 * Binds the generic interactor action handler to KYC review action types.
 */
package com.welbezo.shared.kyc.handler

import com.welbezo.shared.core.InteractorActionHandler

public interface KYCReviewActionHandler: InteractorActionHandler<KYCReviewAction, KYCReviewInputAction>
