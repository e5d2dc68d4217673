package io.dranotro.payment.common

import android.os.Build
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import com.dranotro.android.R

/** A provider's payment screen: the [Type] it pays, and Back held while the payment runs. */
abstract class AbstractPaymentProviderActivity : AppCompatActivity() {
    /** The payment from the extra that [Provider.startPayment] set; null when started without one. */
    val type: Type? by lazy {
        listOf("BALANCE", "PREORDER", "TRANSACTION", "PREAUTH", "WITHDRAW").firstNotNullOfOrNull {
            val key = "io.dranotro.payment.common.$it"
            if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(key, Type::class.java)
            else @Suppress("DEPRECATION") intent.getSerializableExtra(key) as Type?
        }
    }

    private val holdBack = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            Toast.makeText(this@AbstractPaymentProviderActivity, R.string.payment_not_cancelable, Toast.LENGTH_SHORT).show()
        }
    }

    init {
        addOnContextAvailableListener { onBackPressedDispatcher.addCallback(this, holdBack) }
    }

    /** While a payment is in progress Back does not leave the screen; callable from any thread. */
    fun setPaymentInProgress(inProgress: Boolean) = runOnUiThread { holdBack.isEnabled = inProgress }
}
