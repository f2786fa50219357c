/*
 * Provides an abstract activity that handles startup and shared screen chrome for the screens
 * extending it. onCreate applies the saved language, may stop at a blocking dialog when the
 * package name matches a given value and the installer is not the Play Store, then inflates a
 * common layout, lets the subclass fill its container, configures the toolbar through overridable
 * hooks and calls initScreen. Between onStart and onStop a connectivity receiver is registered,
 * and its reports reach onNetworkAvailable, which drops a NoInternetFragment from the top. Toolbar
 * clicks go through one onClick to the hooks, and setLoadingVisible manages a non-cancelable
 * progress dialog.
 */
package ui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerAppCompatActivity

import app.scanner.core.base.data.DataManager
import app.scanner.ui.contract.BaseView
import app.scanner.ui.contract.NetworkListener
import app.databinding2.BaseBinding
import app.ui.status.NoInternetFragment
import app.ui.status.ProgressDialogFragment
import app.util.FragmentNavigator

import `in`.dortavel.scanner.R

import java.util.Locale

/**
 * Subclasses must implement initContainer and initScreen; onCreate is final, so they add setup
 * only through those callbacks and the toolbar hooks.
 */
abstract class BaseActivity : DaggerAppCompatActivity(), NetworkListener, BaseView, View.OnClickListener {

    lateinit var baseBinding: BaseBinding
    /**
     * The receiver for this action is registered in onStart and unregistered in onStop, so the two
     * calls stay paired across the lifecycle.
     */
    private val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
    private val connectivityReceiver = ConnectivityReceiver()

    // true between onStop and onStart; network callbacks are ignored meanwhile
    var stopped = false
        private set

    var inputManager: InputMethodManager? = null
    lateinit var factory: ViewModelProvider.Factory
    lateinit var activityHelper: FragmentNavigator
    /**
     * Kept so a repeated show request is ignored and a hide request dismisses the same instance;
     * null means no dialog is shown from here.
     */
    private var loadingDialog: ProgressDialogFragment? = null
    /**
     * Compared against the request code in onActivityResult.
     */
    private val appRatingRequestCode = 3002

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the saved language code, falling back to "en", and writes it into this activity's
        // resources before any layout is inflated, so resources loaded afterwards use that
        // language.
        val appComponent = DataManager.getInstance(this)
        val configurationLocale =
            appComponent.preferences.getString("selected_language", "en")
        val resources = resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.setLocale(Locale(configurationLocale))
        resources.updateConfiguration(configuration, displayMetrics)

