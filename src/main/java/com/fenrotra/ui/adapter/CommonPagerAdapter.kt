/*
 * Keeps two parallel lists of page fragments and titles for a fragment ViewPager and a vertical
 * tab layout. setNewData replaces both lists and notifies the pager, while addData appends without
 * notifying. Pages leaving the pager are hidden rather than detached, and returning pages are
 * shown again, so fragments stay in the FragmentManager.
 */
package com.fenrotra.ui.adapter

import android.graphics.Color
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.view.ViewGroup

import com.fenrotra.BaseApp
import com.fenrotra.R

import q.rorbin.verticaltablayout.adapter.TabAdapter
import q.rorbin.verticaltablayout.widget.ITabView

class CommonPagerAdapter(private val fm: FragmentManager) : FragmentPagerAdapter(fm), TabAdapter {

    /**
     * titles defaults to empty, which getPageTitle tolerates. getTitle indexes titles[position]
     * directly, so tab-layout use needs one title per fragment.
     */
    fun setNewData(fragments: List<Fragment>, titles: List<String> = arrayListOf()): CommonPagerAdapter {
        mFragments.clear();
        mFragments.addAll(fragments);

        this.titles.clear();
        this.titles.addAll(titles);

        notifyDataSetChanged()

        return this;
    }

    /**
     * There is no notifyDataSetChanged here, so a pager already bound sees the page only after a
     * later notify.
     */
    fun addData(fragment: Fragment, title: String): CommonPagerAdapter {
        mFragments.add(fragment)
        titles.add(title)
        return this
    }

    fun getmFragments(): MutableList<Fragment> {
        return mFragments
    }

    fun getFragmentTitles(): Array<String> {
        if (titles.size == 0) {
            return arrayOf()
        }
        return titles.toTypedArray()
    }

    override fun getPageTitle(position: Int): CharSequence? {

        // With 3 titles, positions 0 to 2 return a title, and position 3 falls back to the
        // superclass default.
        return if (position <= titles.size - 1) titles.get(position) else super.getPageTitle(position)
    }


    /**
     * Both lists are created on first access and are never replaced, only cleared and refilled, so
     * getmFragments hands out the live list.
     */
    private val mFragments by lazy {
        mutableListOf<Fragment>()
    }

    private val titles by lazy {
        mutableListOf<String>()
    }

    override fun getItem(position: Int): Fragment {
        return mFragments.get(position);
    }

    override fun getIcon(position: Int): ITabView.TabIcon? {
        return null;
    }

    override fun getBadge(position: Int): ITabView.TabBadge? {
        return null;
    }

    override fun getBackground(position: Int): Int {
        return 0;
    }

    /**
     * The text comes from titles[position] at size 15, with main_color and black as the two
     * colors.
     */
    override fun getTitle(position: Int): ITabView.TabTitle {
        val title: ITabView.TabTitle = ITabView.TabTitle.Builder()
            .setContent(titles[position])
            .setTextColor(
                ContextCompat.getColor(BaseApp.getContext(), R.color.main_color),
                Color.BLACK
            )
            .setTextSize(15)
            .build();

        return title;
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Hiding is committed synchronously and tolerates state already saved, so no exception is
        // thrown after onSaveInstanceState.
        fm.beginTransaction().hide(`object` as Fragment).commitNowAllowingStateLoss();
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass adds or reattaches the fragment, and the show call here reverses a hide
        // from destroyItem.
        val fragment = super.instantiateItem(container, position) as Fragment
        fm.beginTransaction().show(fragment).commitNowAllowingStateLoss()
        return fragment;
    }

    fun clear() {
        mFragments.clear();
        titles.clear();
        notifyDataSetChanged();
    }

}
