/*
 * This activity shows the widget-adding intro as a swipeable pager of images with tab indicators
 * and an optional banner ad. On creation it inflates the layout and builds a binding from the
 * required child views, failing with the name of the first missing view. It then loads ads, fills
 * the image list and sets up the back and bottom-button listeners and the pager adapter. The
 * binding has to be set before the ad step, because that step hides a binding view. The image list
 * has to be filled before the adapter step, which reads it.
 */
package com.obrora.colorwidgets.ioswidget.AddWidgetIntro

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.bannerAds.BannerAdView
import com.obrora.colorwidgets.ioswidget.R

import unnamed.AdConfig
import unnamed.AdLoadCallback
import unnamed.BaseActivity
import unnamed.DayCountStyleAdapter
import unnamed.IntroButtonClickListener
import unnamed.MultiPageChangeListener
import unnamed.TabConfigStrategy
import unnamed.ViewFinder
import unnamed.WidgetAddIntroBinding

class WidgetAddIntroActivity : BaseActivity() {

    /**
     * Assigned once in onCreate before any other method uses it.
     */
    lateinit var binding: WidgetAddIntroBinding
    /**
     * This list is lateinit, so initAdapter would throw if it ran before initIntroImageList.
     */
    private lateinit var introImageList: ArrayList<Int>

    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent or attachment. It becomes the screen only
        // through the later setContentView call.
        val view = layoutInflater.inflate(R.layout.activity_widget_add_intro, null, false)
        // Every required child is looked up in turn; the first missing one is reported by its id
        var missingId = R.id.ViewpagerIntro
        // The labelled run block returns null as soon as one lookup fails. Because missingId is
        // updated before each lookup, it names the view that failed. Some views are only checked
        // for presence and are not stored in the binding.
        val found = run bind@{
            val viewPager = ViewFinder.findChildViewById(view, R.id.ViewpagerIntro) as ViewPager2? ?: return@bind null
            missingId = R.id.ads_la1
            ViewFinder.findChildViewById(view, R.id.ads_la1) as LinearLayout? ?: return@bind null
            missingId = R.id.bannerView
            val bannerView = ViewFinder.findChildViewById(view, R.id.bannerView) as BannerAdView? ?: return@bind null
            missingId = R.id.imgBack
            val imgBack = ViewFinder.findChildViewById(view, R.id.imgBack) as ImageView? ?: return@bind null
            missingId = R.id.linSize
            ViewFinder.findChildViewById(view, R.id.linSize) as LinearLayout? ?: return@bind null
            // The inflated root is cast straight to ConstraintLayout, so a different root type
            // throws ClassCastException instead of a missing-view error.
            val root = view as ConstraintLayout
            missingId = R.id.mainRel
            ViewFinder.findChildViewById(view, R.id.mainRel) as RelativeLayout? ?: return@bind null
            missingId = R.id.relativeBottom1
            val relativeBottom1 = ViewFinder.findChildViewById(view, R.id.relativeBottom1) as FrameLayout? ?: return@bind null
            missingId = R.id.rlBot
            val rlBot = ViewFinder.findChildViewById(view, R.id.rlBot) as RelativeLayout? ?: return@bind null
            missingId = R.id.tabLayout
            val tabLayout = ViewFinder.findChildViewById(view, R.id.tabLayout) as TabLayout? ?: return@bind null
            missingId = R.id.tvAddWidget
            val tvAddWidget = ViewFinder.findChildViewById(view, R.id.tvAddWidget) as TextView? ?: return@bind null
            missingId = R.id.tvContent
            val tvContent = ViewFinder.findChildViewById(view, R.id.tvContent) as TextView? ?: return@bind null
            missingId = R.id.txtAppname
            ViewFinder.findChildViewById(view, R.id.txtAppname) as TextView? ?: return@bind null
            WidgetAddIntroBinding(root, viewPager, bannerView, imgBack, relativeBottom1, rlBot, tabLayout, tvAddWidget, tvContent)
        }
        // For example, if tabLayout is absent, missingId still holds R.id.tabLayout and the
        // message shows its resource name.
        binding = found ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(view)

        // The call order matters: loadAds may hide binding.relativeBottom1, and initAdapter reads
        // introImageList, which initIntroImageList must fill first.
        loadAds()
        initIntroImageList()
        initListeners()
        initAdapter()
    }

    private fun loadAds() {
        // The banner container is hidden either when ads are disabled or when no banner unit is
        // configured. Only when both checks pass is a load attempted.
        if (AdConfig.isAdsEnabled(this)) {
            if (AdConfig.bannerAll.isNotEmpty()) {
                BannerAdView.loadBannerAd(this, AdConfig.bannerAll, AdLoadCallback(3, this))
            } else binding.relativeBottom1.visibility = View.GONE
        } else binding.relativeBottom1.visibility = View.GONE
    }

    private fun initIntroImageList() {
        // There are five drawables, and each becomes one pager page and one tab.
        introImageList = arrayListOf(R.drawable.img_intro_1, R.drawable.img_intro_2, R.drawable.img_intro_3, R.drawable.img_intro_4, R.drawable.img_intro_5)
    }

    private fun initAdapter() {
        val intro = DayCountStyleAdapter(introImageList, this)
        binding.viewPager.adapter = intro
        // Page changes are reported to a listener that holds this activity.
        binding.viewPager.registerOnPageChangeCallback(MultiPageChangeListener(this))
        // The tabs are created and kept in sync with the pager only after attach is called.
        val tab = TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigStrategy())
        tab.attach()

        // The bottom button's listener gets the adapter as well as the activity.
        binding.rlBot.setOnClickListener(IntroButtonClickListener(2, this, intro))
    }

    private fun initListeners() {
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }
}
