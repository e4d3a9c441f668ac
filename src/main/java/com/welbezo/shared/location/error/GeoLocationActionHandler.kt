/*
 * Names InteractorActionHandler specialised to GeoLocationErrorActions and GeoLocationClientInput.
 */
package com.welbezo.shared.location.error

import com.welbezo.shared.core.InteractorActionHandler

interface GeoLocationActionHandler :
    InteractorActionHandler<GeoLocationErrorActions, GeoLocationClientInput>
