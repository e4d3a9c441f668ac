package com.welbezo.shared.feature.betslip.core.providers
