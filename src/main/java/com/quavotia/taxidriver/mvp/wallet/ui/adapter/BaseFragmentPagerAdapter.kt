package com.quavotia.taxidriver.mvp.wallet.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager adapter over a fixed list of fragments and their tab titles. The fragments get
 * setUserVisibleHint (BaseFragment.isFragmentVisible relies on it); [currentFragment] is the page on screen.
 */
@Suppress("DEPRECATION")
class BaseFragmentPagerAdapter<T : Fragment?>(
    fm: FragmentManager,
    private val titles: List<String>,
    private val fragments: List<T>
) : FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    /** The fragment of the page that is shown now. */
    var currentFragment: Fragment? = null
        private set

    override fun getItem(position: Int): Fragment =
        fragments[position] ?: throw IllegalStateException("no fragment at $position")

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        currentFragment = `object` as? Fragment
        super.setPrimaryItem(container, position, `object`)
    }
}
