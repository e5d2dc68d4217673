/*
 * At app start-up this content provider registers a Privatra payment provider with Payment and
 * does no content-provider work of its own. The provider's hooks call initializeSdk before they
 * use BCUiSdk. initializeSdk fetches the environment from the server once and then configures the
 * SDK. The companion's initialized flag keeps later calls from fetching again. If no card has been
 * onboarded, selecting this payment method shows a dialog that offers card registration.
 */
package io.dranotro.payment.privatra

import android.app.Application
import android.content.Intent
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import at.privatra.sdk.bluecodesdk.public_.BCUiSdk
import at.privatra.sdk.bluecodesdk.public_.models.BCUiConfig
import at.privatra.sdk.bluecodesdk.public_.models.BCUiEnvironment
import at.privatra.sdk.bluecodesdk.public_.models.BCUiLanguage

import com.dranotro.android.R

import io.dranotro.common.NoOpContentProvider
import io.dranotro.log.L
import io.dranotro.model.payment.PrivatraEnvironmentResponse
import io.dranotro.payment.common.Payment
import io.dranotro.payment.common.Price
import io.dranotro.payment.common.Provider

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("unused")
class PrivatraProvider : NoOpContentProvider() {
    companion object {
        /**
         * This flag is set only after BCUiSdk.initialize returns, so a failed fetch leaves it
         * false and the next call tries again.
         */
        var initialized = false

        internal suspend fun initializeSdk(application: Application): Boolean {
            if (initialized) return true

            val env: PrivatraEnvironmentResponse
            try {
                // Any exception from this request takes the failure path, which shows a toast and
                // returns false.
                env = Payment.api.getPrivatraEnvironment()
            } catch (e: Exception) {
                // Callers may run on Dispatchers.IO, as openPreferences does, so the toast is
                // posted on the main thread.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        application,
                        com.dranotro.android.R.string.payment_authentication_timeout,
                        Toast.LENGTH_LONG
                    ).show()
                    L.e("Privatra: Error occurred", e)
                }
                return false
            }

            withContext(Dispatchers.Main) {
                BCUiSdk.initialize(
                    application, BCUiConfig(
                        appScheme = env.appScheme,
                        sdkHost = env.sdkHost,
                        environment = if (env.environment == "production") BCUiEnvironment.PRODUCTION else BCUiEnvironment.SANDBOX,
                        allowedLanguages = BCUiLanguage.entries.toList()
                    )
                )
                initialized = true
            }
            return true
        }
    }

    override fun onCreate(): Boolean {
        Payment.registerProvider(object :
            Provider(11, PrivatraActivity::class.java) {
            override val preferencesResId = R.string.payment_settings_privatra
            override fun openPreferences(activity: ComponentActivity) {
                // The launch is on IO so that the environment fetch inside initializeSdk stays off
                // the main thread.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val application = activity.application
                    if (!initializeSdk(application)) return@launch
                    activity.startActivityForResult(Intent(activity, PrivatraUiActivity::class.java), 15)
                }
            }

            override suspend fun isConfigured(application: Application?): Boolean {
                // A null application throws here instead of returning false.
                if (!initializeSdk(application!!)) return false
                return BCUiSdk.hasOnboardedCards()
            }

            override suspend fun interceptSelection(
                activity: FragmentActivity,
                price: Price?
            ): Boolean {
                // A configured provider returns false, and selection goes on normally.
                if (isConfigured(activity.application)) return false
                // This suspends until the dialog is dismissed, which happens after either button
                // or a cancel, and then resumes with true.
                return suspendCoroutine { c ->
                    AlertDialog.Builder(activity)
                        .setTitle(R.string.payment_privatra_need_card)
                        .setMessage(R.string.payment_privatra_need_card_explanation)
                        .setPositiveButton(R.string.register) { _, _ ->
                            openPreferences(activity)
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .setOnDismissListener { c.resume(true) }
                        .show()
                }
            }
        })
        // Returning true reports successful creation under the ContentProvider contract.
        return true
    }
}
