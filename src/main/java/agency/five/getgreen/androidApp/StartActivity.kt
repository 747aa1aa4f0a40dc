/*
 * Start screen that shows a remote background image and routes incoming links. Once the network
 * state publisher emits true, it waits three seconds, schedules a no-op action, checks any
 * Firebase dynamic link for a minimum app version and passes a push-supplied URL to the link
 * callback. On every start it tags Branch requests with the Segment anonymous id and opens a
 * Branch session whose referring data sets the stored partner id. A new intent with the
 * force-new-session flag replaces the current intent and re-initializes Branch. Koin resolves each
 * injected collaborator lazily on first use.
 */
package agency.five.getgreen.androidApp

import agency.five.getgreen.androidApp.databinding.ActivityStartBinding
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.viewjob.BindingActivity
import coil.load
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.segment.analytics.Analytics
import app.dynamiclinks.LinkCallback
import eco.getgreen.BuildConfig
import features.FeatureFlags
import io.branch.referral.Branch
import kotlinx.coroutines.delay
import app.network.NetworkStatePublisher
import org.koin.android.ext.android.inject
import app.startup.CallbackScheduler
import app.startup.NoOpAction
import app.storage3.PartnerStorage

class StartActivity : BindingActivity<ActivityStartBinding>(ActivityStartBinding::inflate) {

    private val preferences: CallbackScheduler by inject()

    private val messaging: LinkCallback by inject()

    private val sessionManager: NetworkStatePublisher by inject()

    private val featureFlags: FeatureFlags by inject()

    private val partnerSettings: PartnerStorage by inject()

    /**
     * The cast throws if the binding passed in is not an ActivityStartBinding.
     */
    override fun onBindingReady(viewBinding: ViewBinding) {
        (viewBinding as ActivityStartBinding).background.load(
            uri = "https://images.splash-assets.example/images/GetGreen_Splash.jpg",
        )
    }

    /**
     * Called from onStart and from onNewIntent, so the metadata is set before each Branch session
     * call.
     */
    private fun initAnalytics() {
        val branchInstance = Branch.getInstance()

        val segmentAnonymousId = Analytics.with(this)
            .analyticsContext
            .traits()
            .anonymousId()

        // The backslash escapes the dollar sign so Kotlin keeps it as literal text instead of
        // reading it as a string template.
        val segmentProp = "\$segment_anonymous_id"

        // Attaches the Segment anonymous id to Branch requests
        branchInstance.setRequestMetadata(segmentProp, segmentAnonymousId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The block waits until the activity reaches CREATED; any non-true network emission is
        // skipped.
        lifecycleScope.launchWhenCreated {
            sessionManager.observeState().collect {
                if (!it) return@collect

                // Each true emission repeats the whole sequence after 3000 ms, so repeated true
                // values redo the link lookup and push handling.
                delay(3000)
                preferences.schedule(NoOpAction.instance)

                FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                    .addOnSuccessListener(this@StartActivity) { pendingDynamicLinkData ->
                        val deepLink: Uri?
                        var minAppVersion = 0L
                        // Null data means the intent carried no dynamic link, so minAppVersion
                        // stays 0 and the version check below is skipped.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink()
                            minAppVersion = pendingDynamicLinkData.getMinimumAppVersion().toLong()
                        } else {
                            deepLink = null
                        }
                        // Example: a link requiring version 120 on a build with VERSION_CODE 115
                        // opens the store listing and closes this screen. A minimum of 0 is
                        // treated as no requirement.
                        if (deepLink != null && minAppVersion != 0L) {
                            if (BuildConfig.VERSION_CODE < minAppVersion) {
                                val appPackageName: String = "eco.getgreen"
                                // The market scheme needs an installed store app; when none
                                // handles it, the exception sends the user to the web listing
                                // instead.
                                try {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=$appPackageName"),
                                        ),
                                    )
                                } catch (anfe: ActivityNotFoundException) {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"),
                                        ),
                                    )
                                }
                                // The activity closes only in the outdated-version case; otherwise
                                // it stays open.
                                finish()
                            }
                        }
                    }
                    .addOnFailureListener(
                        this@StartActivity,
                        object : OnFailureListener {
                            // Lookup failures are ignored. Push-link handling below does not wait
                            // for this task.
                            override fun onFailure(e: Exception) {
                            }
                        },
                    )

                // The delivery id and token extras may be null and are passed on unchanged.
                val deepLinkFromFcm: String? = intent.getStringExtra("URL_KEY")

                deepLinkFromFcm?.let {
                    messaging.onLinkCreated(
                        it,
                        intent.getStringExtra("CIO-Delivery-ID"),
                        intent.getStringExtra("CIO-Delivery-Token"),
                    )
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent means later reads, such as the link data passed to Branch in
        // onStart, see the new intent.
        intent.let { setIntent(it) }

        // The session is re-initialized only when the extra is present and true.
        if (intent.hasExtra("branch_force_new_session") && intent.getBooleanExtra("branch_force_new_session", false)) {
            initAnalytics()

            Branch.sessionBuilder(this)
                .reInit()
        }
    }

    override fun onStart() {
        super.onStart()
        initAnalytics()

        // This runs on every onStart, so the partner id is rewritten each time the screen becomes
        // visible, using the current intent's data URI.
        Branch.sessionBuilder(this)
            .withCallback { referringParams, _ ->
                // A link without a partner, or no link data, stores the default partner.
                partnerSettings.setPartnerId(referringParams?.optString("PartnerID", "PT0000") ?: "PT0000")
            }
            .withData(intent?.data)
            .init()
    }
}
