/*
 * Describes a payment provider by an integer type and by the activity class that runs its payment
 * flow. Subclasses override the open hooks for the configuration check, the preferences screen and
 * selection interception. Here, those hooks default to an unknown configuration state, no
 * preferences resource and no interception. Both startPayment overloads launch activityClass with
 * the payment Type attached, and use type as the request code that comes back with the result.
 */
package io.dranotro.payment.common

import android.app.Activity
import android.app.Application
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class Provider(
    val type: Int,
    private val activityClass: Class<out Activity>
) {
    companion object {}

    /**
     * Optional, any additional app service to be used
     * by the provider
     */
    open fun setAppService(appServices: Any) {
        // Implemented in inheriting class
    }

    /**
     * Returning null, not false, leaves the configured state undetermined unless a subclass
     * overrides this.
     */
    open suspend fun isConfigured(application: Application?): Boolean? {
        return null
    }

    @StringRes
    open val preferencesResId: Int? = null;

    open fun openPreferences(activity: ComponentActivity) {
        // Should be overridden
    }

    open suspend fun interceptSelection(
        activity: FragmentActivity,
        price: Price?
    ): Boolean {
        return false
    }

    fun startPayment(activity: Activity, type: Type) {
        val intent = Intent(activity, activityClass)
        // Every branch stores the same object under a key for its own subtype, so the started
        // activity can tell the kind of payment from which extra is present; Type must be
        // Parcelable or Serializable for putExtra to accept it.
        when (type) {
            is Type.Balance -> intent.putExtra("io.dranotro.payment.common.BALANCE", type)
            is Type.Preorder -> intent.putExtra("io.dranotro.payment.common.PREORDER", type)
            is Type.Transaction -> intent.putExtra("io.dranotro.payment.common.TRANSACTION", type)
            is Type.PreAuth -> intent.putExtra("io.dranotro.payment.common.PREAUTH", type)
            is Type.Withdraw -> intent.putExtra("io.dranotro.payment.common.WITHDRAW", type)
        }
        // The provider type doubles as the request code, so onActivityResult can match a result to
        // its provider; a negative type would mean no result comes back.
        activity.startActivityForResult(intent, this.type)
    }

    fun startPayment(fragment: Fragment, type: Type) {
        // requireContext throws if the fragment is not attached, so call this only while it is
        // attached.
        val intent = Intent(fragment.requireContext(), activityClass)
        when (type) {
            is Type.Balance -> intent.putExtra("io.dranotro.payment.common.BALANCE", type)
            is Type.Preorder -> intent.putExtra("io.dranotro.payment.common.PREORDER", type)
            is Type.Transaction -> intent.putExtra("io.dranotro.payment.common.TRANSACTION", type)
            is Type.PreAuth -> intent.putExtra("io.dranotro.payment.common.PREAUTH", type)
            is Type.Withdraw -> intent.putExtra("io.dranotro.payment.common.WITHDRAW", type)
        }
        fragment.startActivityForResult(intent, this.type)
    }
}
