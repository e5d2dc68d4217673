/*
 * Shows a hint screen whose icon, texts and buttons come from resources named after the hint id in
 * the intent extra, and reports the user's choice as the activity result. Parts with no matching
 * resource are hidden. If the id is absent or empty, or neither a title nor a message exists, the
 * screen closes at once with RESULT_CANCELED. Both buttons finish with RESULT_OK, the skip text
 * finishes with RESULT_CANCELED, and back presses are swallowed, so the user has to pick one of
 * these.
 */
package io.dranotro.common

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.dranotro.android.R
import com.dranotro.android.databinding.HintBinding
import java.util.Locale

class HintActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val id = intent.getStringExtra("com.dranotro.android.HINT_ID")

        if (id.isNullOrEmpty()) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        val b = HintBinding.inflate(layoutInflater)
        setContentView(b.root)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })

        // Resources are looked up by name under a hard-coded package, so for id "x" the title key
        // is hint_x_title; getIdentifier returns 0 when no such resource exists.
        val titleId = resources.getIdentifier(
            String.format(Locale.ENGLISH, "hint_%s_title", id), "string", "de.panorama.catering")
        val messageId = resources.getIdentifier(
            String.format(Locale.ENGLISH, "hint_%s_message", id), "string", "de.panorama.catering")

        // One of title or message is enough to show the hint; this check runs only after the
        // layout has been inflated and set.
        if (titleId == 0 && messageId == 0) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        val iconId = resources.getIdentifier(
            String.format(Locale.ENGLISH, "ic_hint_%s", id), "drawable", "de.panorama.catering")

        if (iconId > 0)
            b.icon.setImageResource(iconId)
        else
            b.icon.visibility = View.GONE

        if (titleId > 0)
            b.title.setText(titleId)
        else
            b.title.visibility = View.GONE

        if (messageId > 0)
            b.message.setText(messageId)
        else
            b.message.visibility = View.GONE

        val button1Id = resources.getIdentifier(
            String.format(Locale.ENGLISH, "hint_%s_button1", id), "string", "de.panorama.catering")

        // button1 is always visible and falls back to the generic OK label.
        if (button1Id > 0)
            b.button1.setText(button1Id)
        else
            b.button1.setText(R.string.ok)

        b.button1.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }

        val button2Id = resources.getIdentifier(
            String.format(Locale.ENGLISH, "hint_%s_button2", id), "string", "de.panorama.catering")

        if (button2Id > 0) {
            b.button2.setText(button2Id)
            b.button2.setOnClickListener {
                setResult(RESULT_OK)
                finish()
            }
        } else
            b.button2.visibility = View.GONE

        val skipId = resources.getIdentifier(
            String.format(Locale.ENGLISH, "hint_%s_skip", id), "string", "de.panorama.catering")

        if (skipId > 0) {
            b.skip.setText(skipId)
            b.skip.setOnClickListener {
                setResult(RESULT_CANCELED)
                finish()
            }
        } else
            b.skip.visibility = View.GONE
    }

    companion object
}
