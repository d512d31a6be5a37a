/*
 * Property delegate that creates a fragment's ViewBinding on first access and drops it once the
 * fragment's view is destroyed. The init block watches viewLifecycleOwnerLiveData from the
 * fragment's onCreate. For each new view lifecycle it registers an observer whose onDestroy posts
 * a clear of the cached binding to the main thread. getValue returns the cached binding only while
 * its root is the fragment's current view; otherwise it builds a new one through the factory.
 */
package com.telrivel.common.utils

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * ViewBinding delegate to be used to hold the binding variable in fragments
 * to clear it without the need to set it to null manually.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    fragment: Fragment,
    val viewBindingFactory: () -> T
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Cleared only by the runnable posted to the main looper.
     */
    private var binding: T? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            val viewLifecycleOwnerLiveDataObserver =
                Observer<LifecycleOwner?> { viewLifecycleOwner ->
                    if (viewLifecycleOwner == null) return@Observer
                    // Each new view has its own lifecycle, so an observer is added for each one.
                    // Null values, emitted after a view is destroyed, are skipped.
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // Posted rather than run at once, so code in onDestroyView can still
                            // read the binding before it is cleared.
                            mainHandler.post { binding = null }
                        }
                    })
                }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever has no owner, so it is paired with the removal in onDestroy.
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // A retained fragment's new view can come before the old binding's posted clear runs.
        return binding?.takeIf { it.root === thisRef.view } ?: run {
            // DESTROYED ranks below INITIALIZED, so this rejects a view lifecycle that has ended.
            // The viewLifecycleOwner getter itself throws when the fragment has no view.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException(
                    "Should not attempt to get bindings when Fragment's root view is null " +
                    "i.e., before onCreateView() or after onDestroyView()."
                )
            }

            // Caches the new binding, so later reads with the same root view return it.
            viewBindingFactory().also { binding = it }
        }
    }
}
