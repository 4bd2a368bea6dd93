/*
 * Builds the pager's pages from a list of content items, one page per item. Each page's fragment
 * is created from its class name through the FragmentManager's fragment factory, and it is given
 * arguments from the item's generator. The page title comes from the item's string resource.
 */
package com.belmenix.app.ui.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BelmenixFragmentPagerAdapter(private val context: Context,
                                      private val fm: FragmentManager,
                                      private val content: List<TabPagerFragmentContentItem>
): FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val item = content[position]
        // The argument generator runs each time this method creates a fragment, so every new
        // fragment gets freshly built arguments.
        return fm.fragmentFactory.instantiate(context.classLoader, item.fragmentName)
            .apply {
                arguments = item.generateArguments.invoke()
            }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.resources.getString(content[position].tabTitleResId)
    }

    override fun getCount(): Int {
        return content.size
    }

}
