package tai.mengzhu.circle.ad

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * Base of the app's screens: sets the layout, binds the views and calls initViews().
 * The ad service is not part of this build: showAd() and requestDownloadConfirm() are stand-ins
 * that show no ad and go straight on to what follows the ad.
 */
abstract class BaseActivity : AppCompatActivity() {
    @JvmField
    protected val mContext: BaseActivity = this

    @JvmField
    protected val mActivity: BaseActivity = this

    private var loadingDialog: QMUITipDialog? = null

    protected abstract val layoutId: Int

    protected abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: views exist only after setContentView, and ButterKnife must bind
        // before initViews uses the bound fields.
        setContentView(layoutId)
        ButterKnife.bind(this)
        initViews()
    }

    /** Ad stand-in: no ad, straight on to the storage permission. */
    protected fun showAd() = requestStoragePermission()

    /** Ad stand-in: no ad, straight on to the download confirmation. */
    protected fun requestDownloadConfirm() = showDownloadConfirm()

    /**
     * Empty hook; subclasses override it.
     */
    protected open fun requestStoragePermission() {}

    protected open fun showDownloadConfirm() {}

    open fun onFinishRequested() = finish()

    /**
     * Back goes through onFinishRequested, so a subclass that overrides it decides whether back
     * closes the screen.
     */
    @Deprecated("Back goes through onFinishRequested")
    override fun onBackPressed() = onFinishRequested()

    fun showLoading(msg: String) {
        // Only the most recent dialog is held, and hideLoading dismisses that one.
        loadingDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(msg)
            .create()
        loadingDialog?.show()
    }

    fun hideLoading() {
        // This does nothing if showLoading has never run.
        loadingDialog?.dismiss()
    }

    /** Shows the message in a tip for a moment; the top bar takes it away. */
    fun showTopBarMessage(topBar: QMUITopBarLayout, msg: String) {
        val tip = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
            .setTipWord(msg)
            .create()
        tip.show()
        // Posted on the top bar so the dismiss runs on the UI thread 1500 ms later.
        topBar.postDelayed({ tip.dismiss() }, 1500)
    }
}
