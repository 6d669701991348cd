package dralalio.launcher.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.ImageViewCompat
import app.launcher.Clock
import app.launcher.DialogContent
import app.launcher.DialogScope
import app.launcher.EditTextFocusAction
import app.launcher.Function3
import app.launcher.KeyEventForwarder
import app.launcher.MessageHost
import app.launcher.ProgressIndicator
import app.launcher.PurchaseResult
import app.launcher.RepositoryType
import app.launcher.SelectionHandle
import app.launcher.UnitValue
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import core.ItemType
import dralalio.launcher.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * One dialog of a screen: the MessageHost that the dialog-building functions fill in. Its views
 * are the title, subtitle, icon, message, progress, content, switch and buttons of
 * dialog_message; those left empty are not shown. Button and listener actions are suspending
 * functions that run in the screen's lifecycle with the dialog's scope and the view concerned.
 */
class DialogBuilder(val host: DialogManagerImpl, val type: ItemType?) : MessageHost, SelectionHandle {
    private val context: Context = host.owner
    val dialog = AppCompatDialog(context)
    val scope = DialogScope(host, this)
    val root: View = LayoutInflater.from(context).inflate(R.layout.dialog_message, null)
    val iconView: ImageView = root.findViewById(R.id.dialog_icon)!!
    val titleView: TextView = root.findViewById(R.id.dialog_title)!!
    val subtitleView: TextView = root.findViewById(R.id.dialog_subtitle)!!
    val messageView: TextView = root.findViewById(R.id.dialog_message)!!
    val progressBar: ProgressIndicator = root.findViewById(R.id.dialog_progress)!!
    val contentFrame: FrameLayout = root.findViewById(R.id.dialog_content)!!
    val switchView: SwitchMaterial = root.findViewById(R.id.dialog_switch)!!
    val buttonBar: LinearLayout = root.findViewById(R.id.dialog_buttons)!!
    val keyForwarder = KeyEventForwarder(dialog)

    /** Completed when the dialog is closed. */
    val closed = Job()

    var contentView: View? = null
    var clock: Clock? = null
    var repositoryType: RepositoryType? = null
    var repositoryOptional = false
    private var onCancel: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>? = null
    private var onBackPressed: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>? = null
    private var onReady: Function2<in DialogScope, in DialogContent, UnitValue>? = null
    private val onShown = mutableListOf<() -> Unit>()

