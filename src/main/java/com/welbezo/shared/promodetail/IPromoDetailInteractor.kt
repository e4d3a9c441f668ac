/*
 * Promo detail screen interactor, typed on PromoDetailScreenData, Unit and PromoDetailActions
 * through ActionScreenInteractor.
 */
package com.welbezo.shared.promodetail

import com.welbezo.shared.core.ActionScreenInteractor

interface IPromoDetailInteractor : ActionScreenInteractor<PromoDetailScreenData, Unit, PromoDetailActions>
