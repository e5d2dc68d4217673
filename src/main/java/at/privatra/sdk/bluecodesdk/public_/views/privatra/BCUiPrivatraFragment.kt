/*
 * Hosts the SDK's screen: onCreateView builds the web view and creates the main bridge, and
 * onViewCreated wires one bottom sheet, the host's header and footer fragments and the VAS child
 * fragment. All of these follow flows of UiStateRepository, collected in the view's lifecycle
 * scope. At most one sheet is open at a time; its model sits in `sheet` and its content sits on
 * the child back stack under the SHEET name. The bridge lives from onCreateView to onDestroyView.
 * The status bar manager lives from onAttach to onDetach as an observer of the activity's
 * lifecycle.
 */
package at.privatra.sdk.bluecodesdk.public_.views.privatra

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import at.privatra.sdk.bluecodesdk.R
import at.privatra.sdk.bluecodesdk.business.models.BottomSheetBluebuyModel
import at.privatra.sdk.bluecodesdk.business.models.BottomSheetCameraModel
import at.privatra.sdk.bluecodesdk.business.models.BottomSheetCustomModel
import at.privatra.sdk.bluecodesdk.business.models.BottomSheetCustomUrlModel
import at.privatra.sdk.bluecodesdk.business.models.BottomSheetModel
import at.privatra.sdk.bluecodesdk.business.uistate.UiAction
import at.privatra.sdk.bluecodesdk.business.uistate.UiStateRepository
import at.privatra.sdk.bluecodesdk.business.provider.ProviderRepository
import at.privatra.sdk.bluecodesdk.features.webview.common.CommonWebView
import at.privatra.sdk.bluecodesdk.features.webview.common.loadUI
import at.privatra.sdk.bluecodesdk.features.webview.vas.VasWebViewFragment
import at.privatra.sdk.bluecodesdk.injection.DependencyProvider
import at.privatra.sdk.bluecodesdk.presentation.extensions.addCornerAnimation
import at.privatra.sdk.bluecodesdk.presentation.extensions.removeCornerAnimation
import at.privatra.sdk.bluecodesdk.presentation.viewservices.statusbar.StatusBarColorManager
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge
import at.privatra.sdk.bluecodesdk.rust.eventhandler.LayoutHandler
import at.privatra.sdk.bluecodesdk.rust.models.BottomSheetContentType
import at.privatra.sdk.bluecodesdk.rust.models.WebViewResourceType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The SDK's screen: the wallet's web UI on the main bridge, the host's custom header and footer,
 * the VAS web view on another bridge and the bottom sheets that the UiActions open.
 */
class BCUiPrivatraFragment : Fragment() {
    /**
     * Resolved from Koin on first use, which is the loadUI call in onCreateView.
     */
    private val uiStateRepository: UiStateRepository by lazy { DependencyProvider.koin.get() }
    /**
     * Kept so that onDestroyView disposes this exact instance; disposeMainBridge ignores any
     * bridge that is no longer the current main one.
     */
    private var bridge: NativeJsBridge? = null
    private var statusBarColorManager: StatusBarColorManager? = null
    /**
     * The open sheet's model, or null when none is open; dismissSheet returns early on null, so
     * closing twice does nothing the second time.
     */
    private var sheet: BottomSheetModel? = null
    /**
     * Run first when the sheet is dismissed; camera sheets pass null, and the popped path clears
     * it without running it.
     */
    private var sheetWillDismiss: (() -> Unit)? = null
    /**
     * Set in onViewCreated before UiActions are collected, so openSheet, dismissSheet and
     * hideSheet can rely on it.
     */
    private lateinit var sheetView: MaterialCardView
    private lateinit var sheetBehavior: BottomSheetBehavior<MaterialCardView>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read before the screen changes the status bar, so the earlier colour can be restored.
        val activity = requireActivity()
        // the colour the status bar had before the screen turns it white
        StatusBarColorManager.rollbackColor = activity.window.statusBarColor
        // Added to the activity's lifecycle here and removed in onDetach, so one manager is
        // registered per attach.
        statusBarColorManager = StatusBarColorManager(activity, DependencyProvider.settingsRepository)
            .also { activity.lifecycle.addObserver(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        val root = inflater.inflate(R.layout.bcui_fragment_privatra, container, false)
        val webView = CommonWebView(requireContext())
        webView.commonClient()
        // Index 0 makes the web view the first child of the content container, so later children
        // are drawn above it.
        root.requireViewById<ViewGroup>(R.id.content).addView(webView, 0)
        // createMainBridge also calls init on every handler with this bridge, so Bluebuy events
        // start flowing to it from here on.
        bridge = DependencyProvider.getBridgeEventHandler().createMainBridge()
        // The fullscreen flag is read once, from the flow's current value; later changes reach
        // only the VAS margin in showVas.
        webView.loadUI(
            WebViewResourceType.MAIN,
            backgroundColor = null,
            vasFullscreen = uiStateRepository.isVasFullscreenEnabled.value,
            hasOfflineCards = null,
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet starts hidden; openSheet is what first shows and expands it.
        sheetView = view.requireViewById(R.id.bottomSheet)
        sheetBehavior = BottomSheetBehavior.from(sheetView)
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A drag to hidden closes the sheet as a dismissal. When hideSheet sets the hidden
                // state itself, `sheet` is already null, so this call returns at once.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) dismissSheet()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // The close button dismisses the sheet, running willDismiss before the dismissed callback.
        view.requireViewById<View>(R.id.bottomSheetClose).setOnClickListener { dismissSheet() }
        // the sheet's content closed itself (the scanner's cancel button)
        childFragmentManager.addOnBackStackChangedListener {
            // Read before the check, because dismissSheet clears `sheet` before it pops; its own
            // pop therefore never reports popped here.
            val model = sheet
            // An empty back stack while a sheet is open means its content popped itself. The
            // replace in openSheet raises the count to 1, which does nothing here.
            if (model != null && childFragmentManager.backStackEntryCount == 0) {
                hideSheet()
                // Reported after hiding, and instead of the dismissed callback; willDismiss is not
                // run on this path.
                model.onBottomSheetPopped()
            }
        }
        addCustomLayout(view)
        showVas(view)
        // Actions are collected only while the view is at least STARTED; the collection restarts
        // each time the view returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiStateRepository.uiAction.collect { onUiAction(it) }
            }
        }
    }

