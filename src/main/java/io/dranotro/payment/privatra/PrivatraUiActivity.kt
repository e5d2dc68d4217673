/*
 * Shows the Privatra SDK's UI fragment inside its own activity. A toolbar with an up button
 * appears unless the caller passes false in the intent extra. Navigating up finishes the activity
 * with RESULT_OK.
 */
package io.dranotro.payment.privatra

import android.app.Activity
import android.os.Bundle
import android.view.View

import at.privatra.sdk.bluecodesdk.public_.views.privatra.BCUiPrivatraFragment

import com.dranotro.android.R

import io.dranotro.payment.privatra.databinding.ActivityPrivatraUiBinding
import io.dranotro.payment.common.AbstractPaymentProviderActivity

class PrivatraUiActivity : AbstractPaymentProviderActivity() {
    companion object {
        const val PRIVATRA_UI_ACTIVITY_SHOW_TOOLBAR = "PRIVATRA_UI_ACTIVITY_SHOW_TOOLBAR"
    }

    private lateinit var binding: ActivityPrivatraUiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPrivatraUiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra defaults to true, so the toolbar is shown when the caller omits it.
        if (intent.getBooleanExtra(PRIVATRA_UI_ACTIVITY_SHOW_TOOLBAR, true)) {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        } else {
            binding.toolbar.visibility = View.GONE
        }

        // This runs on every onCreate, including recreation, so each run replaces the container
        // with a new fragment; commitAllowingStateLoss commits without throwing if state has
        // already been saved.
        supportFragmentManager.beginTransaction().run {
            replace(R.id.privatra, BCUiPrivatraFragment.createInstance())
            commitAllowingStateLoss()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // RESULT_OK is reported whatever happened inside the fragment.
        setResult(Activity.RESULT_OK)
        finish()
        return true
    }
}
