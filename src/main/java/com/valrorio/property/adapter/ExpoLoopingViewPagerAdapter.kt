/*
 * Shows property expos as image pages in a looping pager and reports taps to one optional
 * listener. The base adapter holds the context, the list and the isInfinite flag. inflateView
 * supplies each page from the same layout, and bindView fills it with the expo's image and a click
 * handler. The listener is looked up on each tap, so it may be set at any time.
 */
package com.valrorio.property.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.valrorio.R
import com.valrorio.loopingviewpager.LoopingPagerAdapter
import com.valrorio.property.response.PropertyHomeActivityResponse
import com.valrorio.utils.OnSingleClickListener
import com.valrorio.utils.Tools

import javax.inject.Inject

class ExpoLoopingViewPagerAdapter @Inject constructor(context: Context, itemList: List<PropertyHomeActivityResponse.Expo>, isInfinite: Boolean) : LoopingPagerAdapter<PropertyHomeActivityResponse.Expo>(context, itemList, isInfinite) {
    private var pagerClickInterface: PagerClickInterface? = null
    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val imageView = convertView.findViewById<ImageView>(R.id.imageView)
        Tools.displayImageBanner(context, imageView, this@ExpoLoopingViewPagerAdapter.itemList?.get(listPosition)!!.propertyExpoImage)
        // A tap passes the bound listPosition and that expo to the listener, or does nothing if
        // none is set.
        imageView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                if (pagerClickInterface != null) {
                    pagerClickInterface!!.click(listPosition, itemList!![listPosition])
                }
            }
        })
    }

    override fun inflateView(listPosition: Int, container: ViewGroup, viewType: Int): View {
        // Inflating with attachToRoot set to false returns the page without attaching it to
        // container.
        return LayoutInflater.from(context).inflate(R.layout.custom_layout, container, false)

    }

    fun setUpInterface(pagerClickInterface: PagerClickInterface?) {
        this.pagerClickInterface = pagerClickInterface
    }

    /**
     * Indexes 0 to 4 map to fixed holo colours; for example, 4 gives holo_purple, and any other
     * index falls back to black.
     */
    private fun getBackgroundColor(index: Int): Int {
        var res = android.R.color.black
        when (index) {
            0 -> res = android.R.color.holo_red_light
            1 -> res = android.R.color.holo_orange_light
            2 -> res = android.R.color.holo_green_light
            3 -> res = android.R.color.holo_blue_light
            4 -> res = android.R.color.holo_purple
        }
        return res
    }

    interface PagerClickInterface {
        fun click(position: Int, item: PropertyHomeActivityResponse.Expo?)
    }

    companion object {
        private const val VIEW_TYPE_NORMAL = 100
        private const val VIEW_TYPE_SPECIAL = 101
    }
}