    init {
        dialog.setOnCancelListener { onCancel?.let { run(it, root) } }
        dialog.setOnDismissListener {
            closed.complete()
            host.onClosed(this)
        }
        dialog.setOnKeyListener { _, keyCode, event ->
            val action = onBackPressed
            if (action == null || keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
            if (event.action == KeyEvent.ACTION_UP) run(action, root)
            true
        }
    }

    /** Shows the dialog, then starts the work and listeners that wait for it to be shown. */
    fun show() {
        dialog.setContentView(root)
        dialog.show()
        onShown.forEach { it() }
        @Suppress("UNCHECKED_CAST")
        (onReady as Function2<DialogScope, DialogContent, Any?>?)?.invoke(scope, DialogContent(root, contentView))
    }

    val isShowing: Boolean get() = dialog.isShowing

    private fun run(action: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>, view: View) {
        host.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(scope, view, it) }
        }
    }

    private fun <T> load(loader: Function2<in Context, in Continuation<in T>, *>, then: (T) -> Unit) {
        host.launch {
            @Suppress("UNCHECKED_CAST")
            then(suspendCoroutineUninterceptedOrReturn<Any?> { loader.invoke(context, it) } as T)
        }
    }

    private fun showText(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun getContext(): Context = context

    override fun getProgressView(): ProgressIndicator = progressBar

    override fun setTitle(i: Int) = showText(titleView, context.getText(i))

    override fun setLabel(str: String?) = showText(titleView, str)

    /** The subtitle, on at most the given number of lines. */
    override fun setSubtitle(str: String?, i: Int) {
        subtitleView.maxLines = i
        showText(subtitleView, str)
    }

    override fun setMessage(charSequence: CharSequence?) = showText(messageView, charSequence)

    /** The message; z lets the user select it, z2 makes its links open. */
    override fun showMessage(charSequence: CharSequence?, z: Boolean, z2: Boolean) {
        showText(messageView, charSequence)
        messageView.setTextIsSelectable(z)
        if (z2) messageView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** The icon; z tints it with the theme's primary colour, z2 shows it at twice the size. */
    override fun setIconDrawable(drawable: Drawable?, z: Boolean, z2: Boolean) {
        iconView.setImageDrawable(drawable)
        iconView.visibility = if (drawable == null) View.GONE else View.VISIBLE
        ImageViewCompat.setImageTintList(
            iconView,
            if (z) android.content.res.ColorStateList.valueOf(
                MaterialColors.getColor(iconView, com.google.android.material.R.attr.colorPrimary)) else null
        )
        val size = context.resources.getDimensionPixelSize(R.dimen.dialog_icon_size) * (if (z2) 2 else 1)
        iconView.layoutParams = iconView.layoutParams.apply { width = size; height = size }
    }

    override fun setIconResId(i: Int, z: Boolean, z2: Boolean) =
        setIconDrawable(AppCompatResources.getDrawable(context, i), z, z2)

    override fun setIcon(drawable: Drawable?, str: String?) {
        setIconDrawable(drawable, false, false)
        iconView.contentDescription = str
    }

    /** The icon that the loader gives once the dialog is shown. */
    override fun setIconAsync(
        z: Boolean,
        z2: Boolean,
        function2: Function2<in Context, in Continuation<in Drawable>, *>?,
    ) {
        if (function2 != null) onShown.add { load(function2) { drawable: Drawable? -> setIconDrawable(drawable, z, z2) } }
    }

    /**
     * A button with the text and (unless 0) the icon; z places it with the secondary ones at
     * the start, z2 keeps the dialog open after its action. The action may be null.
     */
    override fun addButton(
        i: Int,
        i2: Int,
        z: Boolean,
        z2: Boolean,
        function3: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>?,
    ) {
        addButton(context.getText(i), i2, z, z2, function3)
    }

    private fun addButton(
        text: CharSequence,
        iconResId: Int,
        secondary: Boolean,
        keepOpen: Boolean,
        action: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>?,
    ) {
        val button = MaterialButton(context, null, R.attr.borderlessButtonStyle)
        button.id = if (secondary) R.id.dialog_button_secondary else R.id.dialog_button
        button.text = text
        if (iconResId != 0) button.setIconResource(iconResId)
        button.setOnClickListener { view ->
            if (action != null) run(action, view)
            if (!keepOpen) dismiss()
        }
        buttonBar.addView(button, if (secondary) 0 else buttonBar.childCount)
        buttonBar.visibility = View.VISIBLE
    }

    /** A button that only closes the dialog (or, with z2, does nothing but be there). */
    override fun addActionButton(i: Int, z: Boolean, z2: Boolean) = addButton(i, 0, z, z2, null)

    override fun setButtonAction(i: Int, function3: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>?) =
        addButton(i, 0, false, false, function3)

    override fun setNegativeButton(
        charSequence: CharSequence?,
        function3: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>?,
    ) = addButton(charSequence ?: "", 0, true, false, function3)

    /**
     * A confirmation: the title and message when given, and an okay button with the action
     * (z and z2 as for addButton).
     */
    override fun showDialog(
        charSequence: CharSequence?,
        charSequence2: CharSequence?,
        z: Boolean,
        z2: Boolean,
        function3: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>?,
    ) {
        if (charSequence != null) showText(titleView, charSequence)
        if (charSequence2 != null) showText(messageView, charSequence2)
        addButton(android.R.string.ok, 0, z, z2, function3)
    }

    /** The icon of the button with this text, as the loader gives it once the dialog is shown. */
    override fun setButtonIcon(
        charSequence: CharSequence?,
        function2: Function2<in Context, in Continuation<in Drawable>, *>?,
    ) {
        if (function2 == null) return
        onShown.add {
            load(function2) { drawable: Drawable? ->
                for (i in 0 until buttonBar.childCount) {
                    val button = buttonBar.getChildAt(i) as MaterialButton
                    if (button.text.toString() == charSequence.toString()) button.icon = drawable
                }
            }
        }
    }

    override fun setCancelable(z: Boolean) = dialog.setCancelable(z)

    /** The content: the layout, inflated, bound by the function once. */
    override fun setContent(i: Int, function2: Function2<in DialogScope, in View, UnitValue>?) {
        val view = LayoutInflater.from(context).inflate(i, contentFrame, false)
        contentFrame.removeAllViews()
        contentFrame.addView(view)
        contentFrame.visibility = View.VISIBLE
        contentView = view
        // Binders give back kotlin's Unit or nothing, whatever their declared result.
        @Suppress("UNCHECKED_CAST")
        (function2 as Function2<DialogScope, View, Any?>?)?.invoke(scope, view)
    }

    /** A page as content: the layout, with the callback given its view; the flags change nothing here. */
    override fun showPage(i: Int, callback1: Function1<*, *>?, z: Boolean, z2: Boolean) {
        setContent(i, null)
        @Suppress("UNCHECKED_CAST")
        (callback1 as Function1<View, Any?>?)?.invoke(contentView!!)
    }

    /** A text field as content (see EditTextFocusAction). */
    @Suppress("UNCHECKED_CAST")
    override fun configure(
        i: Int,
        drawable: Drawable?,
        charSequence: CharSequence?,
        charSequence2: CharSequence?,
        charSequence3: CharSequence?,
        charSequence4: CharSequence?,
        function3: Function3<*, *, *, *>?,
        function32: Function3<*, *, *, *>?,
        function4: Function4<*, *, *, *, *>?,
        z: Boolean,
    ) {
        setContent(
            R.layout.dialog_content_edit_text,
            EditTextFocusAction(
                i, drawable, charSequence, charSequence2, charSequence3, charSequence4,
                function3 as Function3<DialogScope, TextInputLayout, EditText, UnitValue>?,
                function32 as Function3<DialogScope, TextInputLayout, EditText, UnitValue>?,
                function4 as Function4<DialogScope, CharSequence, TextInputLayout, EditText, UnitValue>?,
                z,
            ) as Function2<DialogScope, View, UnitValue>,
        )
    }

    /** While loading, the progress shows and the buttons cannot be pressed. */
    override fun setLoading(z: Boolean) {
        progressBar.visibility = if (z) View.VISIBLE else View.GONE
        for (i in 0 until buttonBar.childCount) buttonBar.getChildAt(i).isEnabled = !z
    }

    /** Work that starts once the dialog is shown; with z the dialog is loading until it ends. */
    override fun setLoadingAction(z: Boolean, function3: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>?) {
        if (function3 == null) return
        onShown.add {
            if (z) setLoading(true)
            host.launch {
                try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { function3.invoke(scope, root, it) }
                } finally {
                    if (z) setLoading(false)
                }
            }
        }
    }

    /**
     * A switch, on when z is set or when the loader (run once the dialog is shown) answers
     * true; each change is handed to the function.
     */
    override fun showSwitch(
        z: Boolean,
        function2: Function2<in DialogScope, in Continuation<in UnitValue>, *>?,
        function3: Function3<in DialogScope, in Boolean, in Continuation<in UnitValue>, *>?,
    ) {
        switchView.visibility = View.VISIBLE
        switchView.isChecked = z
        if (function2 != null) {
            onShown.add {
                host.launch {
                    val loaded = suspendCoroutineUninterceptedOrReturn<Any?> { function2.invoke(scope, it) }
                    if (loaded is Boolean) switchView.isChecked = loaded
                }
            }
        }
        if (function3 != null) {
            switchView.setOnCheckedChangeListener { _, checked ->
                host.launch { suspendCoroutineUninterceptedOrReturn<Any?> { function3.invoke(scope, checked, it) } }
            }
        }
    }

    /** A product offer: its clock and repository are kept for the purchase, its state is a switch. */
    override fun showProduct(
        clock: Clock?,
        repositoryType: RepositoryType?,
        z: Boolean,
        z2: Boolean,
        function2: Function2<in DialogScope, in Continuation<in UnitValue>, *>?,
        function3: Function3<in DialogScope, in Boolean, in Continuation<in UnitValue>, *>?,
    ) {
        this.clock = clock
        setRepositoryType(repositoryType, z)
        showSwitch(z2, function2, function3)
    }

    /**
     * The purchase the dialog offers: a button that opens the purchase screen; z marks it optional
     * and places it with the secondary ones.
     */
    override fun setRepositoryType(repositoryType: RepositoryType?, z: Boolean) {
        this.repositoryType = repositoryType
        this.repositoryOptional = z
        if (repositoryType != null) {
            addButton(context.getText(R.string.button_upgrade), 0, z, false) { _, _, _ -> repositoryType.handle(null, PurchaseResult.FEATURE_PREVIEW) }
        }
    }

    override fun setOnBackPressed(function3: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>?) {
        onBackPressed = function3
    }

    override fun setOnCancel(function3: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>?) {
        onCancel = function3
    }

    override fun setOnReady(function2: Function2<in DialogScope, in DialogContent, UnitValue>?) {
        onReady = function2
    }

    override fun dismiss() = dialog.dismiss()
}
