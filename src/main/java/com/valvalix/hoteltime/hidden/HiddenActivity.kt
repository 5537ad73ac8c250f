/*
 * A hidden developer menu. A RecyclerView lists the titles of menuItems, where each entry pairs a
 * label with a lambda that opens a test screen, shows a dialog or changes a setting. Each row's
 * click is handed to a HiddenItemClickListener built with the row's adapter position, so the order
 * of menuItems sets both the row order and the position the listener receives. The calendar entry
 * is started for a result under request code 100, and onActivityResult reads the picked check-in
 * and check-out back and shows them in a toast.
 */
package com.valvalix.hoteltime.hidden

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.core.ApiManager
import app.core.AppConstants
import app.databinding.DialogServerEditBinding
import app.dismiss.DateSetListener
import app.hidden.HiddenActionRunnable
import app.hidden.HiddenItemClickListener
import app.log.Logger
import app.request.showLoading
import app.ui.dpToPx
import app.ui.showToast
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.hidden.testPages.TestActionSheetActivity
import com.valvalix.hoteltime.hidden.testPages.TestButtonActivity
import com.valvalix.hoteltime.hidden.testPages.TestImageBannerActivity
import com.valvalix.hoteltime.hidden.testPages.TestInputTextActivity
import com.valvalix.hoteltime.hidden.testPages.TestLocationActivity
import com.valvalix.hoteltime.hidden.testPages.TestNotificationActivity
import com.valvalix.hoteltime.hidden.testPages.TestParallaxActivity
import com.valvalix.hoteltime.hidden.testPages.TestPatternImageViewActivity
import com.valvalix.hoteltime.hidden.testPages.TestSimpleToolbarActivity
import com.valvalix.hoteltime.hidden.testPages.TestTabPagerActivity
import com.valvalix.hoteltime.hidden.testPages.TestVideoActivity
import com.valvalix.hoteltime.hidden.testPages.TestWebViewActivity
import com.valvalix.hoteltime.pages.calendar.CalendarActivity
import com.valvalix.hoteltime.pages.vr.VrActivity
import dialog.ActionSheetDialog
import dialog.MessageDialog
import dialog.MessageDialogItem
import java.util.Calendar

/**
 * The action lambdas are declared above menuItems on purpose. Properties initialize in declaration
 * order, so any action declared below menuItems would still be null when the list captures it.
 */
class HiddenActivity: BaseActivity() {
    /**
     * Most actions here just start a test screen with a plain explicit Intent and pass no extras.
     */
    private val videoAction = {
        startActivity(android.content.Intent(this@HiddenActivity, TestVideoActivity::class.java))
    }

    /**
     * Passes one fixed image URL as a String extra, under a key that VrActivity is expected to
     * read.
     */
    private val vrAction = {
        val intent = android.content.Intent(this@HiddenActivity, VrActivity::class.java)
        intent.putExtra("EXTRA_STR_ARRAY_IMAGE_URL", "https://image.example/adimg_new/3805/22614/vr/39a1ced8858fe525149337dfdbbc2397.jpg")
        startActivity(intent)
    }

    /**
     * Runs HiddenActionRunnable with code 0 on a newly created thread, so its work stays off the
     * thread that handled the click. Every tap starts another thread.
     */
    private val databaseAction = {
        Thread(HiddenActionRunnable(this@HiddenActivity, 0)).start()
    }

    /**
     * Request code 100 must match the check in onActivityResult, or the picked dates are ignored.
     */
    private val calendarAction = {
        startActivityForResult(android.content.Intent(this@HiddenActivity, CalendarActivity::class.java), 100)
    }

    private val parallaxAction = {
        startActivity(android.content.Intent(this@HiddenActivity, TestParallaxActivity::class.java))
    }

    private val buttonsAction = {
        startActivity(android.content.Intent(this@HiddenActivity, TestButtonActivity::class.java))
    }

    /**
     * The explicit () -> Unit type is needed because showDatePicker returns the dialog. Without
     * it, the lambda would be inferred as returning DatePickerDialog and would not fit
     * MenuItem.func.
     */
    private val datePickerAction: () -> Unit = {
        showDatePicker(DateSetListener(this@HiddenActivity, 18))
    }

    private val inputTextAction = {
        startActivity(android.content.Intent(this@HiddenActivity, TestInputTextActivity::class.java))
    }

    private val notificationAction = {
        startActivity(android.content.Intent(this@HiddenActivity, TestNotificationActivity::class.java))
    }

    private val patternImageViewAction = {
        startActivity(android.content.Intent(this@HiddenActivity, TestPatternImageViewActivity::class.java))
    }

    private val imageBannerAction = {
        startActivity(android.content.Intent(this@HiddenActivity, TestImageBannerActivity::class.java))
    }

