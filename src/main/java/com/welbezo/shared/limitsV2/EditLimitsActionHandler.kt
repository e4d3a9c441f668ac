/*
 * Handler contract pairing the edit-limits screen's output and input actions.
 */
package com.welbezo.shared.limitsV2

import com.welbezo.shared.core.InteractorActionHandler

interface EditLimitsActionHandler: InteractorActionHandler<EditLimitsActions, EditLimitsInputActions>
