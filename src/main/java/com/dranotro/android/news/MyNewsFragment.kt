/*
 * Lists stored news rows, or shows an empty-state panel when none qualify. onCreateView sets up
 * the view and calls load, which queries the database, turns each cursor row into a News and
 * installs a fresh adapter over that list. The fragment is on the bus between onStart and onStop,
 * so each NewsUpdateEvent reruns load. onDestroyView drops the binding, and load does nothing
 * without it.
 */
package com.dranotro.android.news

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranotro.android.DrawerFragment
import com.dranotro.android.R
import com.dranotro.android.content.DatabaseHelper
import com.dranotro.android.databinding.FragmentRecyclerEmptyBinding
import com.dranotro.android.databinding.NewsAdapterBinding
import com.dranotro.android.utils.otto.NewsUpdateEvent
import com.squareup.otto.Subscribe

import io.dranotro.bus
import io.dranotro.common.loadUrl

import java.util.Date

/** The user's news feed: the news of the database, newest first. */
class MyNewsFragment : DrawerFragment() {

    /**
     * One query row; date is later handed to Date, so it is read as epoch milliseconds.
     */
    private class News(val title: String?, val date: Long, val pictureUrl: String?)

    private var binding: FragmentRecyclerEmptyBinding? = null

    override val drawerItemId get() = R.id.drawer_item_news

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mShowDrawerToggle = true
        setTitle(R.string.news)
        val binding = FragmentRecyclerEmptyBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.toolbar.isVisible = false
        binding.recycler.layoutManager = LinearLayoutManager(inflater.context)
        binding.empty.emptyButton.isVisible = false
        binding.empty.emptyIcon.setImageResource(R.drawable.ic_shortcut_news)
        binding.empty.emptyHeader.setText(R.string.news_empty_header)
        binding.empty.emptyText.setText(R.string.news_empty_text)
        load()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        bus.register(this)
    }

    override fun onStop() {
        bus.unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // load checks this field first, so a late call after the view is gone touches no views.
        binding = null
        super.onDestroyView()
    }

    @Subscribe
    fun updateNews(event: NewsUpdateEvent) = load()

    private fun load() {
        val binding = binding ?: return
        // A null hide_from_feed counts as 0, so such rows are shown. generateSequence reads rows
        // until moveToNext returns false, and use closes the cursor once toList has drained it.
        val news = DatabaseHelper.query(requireContext(),
            "SELECT title, date, picture_url FROM news WHERE IFNULL(hide_from_feed, 0) = 0 ORDER BY date DESC").use { c ->
            generateSequence { if (c.moveToNext()) News(c.getString(0), c.getLong(1), c.getString(2)) else null }.toList()
        }
        binding.empty.root.isVisible = news.isEmpty()
        binding.recycler.isVisible = news.isNotEmpty()
        // Each load replaces the whole adapter instead of notifying changes; this adapter only
        // sees the list captured by this call.
        binding.recycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = news.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.news_adapter, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The holder stores no binding, so each bind looks the row's views up again by id.
                val row = NewsAdapterBinding.bind(holder.itemView)
                row.title.text = news[position].title
                // Formats the date in the device's short date format for that context.
                row.date.text = DateFormat.getDateFormat(holder.itemView.context).format(Date(news[position].date))
                row.picture.loadUrl(news[position].pictureUrl, R.drawable.ic_shortcut_news)
            }
        }
    }
}
