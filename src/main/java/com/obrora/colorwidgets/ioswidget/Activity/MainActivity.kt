/*
 * Serves as the app's home screen, from which the user picks a widget type to create or configure.
 * onCreate applies the saved language and inflates the layout, failing fast if a required view is
 * missing. It then builds the binding, loads a bottom native ad, and, when online, checks for an
 * in-app update and fetches Remote Config once. When the activity is launched with an app widget
 * id, itemWidget carries that id into each editor started through startWidgetActivity. The
 * editor's result then comes back through onActivityResult, which refreshes the widget and returns
 * RESULT_OK. Permission results for codes 123, 141 and 256 open the contact, calendar or image
 * editors once every requested permission is granted.
 */
package com.obrora.colorwidgets.ioswidget.Activity

import android.app.AlertDialog
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.facebook.login.g
import com.facebook.login.w
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import androidx.core.content.ContextCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.gson.reflect.TypeToken
import com.obrora.colorwidgets.ioswidget.R
import com.obrora.colorwidgets.ioswidget.CalendarWidget.CalendarAddWidgetActivity
import com.obrora.colorwidgets.ioswidget.ContactWidget.ContactAddWidgetActivity
import com.obrora.colorwidgets.ioswidget.GoogleAds.ads.nativeAds.NativeAdView
import com.obrora.colorwidgets.ioswidget.ImageWidget.Activity.ImageAddWidgetActivity
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget
import unnamed.AdConfig
import unnamed.AdLoadCallback
import unnamed.BackPressedCallback
import unnamed.BaseActivity
import unnamed.BaseWidgetProvider
import unnamed.BottomBar
import unnamed.ColorUtils
import unnamed.ConfigUpdateHandler
import unnamed.DismissDialogListener
import com.google.gson.Gson
import unnamed.ColorClockRenderer
import unnamed.MainActivityBinding
import unnamed.MainActivityClickListener
import unnamed.MainDismissListener
import unnamed.MainInstallStateListener
import unnamed.MainNativeAdCallback
import unnamed.AdManager
import unnamed.SnackbarActionClickListener
import unnamed.SnackbarEntry
import unnamed.UpdateAvailabilityHandler
import unnamed.ViewFinder

/**
 * Declared open, but onActivityResult, onRequestPermissionsResult, onResume and onStop are final,
 * so subclasses cannot change the result, permission or lifecycle handling.
 */
open class MainActivity : BaseActivity() {

    companion object {
        const val NO_ID: Int = 0
    }

    /**
     * Each permission callback clears this list first, then fills it with every permission whose
     * grant result is not PERMISSION_GRANTED, so an empty list after the loop means all were
     * granted.
     */
    val deniedPermissions: ArrayList<String> = arrayListOf()

    /**
     * show exit dialog
     */
    fun showExitDialog() {

        // Cancelable, so tapping outside or pressing back closes the sheet without going through
        // the yes button.
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetTheme)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(R.layout.dialog_main_exit)


        // Only the yes button gets a listener here; code 19 selects its action inside
        // MainActivityClickListener.
        bottomSheetDialog.findViewById<View>(R.id.yes)?.setOnClickListener(MainActivityClickListener(this, 19))

        val relativeLayout = bottomSheetDialog.findViewById<RelativeLayout>(R.id.relmain)
        val adsRelativeLayout = bottomSheetDialog.findViewById<RelativeLayout>(R.id.relative_ads_views)

