/*
 * Gives a fragment property delegate that builds its value on first read and drops it when the
 * fragment's view is destroyed, so each new view gets a fresh instance. It follows the fragment's
 * view lifecycle owner LiveData and moves its observer to each new owner. That owner's onDestroy
 * runs the optional callback and then clears the cached value.
 */
package at.privatra.sdk.bluecodesdk.presentation.binding

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Lazily created value bound to the fragment's view lifecycle; it is cleared when the view is destroyed.
 */
fun <T : Any> Fragment.viewLifecycleLazy(
    onDestroyCallback: (() -> Unit)? = null,
    initialise: () -> T,
): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {

    private var value: T? = null
    private var owner: LifecycleOwner? = null

    init {
        // The fragment itself is the LiveData owner, so this subscription outlives single views;
        // detaching from the previous owner leaves only the current view able to clear the value.
        viewLifecycleOwnerLiveData.observe(this@viewLifecycleLazy) { viewLifecycleOwner ->
            owner?.lifecycle?.removeObserver(this)
            viewLifecycleOwner.lifecycle.addObserver(this)
            owner = viewLifecycleOwner
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        onDestroyCallback?.invoke()
        value = null
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // After onDestroy the value is null, so a read between view destruction and recreation
        // runs initialise again.
        var v = value
        if (v == null) {
            v = initialise()
            value = v
        }
        return v
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, newValue: T) {
        value = newValue
    }
}
