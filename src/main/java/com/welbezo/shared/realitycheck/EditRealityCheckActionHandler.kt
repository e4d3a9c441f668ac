/*
 * Handler contract fixed to this screen's output and input action types.
 */
package com.welbezo.shared.realitycheck

import com.welbezo.shared.core.InteractorActionHandler

interface EditRealityCheckActionHandler : InteractorActionHandler<
  EditRealityCheckAction,
  EditRealityCheckInputAction
>
