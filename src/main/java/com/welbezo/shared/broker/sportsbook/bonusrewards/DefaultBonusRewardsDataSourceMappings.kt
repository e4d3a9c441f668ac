package com.welbezo.shared.broker.sportsbook.bonusrewards
