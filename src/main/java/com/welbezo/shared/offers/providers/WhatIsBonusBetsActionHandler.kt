/*
 * Names the InteractorActionHandler typed on WhatIsBonusBetsAction and WhatIsBonusBetsClientInput,
 * giving this screen one handler type to depend on.
 */
package com.welbezo.shared.offers.providers

import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.offers.model.WhatIsBonusBetsAction
import com.welbezo.shared.offers.model.WhatIsBonusBetsClientInput

interface WhatIsBonusBetsActionHandler :
    InteractorActionHandler<WhatIsBonusBetsAction, WhatIsBonusBetsClientInput>
