/*
 * Runs one Privatra payment from this activity. onCreate initializes the SDK on the IO dispatcher
 * and registers a local broadcast receiver for tracking events. It then pays at once if a card is
 * onboarded, or first opens PrivatraUiActivity for onboarding and continues in onActivityResult.
 * startPayment asks the backend for a deeplink and opens PrivatraUiActivity with it. The activity
 * only finishes with a result when the receiver gets a success or failure event, or when any step
 * fails.
 */
package io.dranotro.payment.privatra

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import at.privatra.sdk.bluecodesdk.public_.BCUiSdk
import at.privatra.sdk.bluecodesdk.public_.models.BCUiEvent
import at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEvent
import at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEventOnPaymentFailed
import at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEventOnPaymentSuccessful
import at.privatra.sdk.bluecodesdk.public_.models.toBCUiEvent

import io.dranotro.log.L
import io.dranotro.payment.common.AbstractPaymentProviderActivity
import io.dranotro.payment.common.Payment
import com.dranotro.android.R
import io.dranotro.payment.common.Type
import io.dranotro.payment.common.databinding.ActivityPaymentProviderBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Checks for an onboarded Privatra card, requests the payment from the backend and finishes on the
 * SDK's tracking events.
 */
internal class PrivatraActivity : AbstractPaymentProviderActivity() {

    /**
     * Only the success event sets RESULT_OK, so a failure event finishes the activity with the
     * default result.
     */
    private val trackingBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // toBCUiEvent yields null for intents it cannot map, and those are ignored.
            when (val event: BCUiEvent? = intent.toBCUiEvent()) {
                is BCUiTrackingEventOnPaymentSuccessful -> {
                    setPaymentInProgress(false)
                    setResult(RESULT_OK)
                    finish()
                }
                is BCUiTrackingEventOnPaymentFailed -> {
                    setPaymentInProgress(false)
                    finish()
                }
                null -> {
                    // Nothing
                }
                else -> {
                    L.d("Privatra: Received unhandled event: $event")
                }
            }
        }
    }

    private lateinit var binding: ActivityPaymentProviderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentProviderBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        binding.status.setText(R.string.payment_in_progress)

        // The receiver is registered only after initialization succeeds and before the payment
        // starts, so tracking events from the payment can reach it.
        lifecycleScope.launch(Dispatchers.IO) {
            val initializationSuccessful = PrivatraProvider.initializeSdk(application)

            if (!initializationSuccessful) {
                finish()
                return@launch
            }

            localBroadcastManager.registerReceiver(
                trackingBroadcastReceiver,
                IntentFilter(BCUiTrackingEvent.actionName)
            )

            setPaymentInProgress(true)
            ensureCardAndPay()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode and resultCode are ignored: on return from PrivatraUiActivity the payment
        // starts if a card is onboarded now, else it ends, so leaving the onboarding cancels it.
        lifecycleScope.launch {
            if (BCUiSdk.hasOnboardedCards()) startPayment() else finish()
        }
    }

    override fun onDestroy() {
        localBroadcastManager.unregisterReceiver(trackingBroadcastReceiver)
        super.onDestroy()
    }

    /**
     * With no onboarded card, PrivatraUiActivity is started with request code 1, and the flow
     * resumes in onActivityResult.
     */
    private fun ensureCardAndPay() = lifecycleScope.launch {
        if (BCUiSdk.hasOnboardedCards()) {
            startPayment()
        } else {
            startActivityForResult(
                Intent(this@PrivatraActivity, PrivatraUiActivity::class.java),
                1
            )
        }
    }

    /**
     * The backend call is chosen by the payment type, and each call sends that type's own
     * identifiers. Withdraw, PreAuth and a null type throw, and the catch below turns this into
     * fail.
     */
    private suspend fun startPayment() {
        try {
            val response = when (val type = type) {
                is Type.Transaction -> Payment.api.postPrivatraPayment(
                    type.paymentId,
                    type.paymentOption.paymentOptionId,
                    type.amount,
                    type.currencyCode,
                )
                is Type.Preorder -> Payment.api.postPrivatraPreorder(
                    type.paymentOption.paymentOptionId,
                    type.preorderId,
                )
                is Type.Balance -> Payment.api.postPrivatraBalance(
                    type.paymentOption.paymentOptionId,
                    type.balanceProviderId,
                    type.amount
                )
                is Type.Withdraw,
                is Type.PreAuth,
                null ->
                    throw Exception()
            }

            // If the activity is already finishing when the response arrives, the response is
            // dropped.
            if (isFinishing) return

            // A backend error ends the flow without the toast that fail shows.
            if (response.error != null) {
                setPaymentInProgress(false)
                finish()
                return
            }

            // The deeplink becomes the SDK's URL scheme before the UI opens. The activity then
            // stays open and waits for the receiver's success or failure event to finish it.
            if (response.deeplink != null) {
                BCUiSdk.setUrlScheme(response.deeplink)

                withContext(Dispatchers.Main) {
                    startActivity(Intent(this@PrivatraActivity, PrivatraUiActivity::class.java))
                }
                return
            } else {
                fail(Exception("Malformed response"))
            }
        } catch (e: Exception) {
            // A finishing activity drops the exception without logging it.
            if (isFinishing) return
            fail(e)
        }
    }

    /**
     * Every failure path shows the same timeout message, logs the exception, and finishes without
     * setting RESULT_OK.
     */
    private suspend fun fail(e: Exception) = withContext(Dispatchers.Main) {
        Toast.makeText(
            this@PrivatraActivity,
            R.string.payment_authentication_timeout,
            Toast.LENGTH_LONG
        ).show()
        L.e("Privatra: Error occurred", e)
        finish()
    }

    /**
     * The instance is looked up again on each access, so register and unregister both go through
     * getInstance(this).
     */
    private val localBroadcastManager
        get() = LocalBroadcastManager.getInstance(this)
}
