/*
 * Builds a named sandbox group of preview items for the promotion page. provide creates the group
 * and hands its builder to addSandboxGroup, which adds a disabled subgroup and an enabled subgroup
 * and passes the two subgroup functions by reference to fill them. Each item wraps one Mocks state
 * and is tagged with the page view data's simple class name as its item type.
 */
package com.welbezo.shared.xsellpromotion.model.mock

import com.welbezo.shared.xsellpromotion.XSellPromotionPageViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.createSandboxGroup
import com.welbezo.templates.domain.models.SandboxItem

class XSellPromotionTemplateSandboxProvider {
  fun provide() = createSandboxGroup("X-Sell Promotion Bonus") {
    addSandboxGroup(this)
  }

  internal fun addSandboxGroup(builder: SandboxGroupBuilder) = builder.apply {
    addSubgroup("X-Sell Offer disabled", ::addDisabledSubgroup)
    addSubgroup("X-Sell Offer enabled", ::addEnabledSubgroups)
  }

  internal fun addDisabledSubgroup(subgroup: SubgroupBuilder) = subgroup.apply {
    items += SandboxItem(
      value = Mocks.disabled,
      displayName = "Feature Disabled",
      itemType = XSellPromotionPageViewData::class.simpleName.orEmpty(),
    )
  }

  /**
   * Adds three items in order: no offer, offer not claimed, then offer claimed.
   */
  internal fun addEnabledSubgroups(subgroup: SubgroupBuilder) = subgroup.apply {
    items += SandboxItem(
      value = Mocks.enabledNoOffer,
      displayName = "Enabled without offer",
      itemType = XSellPromotionPageViewData::class.simpleName.orEmpty(),
    )
    items += SandboxItem(
      value = Mocks.enabledWithOfferNotClaimed,
      displayName = "Enabled with offer NOT claimed",
      itemType = XSellPromotionPageViewData::class.simpleName.orEmpty(),
    )
    items += SandboxItem(
      value = Mocks.enabledWithOfferClaimed,
      displayName = "Enabled with offer claimed",
      itemType = XSellPromotionPageViewData::class.simpleName.orEmpty(),
    )
  }
}