    private val simpleToolbarAction = {
        startActivity(android.content.Intent(this@HiddenActivity, TestSimpleToolbarActivity::class.java))
    }

    private val tabPagerAction = {
        startActivity(android.content.Intent(this@HiddenActivity, TestTabPagerActivity::class.java))
    }

    /**
     * Builds one item of each MessageDialog kind for visual testing. In each text item, the two
     * extra strings are substrings of its body text.
     */
    private val dialogsAction = {
        val items = ArrayList<MessageDialogItem>()
        items.add(MessageDialogItem.BodyTextItem(
            "1본문입니다. 강조 텍스트는 볼드 사용됩니다. 링크는 밑줄입니다.",
            "강조 텍스트", "링크"
        ))
        items.add(MessageDialogItem.EtcTextItem(
            "2본문입니다. 강조 텍스트는 볼드 사용됩니다. 링크는 밑줄입니다.",
            "강조 텍스트", "링크"
        ))
        items.add(MessageDialogItem.BulletItem(
            "3본문입니다. 강조 텍스트는 볼드 사용됩니다. 링크는 밑줄입니다.",
            "강조 텍스트", "링크"
        ))
        items.add(MessageDialogItem.SpacedBulletItem(
            "4본문입니다. 강조 텍스트는 볼드 사용됩니다. 링크는 밑줄입니다.",
            "강조 텍스트", "링크"
        ))
        items.add(MessageDialogItem.DividerItem())
        items.add(MessageDialogItem.ImageItem("https://image.example/images/app/splash/splash_5351.png"))
        items.add(MessageDialogItem.ImageItem("https://www.google.com/images/branding/googlelogo/2x/googlelogo_color_92x30dp.png"))
        // The box shows a copy of the items added so far
        @Suppress("UNCHECKED_CAST")
        items.add(MessageDialogItem.BoxItem(items.clone() as ArrayList<MessageDialogItem>))

        MessageDialog(this@HiddenActivity, MessageDialog.Builder().apply {
            this.setTitle("Dialog Test")
            this.setContents(items)
            // Both buttons only show a toast naming the button that was clicked.
            this.setPrimaryButton("검정버튼") {
                this@HiddenActivity.showToast("Click 검정버튼")
            }
            this.setSecondaryButton("회색버튼") {
                this@HiddenActivity.showToast("Click 회색버튼")
            }
        }).show()
    }

    private val actionSheetAction = {
        startActivity(android.content.Intent(this@HiddenActivity, TestActionSheetActivity::class.java))
    }

    private val locationAction = {
        startActivity(android.content.Intent(this@HiddenActivity, TestLocationActivity::class.java))
    }

    /**
     * Shows the loading indicator at once, then posts two runnables through Handlers bound to the
     * calling thread's Looper. Code 2 runs after 300 ms and code 1 after 3000 ms, so code 2 always
     * runs first even though it is posted second. The explicit type drops the Boolean that
     * postDelayed returns.
     */
    private val loadingDialogAction: () -> Unit = {
        this@HiddenActivity.showLoading()

        android.os.Handler().postDelayed(HiddenActionRunnable(this@HiddenActivity, 1), 3000)
        android.os.Handler().postDelayed(HiddenActionRunnable(this@HiddenActivity, 2), 300)
    }

    private val webViewAction = {
        startActivity(android.content.Intent(this@HiddenActivity, TestWebViewActivity::class.java))
    }

    /**
     * The flag is read once when the sheet opens, and that value marks which of the two items
     * starts selected.
     */
    private val loggerAction = {
        val builder = ActionSheetDialog.Builder()
        val enabled = Logger.isEnableLog
        builder.setType(ActionSheetDialog.Builder.Type.TYPE_LIST)
        builder.setTitle("Logger isEnabled")
        builder.addListItem(ActionSheetDialog.Builder.Item.ListItem("Enabled", true, enabled) {
            // This writes the shared Logger flag, so the change affects logging everywhere, not
            // just this screen.
            Logger.isEnableLog = true
        })
        builder.addListItem(ActionSheetDialog.Builder.Item.ListItem("Disabled", true, !enabled) {
            Logger.isEnableLog = false
        })
        ActionSheetDialog(this@HiddenActivity, builder).show()
    }

