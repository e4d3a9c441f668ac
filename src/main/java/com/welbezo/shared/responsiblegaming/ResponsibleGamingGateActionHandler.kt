/*
 * Fixes InteractorActionHandler's type arguments to the gate's action and client-input types.
 */
package com.welbezo.shared.responsiblegaming

import com.welbezo.shared.core.InteractorActionHandler

interface ResponsibleGamingGateActionHandler: InteractorActionHandler<ResponsibleGamingGateAction, ResponsibleGamingGateClientInput>
