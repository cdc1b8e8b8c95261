/*
 * Lets the user edit a spreadsheet grid drawn by ExcelTable and save it as an .xls file in the
 * app's save directory. The grid starts blank, or holds a file imported from the intent's "data"
 * extra. Tapping a cell makes it selectedModel and loads its style into the toolbar widgets. From
 * then on, the text field, toolbar and clipboard menu write straight into that model and redraw
 * the table. The save buttons set finishAfterSave and call showAd. Once storage permission is
 * granted, that flag goes to showSaveDialog, which exports on a worker thread.
 */
package tai.mengzhu.circle.activty

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cellphone.skdo.excel.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener
import java.io.File
import jxl.format.Colour
import kotlin.concurrent.thread
import org.jetbrains.anko.startActivity
import tai.mengzhu.circle.App
import tai.mengzhu.circle.ad.BaseActivity
import tai.mengzhu.circle.adapter.ColorAdapter
import tai.mengzhu.circle.adapter.TypefaceAdapter
import tai.mengzhu.circle.entity.ExcelModel
import tai.mengzhu.circle.entity.Main1Model
import tai.mengzhu.circle.entity.TypefaceModel
import tai.mengzhu.circle.util.PermissionHelper
import tai.mengzhu.circle.view.ClipboardMenu
import tai.mengzhu.circle.view.excel.ExcelTable

class ModifyExcelActivity : BaseActivity() {
    /**
     * Name prompt for a table that has no file yet. It is built on first use and reused
     * afterwards, so it keeps its listeners and its last typed text.
     */
    private var mFirstSaveDialog: Dialog? = null
    /**
     * Shared between the save entry points and the permission callback. It is true only when
     * saving came from the finish sheet, so a successful save also closes the activity.
     */
    private var finishAfterSave = false

    //选中的cell
    private var selectedModel: ExcelModel? = null

    //待粘贴的cell
    private var clipboardModel: ExcelModel? = ExcelModel()

    /**
     * Set from the intent or after the first successful save. When it is non-null, saving skips
     * the name prompt and exports under this file's name.
     */
    private var loadedFile: Main1Model? = null

    /**
     * Created in initToolbar. The cell click handler dereferences it with !!, so a cell can only
     * be tapped safely after initToolbar has run.
     */
    private var textColorAdapter: ColorAdapter? = null

    private var bgColorAdapter: ColorAdapter? = null

    private var typefaceAdapter: TypefaceAdapter? = null

    override val layoutId: Int
        get() = R.layout.activity_modify_excel

