/*
 * Handler contract mapping TimeoutInputActions to emitted TimeoutActions.
 */
package com.welbezo.shared.timeout

import com.welbezo.shared.core.InteractorActionHandler

interface TimeoutActionHandler : InteractorActionHandler<TimeoutActions, TimeoutInputActions>
