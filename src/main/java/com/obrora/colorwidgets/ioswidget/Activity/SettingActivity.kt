/*
 * Builds the settings screen after applying the saved locale. It inflates the layout, checks every
 * required child view, and packs them into a WidgetLayoutBinding. The two switches and the
 * update-interval label come from the "WidgetPreference" file. The temperature-unit and
 * time-format labels come from PreferenceManager preferences. Each click or check handler is a
 * SettingClickListener or SettingCheckedListener built with this activity and a number, and no two
 * click listeners share a number. updateTempUnit and updateTimeFormat re-read their preference on
 * every call, so they can refresh a label after its value changes.
 */
package com.obrora.colorwidgets.ioswidget.Activity

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager
import com.obrora.colorwidgets.ioswidget.R

import unnamed.AppState
import unnamed.BaseActivity
import unnamed.ColorClockRenderer
import unnamed.SettingCheckedListener
import unnamed.SettingClickListener
import unnamed.ViewFinder
import unnamed.WidgetLayoutBinding

class SettingActivity : BaseActivity() {
    lateinit var binding: WidgetLayoutBinding
    /**
     * Holds "key_show_date_loc" from "WidgetPreference", read once in onCreate with a default of
     * false.
     */
    var showDateLocation: Boolean = false
    /**
     * Points at the "language_change" file, but the local prefs declared later in onCreate shadows
     * it for the rest of that method.
     */
    lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {

        prefs = getSharedPreferences("language_change", MODE_PRIVATE)
        val lang = prefs.getString("check_language", "")
        prefs.getBoolean("checkkk", false)

        // The saved language code, possibly empty, is applied before super.onCreate and before
        // inflation.
        ColorClockRenderer.setLocale(this, lang)

        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_setting, null, false)

        // A required child view that is absent from the layout is reported by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup is cast to a nullable type: a missing view triggers missingView, while a
        // view of the wrong type throws ClassCastException.
        val linHowToUse = ViewFinder.findChildViewById(view, R.id.LinHowtouse) as LinearLayout?
            ?: throw missingView(R.id.LinHowtouse)
        val linLanguage = ViewFinder.findChildViewById(view, R.id.LinLangauge) as LinearLayout?
            ?: throw missingView(R.id.LinLangauge)
        val linPhotoInterval = ViewFinder.findChildViewById(view, R.id.LinPhotoInterval) as LinearLayout?
            ?: throw missingView(R.id.LinPhotoInterval)
        val linPrivacyPolicy = ViewFinder.findChildViewById(view, R.id.LinPrivacypolicy) as LinearLayout?
            ?: throw missingView(R.id.LinPrivacypolicy)
        val linRateUs = ViewFinder.findChildViewById(view, R.id.LinRateUS) as LinearLayout?
            ?: throw missingView(R.id.LinRateUS)
        val linShare = ViewFinder.findChildViewById(view, R.id.LinShare) as LinearLayout?
            ?: throw missingView(R.id.LinShare)
        val imgBack = ViewFinder.findChildViewById(view, R.id.imgBack) as ImageView?
            ?: throw missingView(R.id.imgBack)
        val lin11 = ViewFinder.findChildViewById(view, R.id.lin11) as LinearLayout?
            ?: throw missingView(R.id.lin11)
        val lin111 = ViewFinder.findChildViewById(view, R.id.lin111) as LinearLayout?
            ?: throw missingView(R.id.lin111)
        val root = view as LinearLayout
        // The result is discarded, so this lookup and the next only enforce that the view exists
        // and has the expected type.
        ViewFinder.findChildViewById(view, R.id.mainRel) as RelativeLayout?
            ?: throw missingView(R.id.mainRel)
        ViewFinder.findChildViewById(view, R.id.rel_language) as RelativeLayout?
            ?: throw missingView(R.id.rel_language)
        val swShowDateLocation = ViewFinder.findChildViewById(view, R.id.sw_show_date_location) as SwitchCompat?
            ?: throw missingView(R.id.sw_show_date_location)
        val swShowEnaNotification = ViewFinder.findChildViewById(view, R.id.sw_show_ena_notification) as SwitchCompat?
            ?: throw missingView(R.id.sw_show_ena_notification)
        val txtAppname = ViewFinder.findChildViewById(view, R.id.txtAppname) as TextView?
            ?: throw missingView(R.id.txtAppname)
        val txtTemp = ViewFinder.findChildViewById(view, R.id.txtTemp) as TextView?
            ?: throw missingView(R.id.txtTemp)
        val txtTime = ViewFinder.findChildViewById(view, R.id.txtTime) as TextView?
            ?: throw missingView(R.id.txtTime)
        val txtTimeFormat = ViewFinder.findChildViewById(view, R.id.txtTimeFormat) as TextView?
            ?: throw missingView(R.id.txtTimeFormat)
        // The root is passed twice, as the binding's root and again among the child views.
        binding = WidgetLayoutBinding(
            root, linHowToUse, linLanguage, linPhotoInterval, linPrivacyPolicy, linRateUs, linShare,
            imgBack, lin11, lin111, root, swShowDateLocation, swShowEnaNotification,
            txtAppname, txtTemp, txtTime, txtTimeFormat
        )
        setContentView(root)

