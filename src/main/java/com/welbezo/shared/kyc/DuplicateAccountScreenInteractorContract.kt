/*
 * Screen interactor contract for the duplicate-account screen, with its second type argument fixed
 * to Unit and DuplicateAccountAction as its action type.
 */
package com.welbezo.shared.kyc

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.kyc.model.DuplicateAccountScreenData

interface DuplicateAccountScreenInteractorContract :
    ActionScreenInteractor<DuplicateAccountScreenData, Unit, DuplicateAccountAction>
