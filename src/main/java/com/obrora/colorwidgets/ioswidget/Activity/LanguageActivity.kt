/*
 * Shows a language picker in the language saved under "check_language" in the "language_change"
 * preferences. It applies that locale before setup, then inflates the layout and fails fast if a
 * required child view is missing. The checked views are wrapped in a ConfigUpdateHandler binding.
 * A native ad is loaded into the ad area, or the area is hidden when ads are off. A fixed list of
 * six languages is shown in a vertical RecyclerView through a ContactsAdapter that receives the
 * current code and a LanguageChangeListener. Handlers for the done image and for back presses are
 * registered last.
 */
package com.obrora.colorwidgets.ioswidget.Activity

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.internal.M
import com.facebook.shimmer.ShimmerFrameLayout
import com.obrora.colorwidgets.ioswidget.Model.LanguageModel
import com.obrora.colorwidgets.ioswidget.R

import unnamed.AdConfig
import unnamed.AdLoadCallback
import unnamed.BackPressedCallback
import unnamed.BaseActivity
import unnamed.ColorClockRenderer
import unnamed.ConfigUpdateHandler
import unnamed.ContactsAdapter
import unnamed.LanguageChangeListener
import unnamed.AdManager
import unnamed.ViewFinder

class LanguageActivity : BaseActivity() {

    lateinit var languagePrefs: SharedPreferences
    lateinit var binding: ConfigUpdateHandler
    lateinit var languageList: ArrayList<LanguageModel>
    lateinit var languageAdapter: ContactsAdapter
    lateinit var prefsEditor: SharedPreferences.Editor

    override fun onCreate(savedInstanceState: Bundle?) {

        val pref = getSharedPreferences("language_change", MODE_PRIVATE)
        pref.getBoolean("checkkk", false)
        val lang = pref.getString("check_language", "")

       // The saved code, which may be empty, is applied before super.onCreate and before any view
       // is inflated.
       ColorClockRenderer.setLocale(this, lang)

        super.onCreate(savedInstanceState)
        // No parent is given, so the root view stands alone; its top element must be a
        // ConstraintLayout or the cast to ConstraintLayout below throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.activity_language, null, false)

        // A required child view that is absent from the layout is reported by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup is cast to a nullable type: an absent view triggers missingView, while a
        // view of another type throws ClassCastException.
        val imgDone = ViewFinder.findChildViewById(view, R.id.imgDone) as ImageView?
            ?: throw missingView(R.id.imgDone)
        val languageListView = ViewFinder.findChildViewById(view, R.id.languageListView) as RecyclerView?
            ?: throw missingView(R.id.languageListView)
        val root = view as ConstraintLayout
        val mainRel = ViewFinder.findChildViewById(view, R.id.mainRel) as RelativeLayout?
            ?: throw missingView(R.id.mainRel)
        val relativeAdsViews = ViewFinder.findChildViewById(view, R.id.relativeAdsViews) as RelativeLayout?
            ?: throw missingView(R.id.relativeAdsViews)
        val txtAppname = ViewFinder.findChildViewById(view, R.id.txtAppname) as TextView?
            ?: throw missingView(R.id.txtAppname)
        // The root is passed in two positions alongside the other checked views.
        binding = ConfigUpdateHandler(root, imgDone, languageListView, root, mainRel, relativeAdsViews, txtAppname, 13)
        setContentView(root)

        // Both checks must pass, so an empty native ad id also skips loading and hides the ad
        // area.
        if (AdConfig.isAdsEnabled(this) && AdConfig.nativeLanguage.isNotEmpty()) {
            // findViewById may return null here and the value is passed to loadNativeAd unchanged.
            val adContainer: FrameLayout? = findViewById(
                R.id.fl_adplaceholder
            )
            AdManager.getInstance().loadNativeAd(
                this,
                AdConfig.nativeLanguage,
                R.layout.custom_native_admob_free_size,
                adContainer,
                findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native), AdLoadCallback(0, this)
            )
        } else {
            (binding.septenary as RelativeLayout).visibility = View.GONE
        }

        // Insertion order is the display order, and each entry pairs a label with its two-letter
        // language code and flag drawable.
        languageList = ArrayList()
        languageList.add(LanguageModel("English", "en", R.drawable.ic_english_flag))
        languageList.add(LanguageModel("Hindi", "hi", R.drawable.ic_hindi_flag))
        languageList.add(LanguageModel("Portuguese", "pt", R.drawable.ic_portuguese_flag))
        languageList.add(LanguageModel("Spanish", "es", R.drawable.ic_spanish_flag))
        languageList.add(LanguageModel("French", "fr", R.drawable.ic_french_flag))
        languageList.add(LanguageModel("Russian", "ru", R.drawable.ic_russian_flag))


        (binding.quaternary as RecyclerView).layoutManager = LinearLayoutManager(this)

       languagePrefs = getSharedPreferences("language_change", MODE_PRIVATE)
        prefsEditor = languagePrefs.edit()

        // The same preference file and key read before super.onCreate, so the adapter sees the
        // language that was applied to this screen.
        var lan = languagePrefs.getString("check_language", "")

        // With no saved choice, getString returns the empty default, so lan becomes "en", the code
        // of the English entry.
        if (lan!!.isEmpty()) {
            lan = "en"
        }

       languageAdapter = ContactsAdapter(
            this,
            lan!!,
            languageList,
            LanguageChangeListener(this))
        (binding.quaternary as RecyclerView).adapter = languageAdapter

        (binding.secondary as ImageView).setOnClickListener(M(6, this))

        // The callback is tied to this activity's lifecycle and is dropped when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 1))
    }
}
