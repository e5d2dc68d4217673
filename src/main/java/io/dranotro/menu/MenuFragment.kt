/*
 * Shows a menu card for a chosen day and lets the user pick preorder dates and slots for it.
 * onCreate reads the arguments, decides the Type and resolves menuId. onViewCreated wires up the
 * views, then either opens the menu selector or calls fetchMenu. The MenuSubscriber callback
 * stores the response and passes it to updateMenu, which loads the Basket first when basic
 * preorder is shown. hydrateView then rebuilds the MenuAdapter, week pager, preorder controls and
 * content subscription from the shared fields menuResponse, date, basket and filter. The fragment
 * stays on the event bus from onCreate to onDestroy to react to basket and profile changes.
 */
package io.dranotro.menu

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.dranotro.android.R
import com.dranotro.android.databinding.MenuBinding
import com.dranotro.android.stores.menu.MenuFilterDialog
import com.dranotro.android.utils.GridDividerItemDecoration
import com.dranotro.android.utils.otto.BasketChangeEvent
import com.dranotro.android.utils.otto.MeUpdateEvent
import com.dranotro.android.utils.updateEmpty
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import io.dranotro.bus
import io.dranotro.common.RegularHaunt
import io.dranotro.common.Shortcuts
import io.dranotro.common.UnlockUtils
import io.dranotro.common.formatDate
import io.dranotro.common.formatPattern
import io.dranotro.common.getPreferences
import io.dranotro.common.getUserFriendlyMessage
import io.dranotro.common.tintIcons
import io.dranotro.common.toLocalDateTime
import io.dranotro.firebase.ConsumerProfileManager
import io.dranotro.firebase.ContentSubscriber
import io.dranotro.firebase.MenuSubscriber
import io.dranotro.firebase.toLocalTime
import io.dranotro.firebase.toTimestamp
import io.dranotro.menu.preorder.Basket
import io.dranotro.model.menu.MenuMeta
import io.dranotro.model.menu.MenuResponse
import io.dranotro.model.menu.Slot
import io.dranotro.moshi.MoshiAdapters
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.FormatStyle
import java.time.temporal.WeekFields
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(com.dranotro.android.DrawerFragment::class)
class MenuFragment : Hilt_MenuFragment(), MenuFilterDialog.OnFilterChangedListener {
    private lateinit var binding: MenuBinding
    private var adapter: MenuAdapter? = null
    /**
     * Zero means no menu is chosen yet. GlobalMenu is picked when the arguments give zero, and
     * onCreate then replaces it with the regular haunt's menu.
     */
    private var menuId: Long = 0
    /**
     * The last day picked or observed. It stays null until the arguments or a fetch callback set
     * it, and fetchMenu falls back to it when called without a date.
     */
    private var date: LocalDate? = null
    private var menuResponse: MenuResponse? = null
    /**
     * Passed to the first adapter built, then reset to 0 so later rebuilds highlight nothing.
     */
    private var highlightId: Long? = null
    private var basket: Basket? = null
    private var contentSubscriber: ContentSubscriber? = null
    /**
     * Set in onCreate, so drawerItemId and the view setup must not run before it.
     */
    private lateinit var type: Type
    /**
     * Used once: updateMenu clears it only after its time converts to a timestamp, so a failed
     * conversion leaves it for the next update.
     */
    private var initialSlot: Slot? = null

    /**
     * Disposed only in onDestroy, so it outlives the view. onViewCreated uses its presence to
     * redraw the cached response instead of fetching again.
     */
    private var menuSubscriber: MenuSubscriber? = null

    /**
     * Loaded from preferences in onViewCreated and replaced through onFilterChanged. Every new
     * adapter receives it in hydrateView.
     */
    private lateinit var filter: Filter

    enum class Type {
        Normal, GlobalMenu, Marketplace
    }

    companion object;

    /**
     * A normal menu keeps the parent's drawer item. Global menu and marketplace highlight their
     * own entries.
     */
    override val drawerItemId
        get() = when (type) {
            Type.Normal -> super.drawerItemId
            Type.GlobalMenu -> R.id.drawer_item_menu
            Type.Marketplace -> R.id.drawer_item_marketplace
        }

    override fun setTitle(title: String?) {
        super.setTitle(title)
    }

    @Inject
    lateinit var consumerProfileManager: ConsumerProfileManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy. Events can arrive while no view exists, so the
        // subscribers below only touch the nullable adapter and cached state.
        bus.register(this)

