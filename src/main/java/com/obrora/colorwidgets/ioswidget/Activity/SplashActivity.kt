/*
 * Runs the launch screen. It applies the saved locale, reads whether a language was already
 * chosen, and draws over a transparent status bar. It then inflates and checks the splash layout
 * and starts two animations. When ads are enabled, a SplashCountDownTimer is started and a
 * SplashRunnable is run on the UI thread. Otherwise a different SplashRunnable is posted after
 * 1500 ms. navigateNext then opens MainActivity if a language was chosen, or LanguageActivity if
 * not.
 */
package com.obrora.colorwidgets.ioswidget.Activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obrora.colorwidgets.ioswidget.R

import unnamed.AdConfig
import unnamed.AdOpenCallback
import unnamed.BaseActivity
import unnamed.ColorClockRenderer
import unnamed.ColorUtils
import unnamed.ConfigUpdateHandler
import unnamed.ExitBackCallback
import unnamed.SplashCountDownTimer
import unnamed.SplashRunnable
import unnamed.ViewFinder
import unnamed.WidgetUtils2

class SplashActivity : BaseActivity() {
    lateinit var adCallback: AdOpenCallback
    lateinit var binding: ConfigUpdateHandler
    @JvmField var adManager: FirebaseRemoteConfig? = null
    /**
     * Stays null unless ads are enabled in onCreate.
     */
    var countDownTimer: SplashCountDownTimer? = null
    var appOpenAd: AppOpenAd? = null
    /**
     * Holds "checkkk" from the "language_change" file, read once in onCreate with a default of
     * false, so a first launch goes to the language picker.
     */
    var languageChecked = false
    lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        prefs = getSharedPreferences("language_change", MODE_PRIVATE)
        val lang = prefs.getString("check_language", "")
        ColorClockRenderer.setLocale(this, lang)
        languageChecked = prefs.getBoolean("checkkk", false)

        prefs.edit()

        window.run {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared
            // for the statusBarColor assignment to take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ColorUtils.getColor(this@SplashActivity, R.color.transparent)
        }
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)

        // A required child view that is absent from the layout is reported by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup is cast to a nullable type: a missing view triggers missingView, while a
        // view of another type throws ClassCastException.
        val bottomRl = ViewFinder.findChildViewById(view, R.id.bottomRl) as RelativeLayout?
            ?: throw missingView(R.id.bottomRl)
        val logoSplash = ViewFinder.findChildViewById(view, R.id.logoSplash) as ImageView?
            ?: throw missingView(R.id.logoSplash)
        val root = view as ConstraintLayout
        val mainRl = ViewFinder.findChildViewById(view, R.id.main_rl) as RelativeLayout?
            ?: throw missingView(R.id.main_rl)
        val progressBar = ViewFinder.findChildViewById(view, R.id.progressBar1) as ProgressBar?
            ?: throw missingView(R.id.progressBar1)
        val txtAppname = ViewFinder.findChildViewById(view, R.id.txtAppname) as TextView?
            ?: throw missingView(R.id.txtAppname)
        // The root is passed twice along with the checked views.
        binding = ConfigUpdateHandler(root, bottomRl, logoSplash, root, mainRl, progressBar, txtAppname, 14)
        setContentView(root)

        // Load animations
        val aniSlideLeft = AnimationUtils.loadAnimation(this, R.anim.splash_s)
        val aniRotate = AnimationUtils.loadAnimation(this, R.anim.splash_t)


        (binding.quaternary as ImageView).startAnimation(aniSlideLeft)
        (binding.tertiary as TextView).startAnimation(aniRotate)

        // Ad flow handling
        if (AdConfig.isAdsEnabled(this)) {
            countDownTimer = SplashCountDownTimer(this)

            if (AdConfig.isAdsEnabled(this)) {
                countDownTimer?.start()
                runOnUiThread(SplashRunnable(this, 2))
            } else {
                Handler(Looper.getMainLooper()).postDelayed(
                    SplashRunnable(this, 0), 1500
                )
            }
        } else {
            // A Handler with no Looper binds to the calling thread's looper, which is the main
            // thread inside onCreate.
            Handler().postDelayed(SplashRunnable(this, 1), 1500)
        }

        onBackPressedDispatcher.addCallback(
            this, ExitBackCallback(true)
        )
    }

    /**
     * Chooses the next screen from languageChecked and logs a Screen_View event first on both
     * paths. Each path calls finish, so the splash screen is not left on the back stack.
     */
    fun navigateNext() {
        if (languageChecked) {
            WidgetUtils2.logActivityLoaded(this, "Screen_View", Bundle())
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            // AdConfig.splashCountdown is set only on the path that leads to the language picker.
            AdConfig.splashCountdown = 10
            WidgetUtils2.logActivityLoaded(this, "Screen_View", Bundle())
            startActivity(Intent(this, LanguageActivity::class.java))
            finish()
        }
    }
}
