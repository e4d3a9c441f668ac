/*
 * Binds the W-9 collection screen's output and input action types to InteractorActionHandler.
 */
package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.core.InteractorActionHandler

interface W9CollectionActionHandler : InteractorActionHandler<W9CollectionScreenActions, W9CollectionScreenInputActions>
