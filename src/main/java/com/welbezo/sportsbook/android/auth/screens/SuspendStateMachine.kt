package com.welbezo.sportsbook.android.auth.screens
