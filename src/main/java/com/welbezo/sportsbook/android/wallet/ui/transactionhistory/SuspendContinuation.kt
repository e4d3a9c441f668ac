package com.welbezo.sportsbook.android.wallet.ui.transactionhistory