    /**
     * Maps each UiAction onto a sheet model or a sheet or permission call; the camera sheet has
     * its own action because it needs the scan callback.
     */
    private fun onUiAction(action: UiAction) {
        when (action) {
            is UiAction.OnOpenBottomSheet -> {
                val model = when (action.contentType) {
                    // Bluebuy sheets get no URL. Every type other than Bluebuy and custom URL
                    // falls to the custom model.
                    BottomSheetContentType.BLUEBUY -> BottomSheetBluebuyModel(
                        action.title, action.onBottomSheetOpened, action.onBottomSheetPopped,
                        action.onBottomSheetDismissed, action.backgroundColor,
                    )
                    // A missing custom URL is passed as an empty string.
                    BottomSheetContentType.CUSTOM_URL -> BottomSheetCustomUrlModel(
                        action.title, action.customUrl.orEmpty(), action.onBottomSheetOpened,
                        action.onBottomSheetPopped, action.onBottomSheetDismissed, action.backgroundColor,
                    )
                    else -> BottomSheetCustomModel(
                        action.title, action.onBottomSheetOpened, action.onBottomSheetPopped,
                        action.onBottomSheetDismissed, action.backgroundColor,
                    )
                }
                // Only this kind of sheet carries a willDismiss callback.
                openSheet(model, action.onBottomSheetWillDismiss)
            }
            is UiAction.OnOpenCameraBottomSheet -> openSheet(
                BottomSheetCameraModel(
                    action.title, action.codeScannedCallback, action.onBottomSheetOpened,
                    action.onBottomSheetPopped, action.onBottomSheetDismissed, action.backgroundColor,
                ),
                willDismiss = null,
            )
            // With no sheet open, this does nothing.
            UiAction.OnCloseBottomSheet -> dismissSheet()
            is UiAction.OnPermissionRequest -> requestPermissions(action.request.permissions, 0)
        }
    }

    /**
     * Dismisses any open sheet first, so the old one's callbacks fire and its content is popped
     * before the new model takes `sheet`.
     */
    private fun openSheet(model: BottomSheetModel, willDismiss: (() -> Unit)?) {
        dismissSheet()
        sheet = model
        sheetWillDismiss = willDismiss
        // A null title hides the title view, so no empty header line is left.
        sheetView.requireViewById<TextView>(R.id.bottomSheetTitle).apply {
            text = model.title
            isVisible = model.title != null
        }
        sheetView.requireViewById<View>(R.id.bottomSheetClose).isVisible = model.showCloseButton
        // The card colour changes only when the model has one.
        model.backgroundColor?.let(sheetView::setCardBackgroundColor)
        // The SHEET name lets dismissSheet pop this entry inclusively; the commit runs
        // asynchronously.
        childFragmentManager.beginTransaction()
            .replace(R.id.bottomSheetContent, model.createFragment())
            .addToBackStack(SHEET)
            .commit()
        // Visibility is restored before expanding, because hideSheet made the view gone.
        sheetView.isVisible = true
        sheetBehavior.addCornerAnimation(sheetView)
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Called last, after the content is committed and the sheet is set to expand.
        model.onBottomSheetOpened()
    }