        // Title and subtitle are applied only when present and non-empty, which keeps any default
        // title.
        arguments?.getString("com.dranotro.android.TITLE")?.let {
            if (it.isNotEmpty()) {
                setTitle(it)
            }
        }
        arguments?.getString("com.dranotro.android.SUBTITLE")?.let {
            if (it.isNotEmpty()) {
                setSubtitle(it)
            }
        }
        val menuMeta = arguments?.let {
            BundleCompat.getParcelable(it, "com.dranotro.android.MENU_META", MenuMeta::class.java)
        }
        menuId = menuMeta?.menuId ?: 0
        date = menuMeta?.date
        highlightId = menuMeta?.productId
        initialSlot = menuMeta?.preorderSlot
        // A missing flag reads as false.
        val isMarketplace = arguments?.getBoolean("io.dranotro.menu.MARKETPLACE") == true
        // The marketplace flag is checked first. For example, menuId 5 with the flag set gives
        // Marketplace, and menuId is then reset to 0 below.
        type = when {
            isMarketplace -> Type.Marketplace
            menuId == 0L -> Type.GlobalMenu
            else -> Type.Normal
        }

        when (type) {
            Type.Normal -> Unit
            Type.GlobalMenu -> {
                mShowDrawerToggle = true
                Shortcuts.reportUsed(requireContext(), "shortcutMenu")

                // A null menu id falls back to 0, which later makes onViewCreated open the menu
                // selector.
                menuId = RegularHaunt.getBlocking(requireContext()).menuId ?: 0
            }
            Type.Marketplace -> {
                mShowDrawerToggle = true
                setTitle(R.string.marketplace)
                menuId = 0
            }
        }
    }

    /**
     * The binding is assigned here, and every later method reads views through it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        MenuBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The empty state starts hidden. Only the global menu configures its icon, texts and an
        // unlock button.
        binding.empty.root.visibility = View.GONE

        if (type == Type.GlobalMenu) {
            binding.empty.emptyIcon.setImageResource(R.drawable.ic_empty_menu)
            binding.empty.emptyHeader.setText(R.string.menu_empty_header)
            binding.empty.emptyText.setText(R.string.menu_empty_text)

            binding.empty.emptyButton.isVisible = true
            binding.empty.emptyButton.setText(R.string.store_unlock_now)
            binding.empty.emptyButton.setOnClickListener { UnlockUtils.showDialog(requireActivity()) }
        }

        filter = Filter.fromPreferences(requireContext())
        // When the cached response already contains the picked day, it is redrawn from cache;
        // otherwise a new fetch starts for that day. The stored date is updated afterwards in both
        // cases.
        binding.weekPager.setOnDayPickedListener {
            val m = menuResponse
            // The picked LocalDate is converted to the same form as the response's day dates
            // before comparing.
            if (m != null && m.days.any { d -> d.date == MoshiAdapters.toDate(it) }) {
                updateMenu(menuResponse, it)
            } else {
                fetchMenu(it)
            }
            date = it
        }
        binding.preorderDate.setOnClickListener { openDatePicker() }
        binding.recycler.setHasFixedSize(true)
        // The marketplace uses a two-column grid; the other types use a vertical list with
        // dividers.
        if (type == Type.Marketplace) {
            binding.recycler.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.recycler.addItemDecoration(GridDividerItemDecoration(requireContext()))
        } else {
            binding.recycler.layoutManager = LinearLayoutManager(requireContext())
            binding.recycler.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
        binding.error.root.visibility = View.GONE
        // Reload passes no date, so fetchMenu reuses the stored date.
        binding.error.loadingErrorReload.setOnClickListener { fetchMenu() }

        // A first view with a global menu and no resolved id asks the user to pick one. After the
        // view is recreated, the cached response is redrawn without a new request.
        if (menuSubscriber == null) {
            if (type == Type.GlobalMenu && menuId == 0L) {
                menuSelector.showDialog()
            } else {
                fetchMenu(date)
            }
        } else {
            val m = menuResponse
            updateMenu(m, date.orDefault(m))

            setTitle(m?.name)
        }
    }

    /**
     * Created lazily on first use. An error shows a toast and closes the screen, and no menus
     * reveals the empty state. A selection stores the id and fetches. Cancel closes only when no
     * menu was chosen yet, so cancelling a later reselection keeps the current menu.
     */
    private val menuSelector by lazy {
        MenuSelector(requireContext(), lifecycleScope) {
            when (it) {
                is MenuSelector.Result.Error -> {
                    Toast.makeText(
                        requireContext(),
                        it.throwable.getUserFriendlyMessage(resources),
                        Toast.LENGTH_LONG
                    ).show()

                    finish()
                }
                MenuSelector.Result.NoMenus -> {
                    binding.empty.root.visibility = View.VISIBLE
                    binding.menu.visibility = View.GONE
                }
                is MenuSelector.Result.MenuSelected -> {
                    menuId = it.menuStub.Id
                    fetchMenu()
                }
                MenuSelector.Result.Cancel ->
                    if (menuId <= 0) {
                        finish()
                    }
            }
        }
    }

    override fun onDestroyView() {
        // The content callback writes to the binding, so it is dropped with the view. Because it
        // is nulled here, hydrateView builds a new one after the view is recreated.
        contentSubscriber?.dispose()
        contentSubscriber = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        bus.unregister(this)
        // Released only when the fragment itself is destroyed, matching its lifetime described on
        // the field.
        menuSubscriber?.dispose()
        menuSubscriber = null

        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The selection item is offered only for the global menu. The filter item appears only
        // when the response enables allergen or additive display, and invalidateOptionsMenu after
        // each fetch reruns this.
        if (type == Type.GlobalMenu) {
            inflater.inflate(R.menu.menu, menu)
        }

        val m = menuResponse
        if (m != null && (MenuOptions.ShowAllergens.isSet(m.displayOptions) || MenuOptions.ShowAdditives.isSet(m.displayOptions))) {
            inflater.inflate(R.menu.filter, menu)
        }

        menu.tintIcons(requireContext())
    }

    /**
     * A null response shows the error view. With basic preorder, rendering waits for the basket
     * callback and receives that basket; otherwise it runs at once without a basket.
     */
    private fun updateMenu(menu: MenuResponse?, selectedDateInput: LocalDate) {
        val today = LocalDate.now()

        if (menu == null) {
            binding.loading.visibility = View.GONE
            binding.error.root.visibility = View.VISIBLE
        } else if (menu.showBasicPreorder()) {
            Basket.doOnBasket(requireContext(), consumerProfileManager, menu) {
                if (initialSlot?.lTime != null) {
                    val timestamp = initialSlot!!.lTime!!.toTimestamp()
                    if (timestamp != null) {
                        initialSlot = null
                        it.setSlotAndDate(requireActivity(), it, selectedDateInput, timestamp)
                    }
                }

                // The basket learns the menu's stock state before the view is drawn.
                it.updateHasStock(menu.hasStock)

                hydrateView(menu, today, selectedDateInput, it)
            }
        } else {
            hydrateView(menu, today, selectedDateInput, null)
        }
    }

    /**
     * Stores the response and basket, then rebuilds the whole screen from them. The previous
     * response is kept only to decide whether adapter content and the content subscription can be
     * reused.
     */
    private fun hydrateView(menu: MenuResponse, today: LocalDate, selectedDateInput: LocalDate, basket: Basket?) {
        val oldMenu = this.menuResponse
        this.menuResponse = menu

        this.basket = basket

        // First slot refresh, using the selected day. Types 2 and 3 with preorder mode 2 refresh
        // again below, using the preorder date.
        binding.preorderSlot.update(
            requireActivity(),
            lifecycleScope,
            menu.menuCardId,
            menu.zoneId,
            menu.preorder,
            selectedDateInput,
            basket?.slot?.toLocalTime(),
        ) { adapter?.setPreorderSlot(it) }

        binding.loading.visibility = View.GONE
        binding.error.root.visibility = View.GONE

        // Type 0 spans from the Monday weeksToReview weeks back (or from today when it is -1) to
        // the Sunday weeksToPreview weeks ahead. For example, on a Wednesday (ordinal 2) with
        // review 1 and preview 2, it starts one week back minus two days, a Monday. It ends two
        // weeks ahead plus 6−2=4 days, a Sunday.
        when (menu.type) {
            0 -> {
                val from = if (menu.weeksToReview > -1) today.minusWeeks(menu.weeksToReview)
                    .minusDays(today.dayOfWeek.ordinal.toLong()) else today
                val until =
                    today.plusWeeks(menu.weeksToPreview).let { d -> d.plusDays((DayOfWeek.SUNDAY.ordinal - d.dayOfWeek.ordinal).toLong()) }
                binding.weekPager.visibility = View.VISIBLE
                binding.weekPager.setData(from, until, menu.weekDays)
                binding.weekPager.setSelectedDay(selectedDateInput, false)

                binding.title.visibility = View.GONE
            }
            // Type 1 shows its validity range as a title. Both validity bounds must be non-null
            // here or the `!!` throws.
            1 -> {
                binding.weekPager.visibility = View.GONE
                binding.title.visibility = View.VISIBLE
                binding.title.text = getString(
                    R.string.menu_validity_s,
                    menu.validFrom!!.toLocalDateTime(ZoneOffset.UTC).formatPattern("ddMM"),
                    menu.validTill!!.toLocalDateTime(ZoneOffset.UTC).formatPattern("ddMM")
                )
            }
            2, 3 -> {
                binding.weekPager.visibility = View.GONE
                binding.title.visibility = View.GONE
            }
        }

        // Sections are shown unless the CategoryView option is set.
        val showSections = !MenuOptions.CategoryView.isSet(menu.displayOptions)
        // Content is carried over only while the menu card stays the same, so switching days keeps
        // the list filled until new content arrives.
        val oldContent = if (oldMenu != null && menu.menuCardId == oldMenu.menuCardId) {
            adapter?.content
        } else {
            null
        }
        adapter = MenuAdapter(requireActivity(), consumerProfileManager, menu, null, selectedDateInput, highlightId, showSections, oldContent)
        highlightId = 0

        val preorder = menu.preorder
        // The preorder date picker is shown only for types 2 and 3 with preorder mode 2. All other
        // cases hide both preorder containers.
        if ((menu.type == 2 || menu.type == 3) && preorder != null && preorder.mode == 2) {
            binding.preorderDateContainer.visibility = View.VISIBLE

            // Prefer the basket's date, otherwise the last picked preorder date
            val preorderDate = basket?.dates?.firstOrNull() ?: requireContext()
                .getPreferences("preferences")
                .getLong("io.dranotro.LAST_SLOT_DATE", 0)
                .takeIf { it > 0 }
                ?.let(LocalDate::ofEpochDay)

            // A date outside the zone's open-ended preorder range is ignored, leaving the label
            // and the adapter's preorder date unchanged.
            if (preorderDate != null && preorder.getOpenEndRangeOrEmpty(menu.zoneId).contains(preorderDate)) {
                binding.preorderDate.text = preorderDate.formatDate(FormatStyle.FULL)
                adapter?.setPreorderDate(preorderDate)
            }

            // The slot row is hidden when the preorder defines no slots.
            binding.preorderSlotContainer.visibility = if (preorder.slots.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.preorderSlot.update(
                requireActivity(),
                lifecycleScope,
                menu.menuCardId,
                menu.zoneId,
                preorder,
                preorderDate,
                basket?.slot?.toLocalTime(),
            ) { adapter?.setPreorderSlot(it) }
        } else {
            binding.preorderDateContainer.visibility = View.GONE
            binding.preorderSlotContainer.visibility = View.GONE
            // Without the date picker, the selected day serves as the preorder date.
            adapter?.setPreorderDate(selectedDateInput)
        }

        // An empty message from the response falls back to the generic empty text.
        if (menu.emptyMessage.isEmpty()) {
            binding.recyclerEmpty.setText(R.string.store_menu_empty)
        } else {
            binding.recyclerEmpty.text = menu.emptyMessage
        }

        // A subscription is created only when none exists, on the first response, or when the card
        // changes. Day switches within one card keep the running one.
        if (contentSubscriber == null || oldMenu == null || menu.menuCardId != oldMenu.menuCardId) {
            contentSubscriber?.dispose()
            contentSubscriber = ContentSubscriber(
                requireContext(),
                "menu-content",
                arrayOf(ContentSubscriber.Type.Menu(menu.menuCardId))
            ) {
                adapter?.setContent(it)
                // Scrolling is posted so it runs after the new content is laid out, landing on the
                // highlighted row or the top.
                binding.recycler.post {
                    binding.recycler.layoutManager?.scrollToPosition(adapter?.highlightPosition ?: 0)
                }
            }
        }

        // The current filter is applied before the adapter is attached.
        adapter?.onFilterChanged(filter)
        binding.recycler.adapter = adapter
        binding.recycler.updateEmpty(binding.recyclerEmpty)

        binding.basket.setMenu(menu)

        // Rebuilds the options menu, since the filter item depends on the new response.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_filter -> {
                // Without a loaded response, the click is consumed but no dialog opens.
                menuResponse?.let { MenuFilterDialog(requireContext(), it, filter, this).show() }
                true
            }
            R.id.menu_select -> {
                menuSelector.showDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @Subscribe
    fun onBasketChanged(@Suppress("UNUSED_PARAMETER") basketChangeEvent: BasketChangeEvent?) {
        // Any basket change redraws every row, because the event carries no detail.
        adapter?.notifyDataSetChanged()
    }

    @Subscribe
    fun updateMe(@Suppress("UNUSED_PARAMETER") meUpdateEvent: MeUpdateEvent) {
        // A profile update reloads the basket on the IO dispatcher, passing true to doOnBasket
        // with an empty callback. It does nothing before a response is loaded or when basic
        // preorder is off.
        val m = menuResponse ?: return
        if (m.showBasicPreorder()) {
            lifecycleScope.launch(Dispatchers.IO) {
                Basket.doOnBasket(requireContext(), consumerProfileManager, m, true) { }
            }
        }
    }

    override fun onFilterChanged(filter: Filter) {
        this.filter = filter
        adapter?.onFilterChanged(filter)
    }

    /**
     * The previous subscription is disposed first, so only the latest request's callback updates
     * the screen.
     */
    private fun fetchMenu(date: LocalDate? = null) {
        menuSubscriber?.dispose()
        val localDate = date ?: this.date
        menuSubscriber = MenuSubscriber(requireContext(), menuId, localDate) { _, menu ->
            val observedDate = localDate.orDefault(menu)

            menuResponse = menu

            // Type 3 always renders. Other types render only when the observed day is in the same
            // ISO week as the stored date; otherwise they refetch for the observed day. For
            // example, a stored date in week 10 and an observed date in week 11 trigger fetchMenu
            // with the observed date.
            if (menu?.type == 3) {
                updateMenu(menu, observedDate)
            } else if (this.date?.get(WeekFields.ISO.weekOfWeekBasedYear()) == observedDate.get(WeekFields.ISO.weekOfWeekBasedYear())) {
                updateMenu(menu, observedDate)
            } else {
                fetchMenu(observedDate)
            }

            // Updated after the check above, so that comparison sees the previous date.
            this@MenuFragment.date = observedDate
            setTitle(menu?.name)

            requireActivity().invalidateOptionsMenu()
        }
    }

    /**
     * Returns silently when there is no response, no preorder, or no open-ended range for the
     * menu's zone.
     */
    private fun openDatePicker() {
        val menu = menuResponse ?: return
        val preorder = menu.preorder ?: return
        val openEndRange = preorder.getOpenEndRange(menu.zoneId) ?: return

        // Slot weekdays are compared with DayOfWeek.value, which runs from 1 for Monday to 7 for
        // Sunday.
        val slotDays = preorder.slots.orEmpty().map { it.weekday }.distinct()
        val hasSlots = !preorder.slots.isNullOrEmpty()

        // The picker opens on the adapter's preorder date, or on the start of the range. Its
        // bounds are the range's start and inclusive end.
        val builder = MaterialDatePicker.Builder.datePicker()
            .setTheme(com.google.android.material.R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
            .setTitleText(R.string.delivery_date)
            .setSelection(MoshiAdapters.toDate(adapter?.preorderDate ?: openEndRange.start).time)
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setStart(MoshiAdapters.toDate(openEndRange.start).time)
                    .setEnd(MoshiAdapters.toDate(openEndRange.endInclusive).time)
                    .setValidator(object : CalendarConstraints.DateValidator {
                        // Only days inside the preorder range that have slots, if any are defined
                        override fun isValid(date: Long): Boolean {
                            // A date that cannot be converted is disabled.
                            val day = MoshiAdapters.toLocalDate(Date(date)) ?: return false
                            return openEndRange.contains(day) && (!hasSlots || slotDays.contains(day.dayOfWeek.value))
                        }

                        override fun describeContents() = 0

                        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
                    })
                    .build()
            )
        val picker = builder.build()
        // Reads the selection on dismissal and stores it as an epoch day under the key that
        // hydrateView reads back. It then updates the label, the adapter and the slot picker for
        // the new date.
        picker.addOnDismissListener {
            val newDate = picker.selection?.let(::Date)?.let(MoshiAdapters::toLocalDate) ?: return@addOnDismissListener

            this.requireContext().getPreferences("preferences")
                .edit {
                    putLong("io.dranotro.LAST_SLOT_DATE", newDate.toEpochDay())
                }
            binding.preorderDate.text = newDate.formatDate(FormatStyle.FULL)

            adapter?.setPreorderDate(newDate)
            binding.preorderSlot.update(
                requireActivity(),
                lifecycleScope,
                menu.menuCardId,
                menu.zoneId,
                menu.preorder,
                newDate,
                basket?.slot?.toLocalTime(),
            ) { adapter?.setPreorderSlot(it) }
        }
        // Shown through the activity's fragment manager under a fixed tag.
        picker.show(requireActivity().supportFragmentManager, "DeliveryDatePicker")
    }
}