        val appPackageName = packageName
        // The installer is checked only when the package name matches this value; a null installer
        // name is treated the same as any installer other than the Play Store package.
        if (appPackageName.equals("com.example.snapscan", ignoreCase = true)) {
            val installerPackageName = packageManager.getInstallerPackageName(appPackageName)
            if (installerPackageName == null || !installerPackageName.equals(
                    "com.android.vending",
                    ignoreCase = true
                )
            ) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("App from other source")
                builder.setMessage("For this app to work properly, please uninstall the current app and download the latest version from the Google Play store.")
                // Not cancelable, so the OK button is the only way out, and it finishes the
                // activity after handing a store link to openStoreLink.
                builder.setCancelable(false)
                builder.setPositiveButton("OK") { dialog, which ->
                    try {
                        openStoreLink(this@BaseActivity, appPackageName, "market://details?id=")
                        finish()
                    } catch (anfe: ActivityNotFoundException) {
                        openStoreLink(
                            this@BaseActivity,
                            appPackageName,
                            "https://play.google.com/store/apps/details?id="
                        )
                        finish()
                    }
                }
                builder.show()
                // Returning here skips inflation, initContainer and initScreen, so baseBinding is
                // never set on this path.
                return
            }
        }

        // Inflated without a parent so the subclass can add its content to mainContainer before
        // the root becomes the content view.
        baseBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_base, null, false)
        // initContainer runs before setContentView and before the toolbar is set up, and
        // addContainer is always true from here.
        initContainer(savedInstanceState, baseBinding.mainContainer, true)
        setContentView(baseBinding.root)

        if (hasToolbar()) {
            setSupportActionBar(baseBinding.toolbar)
            if (hasBackButton()) {
                baseBinding.ivGoBack.setOnClickListener(this)
                baseBinding.ivGoBack.visibility = View.VISIBLE
            } else {
                baseBinding.ivGoBack.visibility = View.GONE
            }
            baseBinding.toolbarTitle.text = title

            // The left and right texts both depend on hasToolbarActions, so one override turns
            // both on and supplies their texts through the two getters.
            if (hasToolbarActions()) {
                baseBinding.toolbarLeftText.visibility = View.VISIBLE
                baseBinding.toolbarLeftText.setOnClickListener(this)
                baseBinding.toolbarLeftText.text = getToolbarLeftText()
            } else {
                baseBinding.toolbarLeftText.visibility = View.GONE
            }

            if (hasToolbarActions()) {
                baseBinding.toolbarRightText.visibility = View.VISIBLE
                baseBinding.toolbarRightText.text = getToolbarRightText()
                baseBinding.toolbarRightText.setOnClickListener(this)
            } else {
                baseBinding.toolbarRightText.visibility = View.GONE
            }

            // The two right icons are always hidden here.
            baseBinding.ivRightOne.visibility = View.GONE
            baseBinding.ivRightTwo.visibility = View.GONE
        } else {
            baseBinding.toolbar.visibility = View.GONE
        }

        // initScreen runs after the content view and toolbar exist, and setupUI then attaches the
        // keyboard-hiding touch listener to the root.
        initScreen(savedInstanceState)
        setupUI(baseBinding.root)
    }

    override fun onStart() {
        super.onStart()
        // Cleared before registering, so a broadcast delivered right after registration is not
        // ignored by onNetworkAvailable.
        stopped = false
        registerReceiver(connectivityReceiver, intentFilter)
    }

    override fun onPostResume() {
        super.onPostResume()
    }

    public override fun onStop() {
        super.onStop()
        stopped = true
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // relies on the registration made in onStart.
        unregisterReceiver(connectivityReceiver)
    }

    open fun hasToolbarActions(): Boolean = false

    open fun getToolbarLeftText(): String = ""

    open fun getToolbarRightText(): String = ""

    open fun onToolbarLeftClick() {}

    open fun onToolbarRightClick() {}

    abstract fun initScreen(savedInstanceState: Bundle?)

    open fun hasToolbar(): Boolean = true

    open fun hasBackButton(): Boolean = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        if (item.itemId == android.R.id.home) {
            // The superclass call below still runs after this, and its result is what gets
            // returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back presses reach the platform default: pop the back stack, else finish. An activity
     * already finishing or destroyed ignores them.
     */
    override fun onBackPressed() {
        if (!isFinishing && !isDestroyed) {
            super.onBackPressed()
        }
    }

    protected open fun removeTopFragment() {
        // Detaching and then attaching the same fragment in one transaction rebuilds its view
        // without removing it; commitAllowingStateLoss lets the commit go through even after state
        // has been saved.
        val topFrag = supportFragmentManager.findFragmentById(-1)
        if (topFrag != null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.detach(topFrag)
            ft.attach(topFrag)
            ft.commitAllowingStateLoss()
        }
    }

    protected abstract fun initContainer(
        savedInstanceState: Bundle?,
        mainContainer: LinearLayout,
        addContainer: Boolean
    )

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches none of the binding ids, so the click is
        // ignored.
        val id = view?.id
        if (id == baseBinding.ivGoBack.id) {
            onBackPressed()
        } else if (id == baseBinding.toolbarLeftText.id) {
            onToolbarLeftClick()
        } else if (id == baseBinding.toolbarRightText.id) {
            onToolbarRightClick()
        } else if (id == baseBinding.ivRightOne.id) {
        } else if (id == baseBinding.ivRightTwo.id) {
        }
    }

    open fun setLoadingVisible(loadingVisible: Boolean) {
        // While finishing, both showing and hiding are skipped.
        if (isFinishing)
            return

        if (!loadingVisible) {
            if (loadingDialog != null) {
                loadingDialog!!.dismiss()
                loadingDialog = null
            }
            return
        }

        // A second show request while a dialog is held is ignored, so repeated true calls show one
        // dialog.
        if (loadingDialog != null) {
            return
        }
        loadingDialog = ProgressDialogFragment()
        // Not cancelable, so back presses and outside touches cannot dismiss it; only
        // setLoadingVisible(false) does.
        loadingDialog!!.isCancelable = false
        loadingDialog?.show(supportFragmentManager, "loading_dialog")
    }

    override fun onNetworkAvailable() {
        // Broadcasts that arrive while stopped are dropped, and no fragment transaction is started
        // then.
        if (stopped) return

        val connectivityManager = this@BaseActivity
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The broadcast only says connectivity was not reported as lost, so the active network is
        // checked again before acting.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            val topFrag = supportFragmentManager.findFragmentById(-1)
            if (topFrag != null) {
                // Only a NoInternetFragment is removed; removeTopFragment then rebuilds whatever
                // fragment is on top afterwards.
                if (topFrag is NoInternetFragment) {
                    val ft = supportFragmentManager.beginTransaction()
                    ft.remove(topFrag)
                    ft.commitAllowingStateLoss()

                    removeTopFragment()
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupUI(view: View) {
        // This field serves only as the non-null check below; the actual hide uses the application
        // context's input manager.
        inputManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val handler = Handler()
        //Set up touch listener to hide keyboard.
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && inputManager != null) {
                // Posting runs the hide after the current touch dispatch returns, and returning
                // false lets the touch continue to other handlers.
                handler.post {
                    if (currentFocus != null) {
                        val inputManager1 = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager1.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                    }
                }
            }
            false
        }
    }

    inner class ConnectivityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra defaults to false and counts as connected; onNetworkAvailable checks
            // the real network state anyway.
            val noConnectivity = intent.getBooleanExtra(
                ConnectivityManager.EXTRA_NO_CONNECTIVITY, false
            )
            if (!noConnectivity) onNetworkAvailable()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For an OK result with request code 1001 the loading dialog is hidden and the top
        // fragment is rebuilt by detach and attach, here with commit rather than
        // commitAllowingStateLoss.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            setLoadingVisible(false)
            val topFrag = supportFragmentManager.findFragmentById(-1)
            if (topFrag != null) {
                val ft = supportFragmentManager.beginTransaction()
                ft.detach(topFrag)
                ft.attach(topFrag)
                ft.commit()
            } else {
                setLoadingVisible(false)
            }
        }

        if (requestCode == appRatingRequestCode && resultCode == Activity.RESULT_OK) {
        } else {
            if (requestCode == appRatingRequestCode && resultCode == Activity.RESULT_CANCELED) {
            }
        }
    }

    companion object {

        private fun openStoreLink(activity: Activity, appPackageName: String, link: String) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$link$appPackageName"))
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            } catch (exception: Exception) {
            }
        }
    }
}