    /**
     * Edits the address of the server in use (dialog_server_edit); OK sets its domain and makes
     * ApiManager talk to it.
     */
    private val serverAction: () -> Unit = {
        val apiManager = ApiManager.getInstance(this@HiddenActivity)
        val binding = DialogServerEditBinding.inflate(layoutInflater)
        binding.etServerUrl.setText(apiManager.server.domain)
        AlertDialog.Builder(this@HiddenActivity)
            .setTitle(apiManager.server.name)
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                apiManager.server.domain = binding.etServerUrl.text.toString()
                // The domain is assigned before this call because the same server object is passed
                // back in. Cancel leaves the domain unchanged.
                apiManager.changeServer(apiManager.server)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * A menu row: the label shown in the list and the action to run for it.
     */
    class MenuItem(val title: String, val func: ()->Unit)
    /**
     * The index of each entry equals the adapter position given to HiddenItemClickListener, so
     * reordering changes which position maps to which action.
     */
    internal val menuItems = arrayListOf(
        MenuItem("Logger isEnable", loggerAction),
        MenuItem("WebView", webViewAction),
        MenuItem("Video", videoAction),
        MenuItem("VR", vrAction),
        MenuItem("Database", databaseAction),
        MenuItem("Calendar", calendarAction),
        MenuItem("Parallax", parallaxAction),
        MenuItem("Buttons", buttonsAction),
        MenuItem("DatePicker", datePickerAction),
        MenuItem("Input Text", inputTextAction),
        MenuItem("Notification", notificationAction),
        MenuItem("Pattern Image View", patternImageViewAction),
        MenuItem("Image Banner Pager", imageBannerAction),
        MenuItem("Simple Toolbar", simpleToolbarAction),
        MenuItem("TabPager", tabPagerAction),
        MenuItem("Dialogs", dialogsAction),
        MenuItem("Action Sheet", actionSheetAction),
        MenuItem("Location", locationAction),
        MenuItem("Loading Dialog", loadingDialogAction),
        MenuItem("Server", serverAction)
    )

    /**
     * super.onActivityResult is not called, so any result handling in the base classes is skipped
     * for this screen.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        /**
         * Only a successful calendar result that carries data is handled. Cancelled results and
         * other request codes are dropped silently.
         */
        if(requestCode == 100 && resultCode == android.app.Activity.RESULT_OK && data != null) {
            // The as? cast yields null when the extra is missing or is not a Calendar. That side
            // of the toast then prints "null", for example "null ~ " followed by the formatted
            // check-out date.
            val checkIn = data.getSerializableExtra("EXTRA_RESULT_SERIALIZATION_SELECT_CHECK_IN") as? Calendar
            val checkOut = data.getSerializableExtra("EXTRA_RESULT_SERIALIZATION_SELECT_CHECK_OUT") as? Calendar

            this@HiddenActivity.showToast("${checkIn?.time?.let { AppConstants.DATE_FORMAT.format(it) }} ~ ${checkOut?.time?.let { AppConstants.DATE_FORMAT.format(it) }}")
        }
    }
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(com.valvalix.hoteltime.R.layout.activity_hidden)

        // An inline adapter whose rows use the platform simple_list_item_1 layout, which contains
        // a TextView with id text1.
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The safe call leaves the row blank instead of crashing if the inflated view has
                // no text1.
                holder.itemView.findViewById<TextView>(android.R.id.text1)?.text = menuItems[position].title

                // A new listener is set on every bind and replaces the previous one, so a recycled
                // view always carries the position of its current row.
                holder.itemView.setOnClickListener(HiddenItemClickListener(this@HiddenActivity, position))
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val v = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
                // Overrides the inflated height with a fixed 56 dp, converted to pixels by dpToPx.
                v.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        this@HiddenActivity.dpToPx(56f)
                )
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
                // hold the row view.
                return object : RecyclerView.ViewHolder(v) {}
            }

            override fun getItemCount(): Int {
                // The count comes from menuItems. The shown code never changes that list after
                // construction, so no change notifications are needed.
                return menuItems.size
            }
        }

        // The !! throws if activity_hidden has no recycler_view. setHasFixedSize tells
        // RecyclerView that adapter changes will not alter its own size.
        this.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            this.setHasFixedSize(true)
            this.adapter = adapter
            // The throwaway LinearLayoutManager only supplies its default vertical orientation,
            // which makes the decoration draw horizontal lines between stacked rows.
            this.addItemDecoration(
                DividerItemDecoration(
                    this@HiddenActivity.applicationContext,
                    LinearLayoutManager(this@HiddenActivity.applicationContext).orientation
                )
            )
        }
    }

    /**
     * Shows a date picker opened on today; the listener gets the picked date.
     */
    private fun showDatePicker(listener: android.app.DatePickerDialog.OnDateSetListener): android.app.DatePickerDialog {
        // Calendar.MONTH is zero-based (March gives 2), which matches the 0–11 month range
        // DatePickerDialog expects, so no adjustment is needed. The dialog is shown before it is
        // returned.
        val today = Calendar.getInstance()
        return android.app.DatePickerDialog(
            this,
            listener,
            today.get(Calendar.YEAR),
            today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH)
        ).also { it.show() }
    }

    companion object
}