    /**
     * Order: willDismiss runs, then hideSheet clears the state, then the content is popped, then
     * dismissed is reported; with no sheet open it returns at once.
     */
    private fun dismissSheet() {
        val model = sheet ?: return
        sheetWillDismiss?.invoke()
        hideSheet()
        // Popping immediately runs pending transactions first, so the entry is found even if the
        // replace from openSheet has not run yet.
        childFragmentManager.popBackStackImmediate(SHEET, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        model.onBottomSheetDismissed()
    }

    /**
     * Shared by the dismissed and popped paths. It clears the state before it sets the hidden
     * state, so the callback's dismissSheet returns early.
     */
    private fun hideSheet() {
        sheet = null
        sheetWillDismiss = null
        sheetBehavior.removeCornerAnimation(sheetView)
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        sheetView.isVisible = false
    }

    /** The host's header and footer fragments, shown as the web UI mounts them. */
    private fun addCustomLayout(view: View) {
        // The provider may be null. Header and footer are typed Any?, and only those that are
        // Fragments are added; anything else is skipped.
        val provider = DependencyProvider.koin.get<ProviderRepository>().getCustomLayoutProvider()
        (provider?.customHeader as? Fragment)?.let {
            childFragmentManager.beginTransaction().replace(R.id.header, it).commit()
            LayoutHandler.observeHeaderViewHeight(it)
        }
        (provider?.customFooter as? Fragment)?.let {
            childFragmentManager.beginTransaction().replace(R.id.footer, it).commit()
        }
        // Visibility follows the flows for the whole life of the view, including while it is
        // stopped, because follow does not repeat on the lifecycle.
        follow { uiStateRepository.headerViewIsVisible.collect { view.requireViewById<View>(R.id.header).isVisible = it } }
        follow { uiStateRepository.footerViewIsVisible.collect { view.requireViewById<View>(R.id.footer).isVisible = it } }
    }

    /** The VAS web view below the header and the cards, or below the header alone in fullscreen. */
    private fun showVas(view: View) {
        // One view serves as container, visibility target and margin target for the VAS web view.
        val vas = view.requireViewById<View>(R.id.vas)
        follow {
            uiStateRepository.vasMounted.collect { mounted ->
                val fragment = childFragmentManager.findFragmentById(R.id.vas)
                // Adds the fragment only when it is mounted and absent, and removes it only when
                // it is unmounted and present, so repeated equal values change nothing.
                if (mounted && fragment == null) {
                    // commitNow makes the fragment findable at once, both by the next emission
                    // here and by the deep link collector.
                    childFragmentManager.beginTransaction()
                        .add(R.id.vas, VasWebViewFragment.createInstance(externalOpenUrlActionHandler = null, isClosable = false))
                        .commitNow()
                } else if (!mounted && fragment != null) {
                    // The fragment is removed at once, so a later mount starts with a new VAS web
                    // view.
                    childFragmentManager.beginTransaction().remove(fragment).commitNow()
                }
            }
        }
        follow {
            // The VAS view is shown only when it is both mounted and visible; an unmounted VAS
            // stays hidden even when the visible flag is true.
            combine(uiStateRepository.vasMounted, uiStateRepository.vasIsVisible) { mounted, visible -> mounted && visible }
                .collect { vas.isVisible = it }
        }
        follow {
            // Example: a header of 120 and cards of 300 give a top margin of 420; in fullscreen
            // the margin is 120, the header alone.
            combine(
                uiStateRepository.headerViewHeight,
                uiStateRepository.cardViewHeight,
                uiStateRepository.isVasFullscreen,
            ) { header, cards, fullscreen -> if (fullscreen) header else header + cards }
                .collect { vas.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = it } }
        }
        follow {
            // A deep link that arrives while no VAS fragment is present is dropped.
            uiStateRepository.vasDeepLinkTrigger.collect {
                (childFragmentManager.findFragmentById(R.id.vas) as? VasWebViewFragment)?.load(it)
            }
        }
    }

    /**
     * Launches in the view's lifecycle scope with no repeatOnLifecycle, so each collector runs
     * until the view is destroyed.
     */
    private fun follow(block: suspend () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch { block() }
    }

    override fun onDestroyView() {
        // Dispose happens before super, while the bridge handle is still held.
        bridge?.let { DependencyProvider.getBridgeEventHandler().disposeMainBridge(it) }
        bridge = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // The activity can still be reached here because super.onDetach has not run yet.
        statusBarColorManager?.let { requireActivity().lifecycle.removeObserver(it) }
        statusBarColorManager = null
        super.onDetach()
    }

    companion object {
        /**
         * Back stack name shared by openSheet and dismissSheet.
         */
        private const val SHEET = "bottomSheet"

        fun createInstance(): BCUiPrivatraFragment = BCUiPrivatraFragment()
    }
}