        // There are three outcomes. Online with a non-empty nativeExit id loads the ad into the
        // placeholder and shows a shimmer while it loads. Online with an empty id hides only the
        // ads container. Offline hides both the ads container and relmain.
        if (AdConfig.isNetworkConnected(this)) {
            if (AdConfig.nativeExit.length > 0) {
                val frameLayout = bottomSheetDialog.findViewById<FrameLayout>(R.id.fl_adplaceholder)
                val shimmerContainerNative = bottomSheetDialog.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)
                // AdLoadCallback receives the ads container so it can act on it once the load
                // finishes.
                AdManager.getInstance().loadNativeAd(this, AdConfig.nativeExit, R.layout.custom_native_admob_free_size, frameLayout, shimmerContainerNative, AdLoadCallback(1, adsRelativeLayout))
            } else {
                adsRelativeLayout?.visibility = View.GONE
            }
        } else {
            adsRelativeLayout?.visibility = View.GONE
            relativeLayout?.visibility = View.GONE
        }

        // The dismiss listener runs whichever way the sheet closes: yes, cancel or outside tap.
        bottomSheetDialog.setOnDismissListener(MainDismissListener(this, 1))
        bottomSheetDialog.show()
    }

    /**
     * Variable initialization
     */
    @JvmField var binding: MainActivityBinding? = null

    /**
     * Created in onCreate if still null and then shared. onCreate sets idWidget, the permission
     * callbacks set type, and startWidgetActivity serializes it into each editor's intent.
     */
    @JvmField var itemWidget: ItemWidget? = null
    @JvmField var currentIndex = 0

    var firstRelativeLayout: RelativeLayout? = null
    var secondRelativeLayout: RelativeLayout? = null
    @JvmField var centerImageView: ImageView? = null
    @JvmField var leftImageView: ImageView? = null
    @JvmField var bottomImageView: ImageView? = null
    @JvmField var rightImageView: ImageView? = null
    @JvmField var topImageView: ImageView? = null
    var sixthImageView: ImageView? = null
    @JvmField var titleTextView: TextView? = null
    var secondTextView: TextView? = null
    var dialogNativeAdView: NativeAdView? = null

    /**
     * Listener for in-app update install state
     */

    @JvmField var appUpdateManager: AppUpdateManager? = null
    /**
     * Registered in onCreate only when online and unregistered in onStop, so its lifetime follows
     * appUpdateManager.
     */
    val installStateListener = MainInstallStateListener(this)

    /**
     * Uses the same three-way choice as the exit dialog, but for the bottom banner. It
     * dereferences binding with !!, so it must run after onCreate assigns binding.
     */
    fun loadNativeAd() {
        if (AdConfig.isNetworkConnected(this)) {
            if (AdConfig.nativeBannerAll.length > 0) {
                (binding!!.destinyNativeAds as NativeAdView).loadAd(
                    this,
                    AdConfig.nativeBannerAll,
                    MainNativeAdCallback(
                        this,
                        0
                    )
                )

            } else {
                (binding!!.relativeBottom1 as FrameLayout).visibility = View.GONE
            }
        } else {
            (binding!!.relativeBottom1 as FrameLayout).visibility = View.GONE
        }
    }

    /**
     * Backed by the private "language_change" preferences file; onCreate reads the stored language
     * from key check_language.
     */
    var languagePrefs: SharedPreferences? = null
    var languageChecked = false
    var prefsEditor: SharedPreferences.Editor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The language is read and applied before super.onCreate and before any layout is
        // inflated. An unset key yields the default "".
        languagePrefs = getSharedPreferences("language_change", Context.MODE_PRIVATE)
        val languageToLoad = languagePrefs!!.getString("check_language", "")
        languagePrefs!!.getBoolean("checkkk", false)

        ColorClockRenderer.setLocale(this, languageToLoad)

        super.onCreate(savedInstanceState)

        val extras: Bundle? = intent.extras
        // A missing extras bundle and a missing key both collapse to INVALID_APPWIDGET_ID, which
        // means a plain launch from the launcher.
        val appWidgetId: Int = extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        when (appWidgetId) {
            AppWidgetManager.INVALID_APPWIDGET_ID -> {
                if (itemWidget == null) itemWidget = ItemWidget()
            }

            else -> {
                if (itemWidget == null) itemWidget = ItemWidget()
                itemWidget!!.idWidget = appWidgetId
                itemWidget!!.size
                // With a real widget id the activity acts as a widget configuration screen.
                // Returning RESULT_CANCELED by default tells the widget host not to keep the
                // widget unless onActivityResult later replaces it with RESULT_OK. For example, id
                // 42 is stored in itemWidget and stays canceled until an editor reports success.
                setResult(RESULT_CANCELED)
            }
        }

        // Inflated without a parent, so the root's own layout params are not applied until
        // setContentView; the root is later cast to ConstraintLayout.
        val rootView = layoutInflater.inflate(R.layout.activity_main, null, false)

        // Reports the first view of the layout that could not be found
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))

        // Each lookup throws NullPointerException naming the resource at the first missing view.
        // Because the lookups run in this order, only the earliest missing id is reported.
        val coordinatorLayoutMain = ViewFinder.findChildViewById(rootView, R.id.coordinatorLayout_main) as FrameLayout?
            ?: missingView(R.id.coordinatorLayout_main)
        val destinyNativeAds = ViewFinder.findChildViewById(rootView, R.id.destinyNativeAds) as NativeAdView?
            ?: missingView(R.id.destinyNativeAds)
        val imgSetting = ViewFinder.findChildViewById(rootView, R.id.imgSetting) as ImageView?
            ?: missingView(R.id.imgSetting)
        val linAnalalog = ViewFinder.findChildViewById(rootView, R.id.linAnalalog) as LinearLayout?
            ?: missingView(R.id.linAnalalog)
        val linBattery = ViewFinder.findChildViewById(rootView, R.id.linBattery) as LinearLayout?
            ?: missingView(R.id.linBattery)
        val linColorclock = ViewFinder.findChildViewById(rootView, R.id.linColorclock) as LinearLayout?
            ?: missingView(R.id.linColorclock)
        val linContact = ViewFinder.findChildViewById(rootView, R.id.linContact) as LinearLayout?
            ?: missingView(R.id.linContact)
        val linCountddown = ViewFinder.findChildViewById(rootView, R.id.linCountddown) as LinearLayout?
            ?: missingView(R.id.linCountddown)
        val linDaycounter = ViewFinder.findChildViewById(rootView, R.id.linDaycounter) as LinearLayout?
            ?: missingView(R.id.linDaycounter)
        val linDigitalclock = ViewFinder.findChildViewById(rootView, R.id.linDigitalclock) as LinearLayout?
            ?: missingView(R.id.linDigitalclock)
        val linImage = ViewFinder.findChildViewById(rootView, R.id.linImage) as LinearLayout?
            ?: missingView(R.id.linImage)
        val linMotivationalquotes = ViewFinder.findChildViewById(rootView, R.id.linMotivationalquotes) as LinearLayout?
            ?: missingView(R.id.linMotivationalquotes)
        val linNote = ViewFinder.findChildViewById(rootView, R.id.linNote) as LinearLayout?
            ?: missingView(R.id.linNote)
        val linWeather = ViewFinder.findChildViewById(rootView, R.id.linWeather) as LinearLayout?
            ?: missingView(R.id.linWeather)
        val linWorldclock = ViewFinder.findChildViewById(rootView, R.id.linWorldclock) as LinearLayout?
            ?: missingView(R.id.linWorldclock)
        val lincalendar = ViewFinder.findChildViewById(rootView, R.id.lincalendar) as LinearLayout?
            ?: missingView(R.id.lincalendar)
        val ll = ViewFinder.findChildViewById(rootView, R.id.ll) as LinearLayout?
            ?: missingView(R.id.ll)
        val rootLayout = rootView as ConstraintLayout
        val mainRel = ViewFinder.findChildViewById(rootView, R.id.mainRel) as RelativeLayout?
            ?: missingView(R.id.mainRel)
        val relativeBottom1 = ViewFinder.findChildViewById(rootView, R.id.relativeBottom1) as FrameLayout?
            ?: missingView(R.id.relativeBottom1)
        val txtAppname = ViewFinder.findChildViewById(rootView, R.id.txtAppname) as TextView?
            ?: missingView(R.id.txtAppname)

        // Arguments are positional and must match the MainActivityBinding constructor order;
        // rootLayout is passed both first and again near the end.
        binding = MainActivityBinding(
            rootLayout, coordinatorLayoutMain, destinyNativeAds,
            imgSetting, linAnalalog, linBattery, linColorclock,
            linContact, linCountddown, linDaycounter, linDigitalclock,
            linImage, linMotivationalquotes, linNote, linWeather,
            linWorldclock, lincalendar, ll, rootLayout,
            mainRel, relativeBottom1, txtAppname
        )
        setContentView(rootLayout)

        // Runs after binding is set because loadNativeAd reads binding.destinyNativeAds and
        // binding.relativeBottom1.
        loadNativeAd()
        if (AdConfig.isNetworkConnected(this)) {
            // Falls back to the activity itself if applicationContext is null.
            appUpdateManager = AppUpdateManagerFactory.create(applicationContext ?: this)
            // The install listener is registered before update info is requested, so install
            // progress triggered from the success handler is observed.
            appUpdateManager!!.registerListener(installStateListener)
            val updateInfoTask = appUpdateManager!!.appUpdateInfo
            // The success listener runs on the main thread, so UpdateAvailabilityHandler can touch
            // views directly; failures of this task have no listener here.
            updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, w(UpdateAvailabilityHandler(this)))

            // The fetch runs only while AdConfig.remoteConfigLoaded is false.
            if (!AdConfig.remoteConfigLoaded) {
                // Fetches the Remote Config instance registered under the key "firebase" from the
                // Firebase component registry.
                remoteConfig = (FirebaseApp.getInstance().get(RemoteConfigComponent::class.java) as RemoteConfigComponent).get("firebase")

                val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
                // A minimum fetch interval of 0 means fetchAndActivate always contacts the server
                // instead of reusing cached values.
                settingsBuilder.setMinimumFetchIntervalInSeconds(0L)
                val configSettings = settingsBuilder.build()
                remoteConfig!!.ensureInitialized()
                remoteConfig!!.setConfigSettingsAsync(configSettings)

                // The completion listener is bound to this activity, so the Tasks API drops it
                // when the activity stops.
                remoteConfig!!.fetchAndActivate().addOnCompleteListener(this, ConfigUpdateHandler(this))
            }
        }

        // Each tile gets its own MainActivityClickListener code: 1 settings, 2 analog, 3 contact,
        // 4 world clock, 5 battery, 6 calendar, 7 image, 8 note, 9 quotes, 10 color clock, 11
        // countdown, 12 day counter. Code 0 is used by the snackbar's install action and 19 by the
        // exit dialog.
        binding!!.imgSetting.setOnClickListener(MainActivityClickListener(this, 1))
        binding!!.linWorldclock.setOnClickListener(MainActivityClickListener(this, 4))
        binding!!.linBattery.setOnClickListener(MainActivityClickListener(this, 5))
        binding!!.lincalendar.setOnClickListener(MainActivityClickListener(this, 6))
        binding!!.linImage.setOnClickListener(MainActivityClickListener(this, 7))
        binding!!.linNote.setOnClickListener(MainActivityClickListener(this, 8))
        binding!!.linMotivationalquotes.setOnClickListener(MainActivityClickListener(this, 9))
        binding!!.linColorclock.setOnClickListener(MainActivityClickListener(this, 10))
        binding!!.linCountddown.setOnClickListener(MainActivityClickListener(this, 11))
        binding!!.linDaycounter.setOnClickListener(MainActivityClickListener(this, 12))
        binding!!.linAnalalog.setOnClickListener(MainActivityClickListener(this, 2))
        binding!!.linContact.setOnClickListener(MainActivityClickListener(this, 3))

        // Bound to this activity's lifecycle, so back presses reach BackPressedCallback only while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 2))

    }


    /**
     * Overrides method called when an activity result is returned.
     *
     * @param requestCode The request code originally sent with the [startActivityForResult] call.
     * @param resultCode The result code returned by the child activity through its [setResult] method.
     * @param data The Intent object that carries the result data.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, or a null data intent, leaves the activity open and the previously set
        // result unchanged.
        if (resultCode == RESULT_OK && data != null) {
            Toast.makeText(this, getString(R.string.widget_added), Toast.LENGTH_SHORT).show()
            val extra = data.getStringExtra("data_item_widget")
            // With a null or empty extra the toast still shows and the activity still finishes. No
            // RESULT_OK is set, so a widget launch keeps its RESULT_CANCELED.
            if (!extra.isNullOrEmpty()) {
                val itemType = object : TypeToken<ItemWidget>() {}.type
                // Gson can return null, for example for the JSON literal null; the let block then
                // skips the update and the result.
                val itemWidget = Gson().fromJson(extra, itemType) as ItemWidget?
                itemWidget?.let { item ->
                    BaseWidgetProvider.updateWidgetAsync(
                        AppWidgetManager.getInstance(this),
                        this,
                        item
                    )
                    // The returned intent must carry the widget id so the host knows which widget
                    // the configuration finished for.
                    val widgetIntent = Intent()
                    widgetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, item.idWidget)
                    setResult(RESULT_OK, widgetIntent)
                }
            }
            // Reached for every RESULT_OK with data, whether or not the widget was decoded.
            finish()
        }
    }


    /**
     * Requires itemWidget to be non-null, which onCreate ensures. The current itemWidget,
     * including any type just set, is serialized into the intent. A plain launch uses
     * startActivity. A widget configuration (for example idWidget 42) uses request code 1, so
     * onActivityResult receives the editor's result and can finish with the widget id.
     */
    fun startWidgetActivity(intent: Intent) {
        intent.putExtra("data_item_widget", Gson().toJson(itemWidget))
        if (itemWidget!!.idWidget == AppWidgetManager.INVALID_APPWIDGET_ID) {
            startActivity(intent)
        } else {
            startActivityForResult(intent, 1)
        }
    }

    /**
     * Shown whenever any requested permission in a handled request is not granted; the negative
     * button just closes the dialog.
     */
    fun showPermissionDeniedDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.permission_denied))
        builder.setMessage(resources.getString(R.string.some_permissions_are_permanently_denied_please_enable_them_in_the_app_settings))
        builder.setPositiveButton(resources.getString(R.string.settings), g(1, this))
        builder.setNegativeButton(resources.getString(R.string.cancel), DismissDialogListener())
        builder.show()
    }

    /**
     * Stops at the first permission that is not granted; an empty array returns true.
     */
    fun hasAllPermissions(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Cleared on every callback, so results from earlier requests never leak into this one.
        deniedPermissions.clear()

        // Codes 123, 141 and 256 map to the contact, calendar and image editors; any other code is
        // ignored.
        when (requestCode) {
            123 ->
            {
                // An empty grantResults array is treated as a denial. Android delivers one when
                // the request is interrupted.
                if (grantResults.isNotEmpty()) {
                    // Walks permissions and grantResults in parallel by index. For example,
                    // [READ_CONTACTS] with [PERMISSION_DENIED] adds one entry, so the dialog is
                    // shown instead of the editor.
                    for (i in permissions.indices) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(permissions[i])
                        }
                    }
                    if (deniedPermissions.isEmpty()) {
                        val intent = Intent(this, ContactAddWidgetActivity::class.java)
                        // The type is set before startWidgetActivity so it is included in the
                        // serialized JSON.
                        itemWidget!!.type = 13
                        startWidgetActivity(intent)
                    } else {
                        showPermissionDeniedDialog()
                    }
                } else {
                    showPermissionDeniedDialog()
                }
            }

            141 ->
            {
                if (grantResults.isNotEmpty()) {
                    for (i in permissions.indices) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(permissions[i])
                        }
                    }
                    if (deniedPermissions.isEmpty()) {
                        val intent = Intent(this, CalendarAddWidgetActivity::class.java)
                        // Calendar editor uses type 3.
                        itemWidget!!.type = 3
                        startWidgetActivity(intent)
                    } else {
                        showPermissionDeniedDialog()
                    }
                } else {
                    showPermissionDeniedDialog()
                }
            }

            256 ->
            {
                if (grantResults.isNotEmpty()) {
                    for (i in permissions.indices) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(permissions[i])
                        }
                    }
                    if (deniedPermissions.isEmpty()) {
                        val intent = Intent(this, ImageAddWidgetActivity::class.java)
                        // Image editor uses type 4.
                        itemWidget!!.type = 4
                        startWidgetActivity(intent)
                    } else {
                        showPermissionDeniedDialog()
                    }
                } else {
                    showPermissionDeniedDialog()
                }
            }
        }

    }

    /**
     * Builds and queues an indefinite snackbar offering to install a downloaded update. The search
     * climbs from coordinatorLayout_main through its parents and stops at the first
     * CoordinatorLayout or the window's content FrameLayout. Any other FrameLayout passed on the
     * way is remembered as a fallback while the climb continues.
     */
    fun showUpdateSnackbar() {
        val view = findViewById<View>(R.id.coordinatorLayout_main)
        var parent: View? = view
        var foundParent: ViewGroup? = null

        while (parent != null) {
            when {
                parent is CoordinatorLayout -> {
                    foundParent = parent
                    break
                }

                parent is FrameLayout -> {
                    if (parent.id == android.R.id.content) {
                        foundParent = parent
                        break
                    } else {
                        foundParent = parent
                    }
                }
            }
            // Climbing ends when a parent is not a View, which happens at the top of the view
            // hierarchy.
            parent = if (parent is View) {
                parent.parent as? View
            } else {
                null
            }
        }

        // Only reached when coordinatorLayout_main is not found. The view itself is a FrameLayout,
        // so the first iteration already records a fallback.
        if (foundParent == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }

        val originalParent = foundParent
        val context = originalParent.context as Context
        val inflater = LayoutInflater.from(context)
        val tintedContext = context
        val attributes = context.obtainStyledAttributes(BottomBar.STYLE_ATTRS)
        // Both attributes default to -1. Only when both resolve is the mtrl snackbar layout
        // inflated; otherwise the design layout is used.
        val snackbarLayoutResId = attributes.getResourceId(0, -1)
        val actionTextColorAlphaStyle = attributes.getResourceId(1, -1)
        attributes.recycle()
        val content = inflater.inflate(if (snackbarLayoutResId != -1 && actionTextColorAlphaStyle != -1) R.layout.mtrl_layout_snackbar_include else R.layout.design_layout_snackbar_include, originalParent, false) as SnackbarContentLayout

        val result = BottomBar(tintedContext, originalParent, content, content)

        (result.view.getChildAt(0) as SnackbarContentLayout).messageView.text = "New app is ready!"
        // duration starts at LENGTH_INDEFINITE, and result.duration matches, so the timeout
        // calculation below is skipped. The snackbar is queued as indefinite and stays until it is
        // acted on or dismissed.
        var duration = BaseTransientBottomBar.LENGTH_INDEFINITE
        result.duration = BaseTransientBottomBar.LENGTH_INDEFINITE

        val installClickListener = MainActivityClickListener(this, 0)
        val actionView: Button = (result.view.getChildAt(0) as SnackbarContentLayout).actionView
        // "Install" is non-empty, so the action button is shown, flagged as an action and wired.
        if (!TextUtils.isEmpty("Install")) {
            result.hasAction = true
            actionView.visibility = View.VISIBLE
            actionView.text = "Install"
            // SnackbarActionClickListener wraps the code-0 click listener, so tapping Install runs
            // that handler.
            actionView.setOnClickListener(SnackbarActionClickListener(0, result, installClickListener))
        } else {
            actionView.visibility = View.GONE
            actionView.setOnClickListener(null)
            result.hasAction = false
        }

        // The action text takes the colorAds color.
        val textColor = ColorUtils.getColor(this, R.color.colorAds)
        (result.view.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(textColor)

        val manager = com.google.android.material.snackbar.b.b()
        val requestedDuration = result.duration
        if (requestedDuration != BaseTransientBottomBar.LENGTH_INDEFINITE) {
            val accessibilityManager = result.accessibilityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and later, the accessibility manager may lengthen the timeout, with
                // action-related flags added when there is an action. Earlier versions keep the
                // requested duration unless there is an action and touch exploration is on.
                duration = accessibilityManager.getRecommendedTimeoutMillis(requestedDuration, (if (result.hasAction) 4 else 0) or 3)
            } else if (!result.hasAction || !accessibilityManager.isTouchExplorationEnabled) {
                duration = requestedDuration
            }
        }

        // Hand the snackbar over to the manager queue
        val callback: com.google.android.material.snackbar.a? = result.managerCallback
        // All reads and writes of the current and next entries happen inside one synchronized
        // block, so they change together.
        synchronized(manager.a) {
            if (manager.c(callback)) {
                val current = manager.c
                current.duration = duration
                manager.b.removeCallbacksAndMessages(current)
                manager.f(manager.c)
            } else {
                val next = manager.d
                // Identity comparison: if the pending entry already belongs to this callback, only
                // its duration is updated instead of queuing a duplicate.
                if (next != null && callback != null && next.callbackRef.get() === callback) {
                    manager.d.duration = duration
                } else {
                    // Otherwise a new SnackbarEntry with the computed duration replaces whatever
                    // was pending.
                    manager.d = SnackbarEntry(duration, callback)
                }
                val current = manager.c
                if (current == null || !manager.a(current, 4)) {
                    manager.c = null
                    manager.g()
                }
            }
        }

    }

    final override fun onResume() {
        super.onResume()
        // Each return to the foreground clears a pending resume flag, so it only affects the first
        // resume after it is set.
        if (ResumeFlags.resumePending) {
            ResumeFlags.resumePending = false
        }
    }

    final override fun onStop() {
        // Null-safe because appUpdateManager exists only when onCreate ran while online; it
        // unregisters before super.onStop.
        appUpdateManager?.unregisterListener(installStateListener)
        super.onStop()
    }

    /**
     * Set only when onCreate starts a Remote Config fetch; otherwise it stays null.
     */
    @JvmField var remoteConfig: FirebaseRemoteConfig? = null

}
