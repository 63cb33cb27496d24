/*
 * Shows the property home sliders as image pages in a looping pager and forwards taps to one
 * optional listener. inflateView creates each page from a layout, and bindView loads the slider's
 * image into its ImageView and attaches a click handler. The handler looks up the listener when it
 * fires, so setUpInterface can come before or after binding.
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

class CredaiLoopingViewpagerAdapter @Inject constructor(context: Context, itemList: List<PropertyHomeActivityResponse.Slider>, isInfinite: Boolean) : LoopingPagerAdapter<PropertyHomeActivityResponse.Slider>(context, itemList, isInfinite) {
    private var pagerClickInterface: PagerClickInterface? = null
    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val imageView = convertView.findViewById<ImageView>(R.id.imageView)
        // The !! after itemList?.get throws if the list is null, and listPosition must be a valid
        // index into the list.
        Tools.displayImageBanner(context, imageView, itemList?.get(listPosition)!!.sliderImageName)
        // The handler keeps the listPosition it was bound with, so a tap reports that same slider,
        // and taps are dropped while no listener is set.
        imageView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                if (pagerClickInterface != null) {
                    pagerClickInterface!!.click(listPosition, itemList!![listPosition])
                }
            }
        })
    }

    override fun inflateView(listPosition: Int, container: ViewGroup, viewType: Int): View {
        // Passing false returns the page unattached, leaving it to the caller to place the page in
        // container.
        return LayoutInflater.from(context).inflate(R.layout.custom_layout, container, false)
    }

    fun setUpInterface(pagerClickInterface: PagerClickInterface?) {
        this.pagerClickInterface = pagerClickInterface
    }

    /**
     * Indexes 0 to 4 give fixed holo colours; for example, 0 gives holo_red_light, and anything
     * else returns black.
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
        fun click(position: Int, item: PropertyHomeActivityResponse.Slider?)
    }

    companion object {
        private const val VIEW_TYPE_NORMAL = 100
        private const val VIEW_TYPE_SPECIAL = 101
    }
}
