/*
 * Binds the shared interactor action-handler contract to the KYCAction and KYCInputAction types.
 */
package com.welbezo.shared.kyc.handler

import com.welbezo.shared.core.InteractorActionHandler

interface KYCActionHandler : InteractorActionHandler<KYCAction, KYCInputAction>
