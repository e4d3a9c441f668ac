/*
 * Declares the CampaignDetails object type that the campaignDetails selection refers to.
 */
package com.welbezo.shared.probo.graph.type

import com.apollographql.apollo3.api.ObjectType

public class CampaignDetails {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "CampaignDetails").build()
  }
}
