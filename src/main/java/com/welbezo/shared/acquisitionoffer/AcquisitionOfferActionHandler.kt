/*
 * Action handler type pairing offer screen actions with client inputs.
 */
package com.welbezo.shared.acquisitionoffer

import com.welbezo.shared.core.InteractorActionHandler

interface AcquisitionOfferActionHandler : InteractorActionHandler<AcquisitionOfferScreenActions, AcquisitionOfferClientInput>
