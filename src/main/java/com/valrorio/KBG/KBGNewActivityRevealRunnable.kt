/*
 * Run later, it passes its saved views to KBGNewActivity.animateBarChart along with a fixed value
 * of 1500L.
 */
package com.valrorio.KBG

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.db.williamchart.view.BarChartView

class KBGNewActivityRevealRunnable(val activity: KBGNewActivity, val button: Button, val barChart: BarChartView, val imageView: ImageView, val firstText: TextView, val secondText: TextView, val thirdText: TextView, val fourthText: TextView, val layout: LinearLayout) : Runnable {
    override fun run() {
        KBGNewActivity.animateBarChart(activity, button, barChart, imageView, 1500L, firstText, secondText, thirdText, fourthText, layout)
    }
}
