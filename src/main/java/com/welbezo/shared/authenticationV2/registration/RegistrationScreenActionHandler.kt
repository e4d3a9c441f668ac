/*
 * Binds the interactor action handler contract to the registration screen's action and input
 * action types.
 */
package com.welbezo.shared.authenticationV2.registration

import com.welbezo.shared.core.InteractorActionHandler

interface RegistrationScreenActionHandler :
    InteractorActionHandler<RegistrationScreenActions, RegistrationScreenInputActions>
