package com.welbezo.shared.betslipOffers.domain.models
