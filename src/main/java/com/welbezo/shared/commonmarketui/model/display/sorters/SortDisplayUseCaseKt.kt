package com.welbezo.shared.commonmarketui.model.display.sorters
