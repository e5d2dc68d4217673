/*
 * Shows the name of one store, looked up in the database, as both the screen title and the toolbar
 * text. onCreateView keeps the binding, onViewCreated queries the name by the id argument and
 * closes the screen when no row matches, and onDestroyView drops the binding.
 */
package com.dranotro.android.stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranotro.android.DrawerFragment
import com.dranotro.android.MainActivity
import com.dranotro.android.content.DatabaseHelper
import com.dranotro.android.databinding.StoreBinding

/**
 * One store of the database, given by the argument com.dranotro.android.STORE_ID.
 */
class StoreFragment : DrawerFragment() {
    private var binding: StoreBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        StoreBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key both give 0, which goes through the same lookup.
        val storeId = arguments?.getLong(MainActivity.STORE_ID) ?: 0L
        val name = DatabaseHelper.query(requireContext(), "SELECT name FROM stores WHERE _id = ?", arrayOf(storeId.toString()))
            .use { if (it.moveToFirst()) it.getString(0) else null }
        // An unknown store leaves the screen.
        if (name == null) return finish()
        setTitle(name)
        // binding was set in onCreateView, which runs before onViewCreated, so the !! holds here.
        binding!!.toolbarTitle.text = name
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
