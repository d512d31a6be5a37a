/*
 * Shows a three-column grid of avatar images for the gender passed in the fragment arguments, and
 * hands the chosen avatar back to the target fragment. newInstance builds a subclass by reflection
 * and stores the gender. onCreate reads the gender back, and onViewCreated sets up the list before
 * asking the presenter to load avatars, which arrive through showAvatars. A tap packs the avatar
 * path and the adapter's base URL into an Intent, passes it to the target fragment's
 * onActivityResult with RESULT_OK, and pops the back stack.
 */
package com.telrivel.common.ui.avatar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentAvatarsBinding
import com.telrivel.common.utils.viewBinding
import com.telrivel.common.view.SpacesItemDecoration

import javax.inject.Inject

import timber.log.Timber

abstract class AvatarsFragmentAbs : BaseMvpFragment<AvatarsView, AvatarsPresenter>(R.layout.fragment_avatars), AvatarsView {

    private val binding by viewBinding(FragmentAvatarsBinding::bind)

    @Inject
    lateinit var mPresenter: AvatarsPresenter

    private var adapter: AvatarsAdapter? = null

    private var gender :String ? = null

    companion object {
        internal val REQUEST_AVATAR_URL = "request_avatar_url"
        internal val REQUEST_AVATAR_BASE_URL = "request_avatar_base_url"

        protected val ARG_AVATAR_GENDER = "arg_avatar_gender"

        /**
         * The class needs a public no-argument constructor; if reflection throws, the error is
         * only logged and null is returned, so callers must cope with a null fragment.
         */
        fun <T : AvatarsFragmentAbs> newInstance(clazz: Class<T>, gender: String): T? {
            var fragment: T? = null
            try {
                val constructor = clazz.getConstructor()
                if (constructor != null) {
                    fragment = constructor.newInstance()
                }

                val argument = Bundle()
                argument.putString(ARG_AVATAR_GENDER, gender)

                fragment?.arguments = argument

            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }

            return fragment
        }
    }

    override fun createPresenter() = mPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps gender and the adapter in memory across configuration changes.
        retainInstance = true
        // A missing key falls back to "1", but if arguments itself is null, gender stays null and
        // onViewCreated starts no load.
        gender = arguments?.getString(ARG_AVATAR_GENDER, "1");

    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.avatars_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        gender?.let {
            mPresenter.initAvatars(it)
        }
    }

    private fun initRecyclerView() {
        with(binding.rvAvatars) {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(activity, 3)
            val marginSpace = resources.getDimensionPixelSize(R.dimen.avatar_margin)
            addItemDecoration(SpacesItemDecoration(marginSpace))

            // The adapter is stored in the field so that showAvatars and the click handler can
            // reach it later.
            this@AvatarsFragmentAbs.adapter = AvatarsAdapter(activity).apply {
                this.setOnItemClickListener { avatarUrl ->
                    val fragmentReturnIntent = Intent()
                    fragmentReturnIntent.putExtra(REQUEST_AVATAR_URL, avatarUrl)
                    // The base URL is read from the adapter at click time, so it is whichever
                    // value showAvatars set last.
                    fragmentReturnIntent.putExtra(REQUEST_AVATAR_BASE_URL, this@AvatarsFragmentAbs.adapter?.getBaseUrl())
                    Timber.d("AvatarsFragment avatarUrl %s baseUrl %s", avatarUrl, this@AvatarsFragmentAbs.adapter?.getBaseUrl())
                    // The request code recorded with setTargetFragment is passed back; with no
                    // target set, the selection is dropped and only the pop happens.
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, fragmentReturnIntent);
                    mAppActivity.mBackstack?.pop()
                }
            }
            adapter = this@AvatarsFragmentAbs.adapter
        }
    }

    /**
     * The presenter calls this when the list for the chosen gender arrives; while the adapter is
     * still null, both calls do nothing.
     */
    override fun showAvatars(avatars: List<String?>, baseUrl: String) {
        adapter?.setBaseUrl(baseUrl)
        adapter?.setData(avatars)
    }
}