        // Get saved preference
        val prefs = getSharedPreferences("WidgetPreference", MODE_PRIVATE)
        // This and every later read in onCreate use the local "WidgetPreference" prefs, not the
        // "language_change" field.
        showDateLocation = prefs.getBoolean("key_show_date_loc", false)

        // Set up click listeners
        binding.icon.setOnClickListener(SettingClickListener(this, 0))

        binding.footer.setOnClickListener(SettingClickListener(this, 3))

        binding.header.setOnClickListener(SettingClickListener(this, 4))
        (binding.content as LinearLayout).setOnClickListener(SettingClickListener(this, 5))
        (binding.frame as LinearLayout).setOnClickListener(SettingClickListener(this, 6))
        (binding.adContainer as LinearLayout).setOnClickListener(SettingClickListener(this, 7))

        // Set up Date/Location switch
        (binding.title as SwitchCompat).isChecked = showDateLocation
        (binding.title as SwitchCompat).setOnCheckedChangeListener(SettingCheckedListener(this, 0))
        (binding.title as SwitchCompat).alpha = if (showDateLocation) 1.0f else 0.5f

        //Event Update
        val notificationShow = prefs.getBoolean("notification_value", false)
        (binding.separator as SwitchCompat).isChecked = notificationShow
        (binding.separator as SwitchCompat).setOnCheckedChangeListener(SettingCheckedListener(this, 1))
        (binding.separator as SwitchCompat).alpha = if (notificationShow) 1.0f else 0.5f

       // The stored interval defaults to 1; a stored 5 gives "5 " followed by the text of
       // R.string.min.
       var timeUpdate = getSharedPreferences(
           "WidgetPreference",
           MODE_PRIVATE
       ).getInt("time_update", 1).toString() + " " + getString(R.string.min)
        binding.textTertiary.text = timeUpdate


        // Update initial UI
        updateTempUnit()
        updateTimeFormat()

        binding.textSecondary.setOnClickListener(SettingClickListener(this, 8))

        binding.textTertiary.setOnClickListener(SettingClickListener(this, 9))
        binding.textQuaternary.setOnClickListener(SettingClickListener(this, 1))

        (binding.root as LinearLayout).setOnClickListener(SettingClickListener(this, 2))
    }

    fun updateTimeFormat() {
        // The key defaults to true, so "24h" is shown until the preference is stored as false.
        binding.textQuaternary.text = if (PreferenceManager.getPreferences(this).getBoolean("time_format_24h", true)) "24h" else "12h"
    }

    fun updateTempUnit() {
        val prefs = PreferenceManager.getPreferences(this)
        // The key defaults to true, so the Celsius label is shown until the preference is stored
        // as false.
        binding.textSecondary.text = if (prefs.getBoolean("temp_value", true)) {
            "C°"
        } else {
            "F°"
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the shared AppState flag on every resume, and nothing in this class clears it.
        AppState.getInstance().foreground = true
    }
}
