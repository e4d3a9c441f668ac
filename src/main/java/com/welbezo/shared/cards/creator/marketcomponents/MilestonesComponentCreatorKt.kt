package com.welbezo.shared.cards.creator.marketcomponents
