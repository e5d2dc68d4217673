/*
 * Shows one message on the confirm-mail layout: the LOGIN argument picks the title and message for
 * login or registration, and the button closes the screen.
 */
package io.dranotro.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.dranotro.android.DrawerFragment
import com.dranotro.android.R
import com.dranotro.android.databinding.FragmentConfirmMailBinding

/** The start of the account: registration, or the login ([LOGIN]). */
class RegisterFragment : DrawerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing bundle or key counts as registration, since null == true is false.
        val login = arguments?.getBoolean(LOGIN) == true
        setTitle(if (login) R.string.login else R.string.register_now)
        val binding = FragmentConfirmMailBinding.inflate(inflater, container, false)
        binding.toolbar.isVisible = false
        binding.message.setText(if (login) R.string.account_login_message else R.string.account_register_message)
        binding.button.setOnClickListener { finish() }
        return binding.root
    }

    companion object {
        /**
         * Key for a Boolean in the fragment's arguments; true selects the login texts.
         */
        const val LOGIN = "io.dranotro.account.LOGIN"
    }
}
