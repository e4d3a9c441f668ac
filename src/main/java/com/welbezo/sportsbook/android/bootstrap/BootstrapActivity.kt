package com.welbezo.sportsbook.android.bootstrap

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.welbezo.shared.location.GeoLocationService
import com.welbezo.sportsbook.android.bottomnav.BottomNavActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

/**
 * This activity is responsible for handling the bootstrap flow of the app.
 * On successful bootstrap, it launches the [BottomNavActivity]
 */
class BootstrapActivity : ComponentActivity(), KoinComponent {

    /**
     * Hosts the bootstrap screen. It hands off to BottomNavActivity and then ends itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(null)

        // Runs only when the activity is recreated with saved state, not on a first launch.
        if (savedInstanceState != null)
            GeoLocationService.get().initialize()

        setContent {
            BootstrapScreen()
        }
    }

    fun getViewModel(): BootstrapViewModel = viewModel

    @get:JvmName("viewModelDelegate") // its JVM getter would clash with getViewModel() above
    private val viewModel by viewModel<BootstrapViewModel>()

    /** The deep link manager, resolved from Koin on first use. */
    val lazyDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinInjectProvider(this, null, null))

    fun navigateToBottomNav() {
        val intent = Intent(this, BottomNavActivity::class.java).apply {
            // The bottom nav becomes the only activity in a fresh task, so Back does not return to
            // bootstrap.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // API 33 and above has the typed lookup. Older versions read the extra untyped, and
        // anything that is not a Uri becomes null.
        val deepLink = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getIntent().getParcelableExtra("DeepLink", Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            getIntent().getParcelableExtra<Parcelable>("DeepLink") as? Uri
        }

        // The extra is forwarded only when present, so the target sees no DeepLink key otherwise.
        deepLink?.let {
            intent.putExtra("DeepLink", it)
        }

        // Pass conversation_id on to the bottom nav activity
        getIntent().extras?.getString("conversation_id")?.let {
            intent.putExtra("conversation_id", it)
        }

        // finish() runs after startActivity, so this activity does not stay behind the new one.
        startActivity(intent)
        finish()
    }
}
