/*
 * Supplies slider pages to a looping pager. Each page inflates one layout, loads the slider's
 * banner image, and shows or hides a date label. Taps on the image are forwarded to a listener
 * registered through setUpInterface. That listener is read when the tap happens, so registering it
 * after pages are bound still takes effect.
 */
package com.valrorio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.valrorio.R
import com.valrorio.loopingviewpager.LoopingPagerAdapter
import com.valrorio.networkResponce.SliderResponse
import com.valrorio.utils.FincasysTextView
import com.valrorio.utils.OnSingleClickListener
import com.valrorio.utils.Tools
import javax.inject.Inject

class ImageSliderInfiniteAdapter @Inject constructor(
    context: Context,
    itemList: List<SliderResponse.Slider>,
    isInfinite: Boolean
) :
    LoopingPagerAdapter<SliderResponse.Slider>(context, itemList, isInfinite) {

    /**
     * Null until setUpInterface is called, and taps are dropped while it stays null.
     */
    private var pagerClickInterface: PagerClickInterface? = null

    companion object {
        private const val VIEW_TYPE_NORMAL = 100
        private const val VIEW_TYPE_SPECIAL = 101
    }

    /**
     * The viewType and listPosition arguments are ignored, so every page uses the same layout.
     */
    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {


        return LayoutInflater.from(context)
            .inflate(R.layout.custom_layout, container, false)
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val imageView = convertView.findViewById<ImageView>(R.id.imageView)
        val dateText = convertView.findViewById<FincasysTextView>(R.id.tv_dateView)
        // The listPosition value is used directly as an index into getItemList() here and in the
        // click callback.
        Tools.displayImageBanner(context, imageView, getItemList()?.get(listPosition)!!.sliderImageName)

        // Show the date label only when the slider has one
        if (getItemList()?.get(listPosition)!!.dateView != null)
        {
            dateText.visibility = View.VISIBLE
            // Two leading spaces are prepended to the date before it is set as scrolling text.
            dateText.setTextWithMarquee("  " + getItemList()?.get(listPosition)!!.dateView)
        }
        else{
            dateText.visibility = View.GONE
        }
        // Each bind attaches a new listener that captures this bind's listPosition, so a reused
        // view reports its current item.
        imageView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (pagerClickInterface != null) {
                    pagerClickInterface!!.click(listPosition,this@ImageSliderInfiniteAdapter.getItemList()!![listPosition])
                }
            }

        })
    }

    fun setUpInterface(pagerClickInterface: PagerClickInterface?) {
        this.pagerClickInterface = pagerClickInterface
    }

    /**
     * The callback receives the list position together with the slider at that position.
     */
    interface PagerClickInterface {
        fun click(position: Int, slider: SliderResponse.Slider?)
    }

    private fun getBackgroundColor(index: Int): Int {
        var color: Int

        when (index) {
            0 -> color = android.R.color.holo_red_light
            1 -> color = android.R.color.holo_orange_light
            2 -> color = android.R.color.holo_green_light
            3 -> color = android.R.color.holo_blue_light
            4 -> color = android.R.color.holo_purple
            else -> color = android.R.color.black
        }

        return color
    }
}