    /**
     * The top bar's right button asks how to leave; the left button saves and keeps the activity
     * open. The table listener is installed before the toolbar adapters exist, which only matters
     * if a cell click could arrive before initToolbar finishes.
     */
    override fun initViews() {
        findViewById<QMUITopBarLayout>(R.id.top_bar)
            .addRightImageButton(R.mipmap.ex_finish, R.id.top_bar_right_image)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onFinishRequested()
                }
            })
        findViewById<QMUITopBarLayout>(R.id.top_bar)
            .addLeftImageButton(R.mipmap.ex_save, R.id.top_bar_left_image)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    finishAfterSave = false
                    showAd()
                }
            })
        initTable()
        initInputPanel()
        initToolbar()
    }

    /**
     * Posting to the top bar delays the permission request until the view's message queue runs it.
     * When the request is granted, the save dialog opens with whatever finishAfterSave holds at
     * that moment.
     */
    override fun requestStoragePermission() {
        super.requestStoragePermission()
        findViewById<QMUITopBarLayout>(R.id.top_bar).post {
            PermissionHelper.requestPermissions(this@ModifyExcelActivity,
                object : PermissionHelper.PermissionCallback {
                    override fun onGranted() {
                        showSaveDialog(finishAfterSave)
                    }
                },
                "android.permission.MANAGE_EXTERNAL_STORAGE")
        }
    }

    /**
     * Bottom sheet offering save, leave without saving, or cancel. It is created lazily on the
     * first finish request and reused after that.
     */
    private var saveSheet: BottomSheetDialog? = null
    override fun onFinishRequested() {
        // The sheet's listeners are attached only once, when the sheet is built.
        saveSheet ?: run {
            saveSheet = BottomSheetDialog(this)
            saveSheet?.run {
                setContentView(R.layout.dialog_save_excel)
                findViewById<ImageView>(R.id.save_tv)?.setOnClickListener {
                    dismiss()
                    // The flag must be set before showAd, because the later permission callback
                    // reads it to decide whether to finish after saving.
                    finishAfterSave = true
                    showAd()
                }
                findViewById<ImageView>(R.id.dont_save_tv)?.setOnClickListener {
                    dismiss()
                    finish()
                }
                findViewById<ImageView>(R.id.cancel_tv)?.setOnClickListener {
                    dismiss()
                }
            }
        }
        // The isShowing check stops a second show call while the sheet is already visible.
        if (!saveSheet!!.isShowing) {
            saveSheet!!.show()
        }
    }

    /**
     * While the soft keyboard is open, the input row replaces the view with id bj, and closing the
     * keyboard restores it. Other panels rely on this listener to bring bj back.
     */
    private fun initInputPanel() {
        QMUIKeyboardHelper.setVisibilityEventListener(this, object : QMUIKeyboardHelper.KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean, keyboardHeight: Int): Boolean {
                if (isOpen) {
                    findViewById<View>(R.id.cl_input).visibility = View.VISIBLE
                    findViewById<View>(R.id.bj).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.cl_input).visibility = View.GONE
                    findViewById<View>(R.id.bj).visibility = View.VISIBLE
                }
                return false
            }
        })
        findViewById<View>(R.id.enter).setOnClickListener {
            val et = findViewById<EditText>(R.id.et_content)
            val editContent = et.text.toString()
            // Writes only when a cell is selected and the text actually changed. Unchanged text
            // causes neither a redraw nor a refresh.
            if (selectedModel != null && editContent != selectedModel?.content) {
                selectedModel?.content = editContent
                findViewById<ExcelTable>(R.id.excel_table).invalidate()
                refreshTable()
            }
        }
    }

    /**
     * Wires cell taps, then fills the table. With no "data" extra it resets and binds empty cells.
     * Otherwise it imports the file off the main thread and binds on the UI thread once the import
     * returns.
     */
    private fun initTable() {
        findViewById<ExcelTable>(R.id.excel_table).setOnItemClickListener(object : ExcelTable.OnItemClickListener {
            override fun onItemClick(excelModel: ExcelModel) {
                // A second tap on the already selected cell opens the clipboard menu instead of
                // reselecting it.
                if (selectedModel == excelModel) {
                    showClipboardMenu()
                } else {
                    // Clearing the selection first matters because setting isChecked on the check
                    // boxes fires their change listeners. With selectedModel null, those writes
                    // land nowhere, so the previous cell's bold, italic and underline flags are
                    // not overwritten with the new cell's values.
                    selectedModel = null
                    typefaceAdapter?.selectItem(excelModel.textTypeface)
                    findViewById<QMUIAlphaTextView>(R.id.qtv_text_size).text = excelModel.textSize.toString()
                    findViewById<CheckBox>(R.id.cb_text_b).isChecked = excelModel.isBold
                    findViewById<CheckBox>(R.id.cb_text_i).isChecked = excelModel.isItalic
                    findViewById<CheckBox>(R.id.cb_text_u).isChecked = excelModel.isUnderlineText
                    textColorAdapter!!.selectItem(excelModel.textColor)
                    bgColorAdapter!!.selectItem(excelModel.bgColor)
                    selectedModel = excelModel
                    val et = findViewById<EditText>(R.id.et_content)
                    et.setText(excelModel.content)
                    // Places the cursor after the last character. For content "abc" the selection
                    // is 3.
                    et.setSelection(excelModel.content.length)
                }
            }
        })
        if (!intent.hasExtra("data")) {
            findViewById<ExcelTable>(R.id.excel_table).resetCells()
            findViewById<ExcelTable>(R.id.excel_table).bindTableData()
        } else {
            val fileModel: Main1Model? = intent.getParcelableExtra("data")
            loadedFile = fileModel
            showLoading("加载中...")
            thread {
                // If the extra parses to null, the import is skipped but the table is still bound
                // below.
                fileModel?.let { findViewById<ExcelTable>(R.id.excel_table).importExcel(it.path) }
                runOnUiThread {
                    hideLoading()
                    findViewById<ExcelTable>(R.id.excel_table).bindTableData()
                }
            }
        }
    }

    /**
     * Sets up the style panel and its controls. Each control writes into selectedModel through a
     * safe call, so changes made while no cell is selected are dropped.
     */
    private fun initToolbar() {
        findViewById<QMUIAlphaTextView>(R.id.tv_edit).setOnClickListener {
            findViewById<View>(R.id.cl_tools).visibility = View.VISIBLE
            findViewById<View>(R.id.bj).visibility = View.GONE
        }
        findViewById<QMUIAlphaTextView>(R.id.tv_save).setOnClickListener {
            QMUIKeyboardHelper.showKeyboard(findViewById<EditText>(R.id.et_content), false)
        }
        findViewById<QMUIAlphaImageButton>(R.id.iv_close).setOnClickListener {
            findViewById<View>(R.id.cl_tools).visibility = View.GONE
            findViewById<View>(R.id.bj).visibility = View.VISIBLE
        }
        findViewById<QMUIAlphaImageButton>(R.id.iv_cancel).setOnClickListener {
            // bj is not restored here. It comes back through the keyboard listener once the
            // keyboard closes.
            findViewById<View>(R.id.cl_tools).visibility = View.GONE
            QMUIKeyboardHelper.showKeyboard(findViewById<EditText>(R.id.et_content), false)
        }
        findViewById<QMUIAlphaTextView>(R.id.qtv_text_size).setOnClickListener { showTextSizePicker() }
        findViewById<CheckBox>(R.id.cb_text_b).setOnCheckedChangeListener { _, newVal ->
            selectedModel?.isBold = newVal
            // Font flags only redraw when the cell has text, since an empty cell shows no glyphs
            // to restyle.
            invalidateIfHasContent()
        }
        findViewById<CheckBox>(R.id.cb_text_i).setOnCheckedChangeListener { _, newVal ->
            selectedModel?.isItalic = newVal
            invalidateIfHasContent()
        }
        findViewById<CheckBox>(R.id.cb_text_u).setOnCheckedChangeListener { _, newVal ->
            selectedModel?.isUnderlineText = newVal
            invalidateIfHasContent()
        }

        //文字颜色节点
        val textColors: MutableList<Colour> = ArrayList()
        textColors.add(Colour.BLACK)
        textColors.add(Colour.RED)
        textColors.add(Colour.ORANGE)
        textColors.add(Colour.YELLOW)
        textColors.add(Colour.GREEN)
        textColors.add(Colour.TURQUOISE)
        textColors.add(Colour.BLUE)
        textColors.add(Colour.VIOLET)
        textColors.add(Colour.PINK)
        textColors.add(Colour.BROWN)
        textColors.add(Colour.GREY_50_PERCENT)
        textColors.add(Colour.DARK_BLUE)
        textColors.add(Colour.DARK_RED)
        textColors.add(Colour.TEAL)
        // The index of a click maps straight into textColors, so this list and the adapter's items
        // must stay in the same order.
        textColorAdapter = ColorAdapter(textColors, 0)
        textColorAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The colour is applied only when setSelectedPosition returns true.
                if (textColorAdapter!!.setSelectedPosition(position)) {
                    selectedModel?.textColor = textColors[position]
                    invalidateIfHasContent()
                }
            }
        })
        val textColorRecyclerView = findViewById<RecyclerView>(R.id.recycler_text_color)
        textColorRecyclerView.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        textColorRecyclerView.setAdapter(textColorAdapter)
        (textColorRecyclerView.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)

        //背景颜色节点
        val bgColors = ArrayList<Colour>()
        // The background list starts with Colour.WHITE, the same value delete and cut write back, so
        // index 0 is the cleared state.
        bgColors.add(Colour.WHITE)
        bgColors.add(Colour.BLACK)
        bgColors.add(Colour.RED)
        bgColors.add(Colour.ORANGE)
        bgColors.add(Colour.YELLOW)
        bgColors.add(Colour.GREEN)
        bgColors.add(Colour.TURQUOISE)
        bgColors.add(Colour.BLUE)
        bgColors.add(Colour.PINK)
        bgColors.add(Colour.BROWN)
        bgColors.add(Colour.GREY_50_PERCENT)
        bgColors.add(Colour.DARK_BLUE)
        bgColors.add(Colour.DARK_RED)
        bgColors.add(Colour.TEAL)
        // Clicks are mapped by position into bgColors, so this list and the adapter must keep the
        // same order.
        bgColorAdapter = ColorAdapter(bgColors, 1)
        bgColorAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (bgColorAdapter!!.setSelectedPosition(position)) {
                    selectedModel?.bgColor = bgColors[position]
                    // Unlike the text styles, a background colour is visible even on an empty
                    // cell, so it redraws whenever a cell is selected.
                    if (selectedModel != null) {
                        findViewById<ExcelTable>(R.id.excel_table).invalidate()
                    }
                }
            }
        })
        val bgColorRecyclerView = findViewById<RecyclerView>(R.id.recycler_bg_color)
        bgColorRecyclerView.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        bgColorRecyclerView.setAdapter(bgColorAdapter)
        (bgColorRecyclerView.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
        typefaceAdapter = TypefaceAdapter()
        typefaceAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (typefaceAdapter!!.setSelectedPosition(position)) {
                    // Stores the adapter's own item at that position, cast to TypefaceModel.
                    selectedModel?.textTypeface = typefaceAdapter!!.getItem(position) as TypefaceModel
                    invalidateIfHasContent()
                }
            }
        })
        val typefaceRecyclerView = findViewById<RecyclerView>(R.id.recycler_typeface)
        typefaceRecyclerView.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        typefaceRecyclerView.setAdapter(typefaceAdapter)
    }

    /**
     * Any exception from ExcelTable.refresh is printed and reported in the top bar instead of
     * propagating to the caller.
     */
    private fun refreshTable() {
        try {
            findViewById<ExcelTable>(R.id.excel_table).refresh()
        } catch (e: Exception) {
            e.printStackTrace()
            showTopBarMessage(findViewById<QMUITopBarLayout>(R.id.top_bar), "刷新失败")
        }
    }

    /**
     * Used by style controls whose effect is only visible on text. A null selection or empty
     * content skips the redraw.
     */
    private fun invalidateIfHasContent() {
        if (selectedModel?.content?.isNotEmpty() == true) {
            findViewById<ExcelTable>(R.id.excel_table).invalidate()
        }
    }

    /**
     * With a loaded file, the table is saved again under its existing name. Otherwise the name
     * dialog is shown. Inside the dialog's run block, findViewById resolves against the dialog
     * rather than the activity.
     */
    private fun showSaveDialog(finish: Boolean) {
        loadedFile?.run {
            saveTableInBackground(name, finish)
        } ?: run {
            if (mFirstSaveDialog == null) {
                mFirstSaveDialog = Dialog(this, R.style.CustomDialog)
                mFirstSaveDialog?.run {
                    setContentView(R.layout.dialog_input)
                    val dialogTitle = findViewById<TextView>(R.id.tv_title)
                    dialogTitle.text = "保存"
                    val etContent = findViewById<EditText>(R.id.et_content)
                    etContent.hint = "请输入表格名"
                    findViewById<QMUIAlphaTextView>(R.id.tv_cancel).setOnClickListener {
                        mFirstSaveDialog!!.dismiss()
                    }
                    findViewById<QMUIAlphaTextView>(R.id.tv_confirm).setOnClickListener {
                        // The confirm handler reads finishAfterSave at click time, not the finish
                        // parameter. For the input "report", it checks getSaveDir() +
                        // "/report.xls".
                        val etName = mFirstSaveDialog!!.findViewById<EditText>(R.id.et_content)
                        var error = "请输入表格名！"
                        val etStr = etName.text.toString()
                        // An empty name keeps the default error text. An existing file replaces it
                        // with the duplicate message. Either way the dialog stays open and a toast
                        // is shown.
                        if (!TextUtils.isEmpty(etStr)) {
                            val fileName = App.getInstance().getSaveDir() + "/" + etStr + ".xls"
                            val file = File(fileName)
                            if (!file.exists()) {
                                mFirstSaveDialog!!.dismiss()
                                saveTableInBackground(etStr, finishAfterSave)
                                // The return leaves only this click lambda, skipping the error
                                // toast.
                                return@setOnClickListener
                            }
                            error = "表格已存在！"
                        }
                        Toast.makeText(this@ModifyExcelActivity,
                            error,
                            Toast.LENGTH_SHORT).show()
                    }
                }
            }
            if (!mFirstSaveDialog!!.isShowing) {
                mFirstSaveDialog?.show()
                // The keyboard is raised each time the dialog is shown, so the name field is ready
                // for typing.
                QMUIKeyboardHelper.showKeyboard(mFirstSaveDialog!!.findViewById<EditText>(R.id.et_content), true)
            }
        }
    }

    /**
     * exportExcel runs on a worker thread and returns a Boolean. The UI reacts to it back on the
     * main thread.
     */
    private fun saveTableInBackground(name: String, finish: Boolean) {
        showLoading("保存中...")
        thread {
            val exportSuccess = findViewById<ExcelTable>(R.id.excel_table).exportExcel(name)
            runOnUiThread {
                hideLoading()
                if (exportSuccess) {
                    // The path is built the same way as the existence check in the name dialog.
                    // Storing it in loadedFile makes later saves reuse this name without
                    // prompting.
                    val path = App.getInstance().getSaveDir() + "/" + name + ".xls"
                    loadedFile = Main1Model(path, name)
                    Toast.makeText(this@ModifyExcelActivity,
                        "保存成功~",
                        Toast.LENGTH_SHORT).show()
                    if (finish) {
                        this@ModifyExcelActivity.finish()
                    }
                } else {
                    showTopBarMessage(findViewById<QMUITopBarLayout>(R.id.top_bar), "保存失败")
                }
            }
        }
    }

    /**
     * The menu acts on selectedModel and on clipboardModel. clipboardModel starts as a default
     * ExcelModel, so a paste before any cut or copy writes that default's fields into the cell.
     */
    private fun showClipboardMenu() {
        ClipboardMenu.show(mActivity,
            object : ClipboardMenu.ClipboardMenuCallback {
                override fun delete() {
                    // Delete and cut both reset the background to Colour.WHITE and clear the text,
                    // leaving the cell as freshly emptied.
                    selectedModel?.bgColor = Colour.WHITE
                    selectedModel?.content = ""
                    findViewById<ExcelTable>(R.id.excel_table).invalidate()
                    refreshTable()
                }

                override fun cut() {
                    // The snapshot is taken before the checks, so clipboardModel is replaced even
                    // when the cut is refused for empty content.
                    clipboardModel = ExcelModel(selectedModel)
                    val msg: String
                    if (!TextUtils.isEmpty(clipboardModel?.content)) {
                        App.getInstance().copyToClipboard(clipboardModel?.content ?: "")
                        selectedModel?.content = ""
                        selectedModel?.bgColor = Colour.WHITE
                        findViewById<ExcelTable>(R.id.excel_table).invalidate()
                        refreshTable()
                        msg = "剪切成功"
                    } else {
                        msg = "不能剪切空白内容"
                    }
                    Toast.makeText(this@ModifyExcelActivity, msg, Toast.LENGTH_SHORT).show()
                }

                // Copy replaces clipboardModel even when its content is empty, while the system
                // clipboard is only written when there is text to put there.
                override fun copy() {
                    clipboardModel = ExcelModel(selectedModel)
                    val msg: String
                    if (!TextUtils.isEmpty(clipboardModel?.content)) {
                        App.getInstance().copyToClipboard(clipboardModel?.content ?: "")
                        msg = "复制成功"
                    } else {
                        msg = "不能复制空白内容"
                    }
                    Toast.makeText(this@ModifyExcelActivity, msg, Toast.LENGTH_SHORT).show()
                }

                // Copies every style field from the snapshot, including the strike-through flag,
                // which has no toolbar control. textSize uses !! because clipboardModel is only
                // ever assigned non-null ExcelModel instances.
                override fun paste() {
                    //设置格式
                    selectedModel?.content = clipboardModel?.content
                    selectedModel?.textColor = clipboardModel?.textColor
                    selectedModel?.textSize = clipboardModel?.textSize!!
                    selectedModel?.textTypeface = clipboardModel?.textTypeface
                    selectedModel?.bgColor = clipboardModel?.bgColor

                    selectedModel?.isBold = (clipboardModel?.isBold == true)
                    selectedModel?.isItalic = (clipboardModel?.isItalic == true)
                    selectedModel?.isUnderlineText = (clipboardModel?.isUnderlineText == true)
                    selectedModel?.isStrikeThruText = (clipboardModel?.isStrikeThruText == true)

                    //从系统粘贴板获取剪切板内容
                    if (TextUtils.isEmpty(selectedModel?.content)) {
                        selectedModel?.content = App.getInstance().getClipboardText()
                    }
                    findViewById<ExcelTable>(R.id.excel_table).invalidate()
                    refreshTable()
                }
            })
    }

    /**
     * A new picker is built on every call. It offers whole sizes from 6 to 36 in steps of 1 and
     * starts at the selected cell's size, or at 14 when nothing is selected.
     */
    private fun showTextSizePicker() {
        val textSizePicker = NumberPicker(this@ModifyExcelActivity)
        textSizePicker.setOnNumberPickedListener(object : OnNumberPickedListener {
            override fun onNumberPicked(index: Int, value: Number) {
                selectedModel?.textSize = value.toInt()
                findViewById<QMUIAlphaTextView>(R.id.qtv_text_size).setText(value.toInt().toString())
                // The size label always updates, but the table is redrawn and refreshed only when
                // the selected cell has text.
                if (selectedModel?.content?.isNotEmpty() == true) {
                    findViewById<ExcelTable>(R.id.excel_table).invalidate()
                    refreshTable()
                }
            }
        })
        textSizePicker.setRange(6, 36, 1)
        textSizePicker.setDefaultValue(selectedModel?.textSize ?: 14)
        val wheelTitle = textSizePicker.titleView
        wheelTitle.text = "字号"
        textSizePicker.show()
    }

    companion object {
        /**
         * Starts the editor without the "data" extra, so initTable resets and binds an empty grid.
         */
        fun start(context: Context?) {
            context?.let { c -> c.startActivity<ModifyExcelActivity>() }
        }

        /**
         * Passes the model under the "data" key that initTable reads to import the file.
         */
        fun startWithModel(context: Context?, model: Main1Model) {
            context?.let { c ->
                c.startActivity<ModifyExcelActivity>("data" to model)
            }
        }
    }
}
