/*
 * Builds and runs one dialog for DialogManagerImpl. Callers fill the views and register actions
 * through the MessageHost methods, then call show. show attaches the inflated root, shows the
 * dialog, runs the onShown queue in the order it was filled, and finally passes onReady the root
 * and the content view. Icon loaders, button icons, loading actions and switch loaders are only
 * queued, so they must be registered before show, and they run only if show is called. Every
 * action is launched on the host's coroutine scope through run or load and is not awaited. However
 * the dialog closes, closed is completed and host.onClosed is called.
 */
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
    /**
     * This is the screen that owns the host, and the dialog, inflation and resource lookups all
     * use it.
     */
    private val context: Context = host.owner
    val dialog = AppCompatDialog(context)
    val scope = DialogScope(host, this)
    /**
     * The root is inflated without a parent; show hands it to the dialog, which supplies its
     * layout params.
     */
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
    /**
     * setRepositoryType stores this together with repositoryType; when it is true, the upgrade
     * button goes among the secondary buttons.
     */
    var repositoryOptional = false
    /**
     * This and the next two callbacks hold only the last value given, and passing null removes
     * one.
     */
    private var onCancel: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>? = null
    private var onBackPressed: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>? = null
    private var onReady: Function2<in DialogScope, in DialogContent, UnitValue>? = null
    /**
     * The deferred setters fill this list, and show runs it once, in insertion order.
     */
    private val onShown = mutableListOf<() -> Unit>()

    init {
        // Android dismisses a dialog after cancelling it, so a cancel runs this action and then
        // the dismiss listener as well.
        dialog.setOnCancelListener { onCancel?.let { run(it, root) } }
        dialog.setOnDismissListener {
            // This is completed on every way the dialog can close, so anything waiting on closed
            // resumes once the dialog is gone.
            closed.complete()
            host.onClosed(this)
        }
        dialog.setOnKeyListener { _, keyCode, event ->
            val action = onBackPressed
            // With no back action, or for any key other than back, returning false leaves the key
            // to the dialog's own handling, such as cancelling on back.
            if (action == null || keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
            // Both the down and the up event of back are consumed, but the action runs only on up,
            // so one press runs it once.
            if (event.action == KeyEvent.ACTION_UP) run(action, root)
            true
        }
    }

    /** Shows the dialog, then starts the work and listeners that wait for it to be shown. */
    fun show() {
        // The root is attached only now, after the setters have filled it.
        dialog.setContentView(root)
        dialog.show()
        // Queued work starts only after dialog.show, so loaders never run for a dialog that is not
        // on screen.
        onShown.forEach { it() }
        @Suppress("UNCHECKED_CAST")
        (onReady as Function2<DialogScope, DialogContent, Any?>?)?.invoke(scope, DialogContent(root, contentView))
    }

    val isShowing: Boolean get() = dialog.isShowing

    /**
     * host.launch starts the action in the host's scope. Calling the Function3 with the
     * coroutine's continuation runs it as a suspend function, which either returns a value at once
     * or suspends until it resumes that continuation.
     */
    private fun run(action: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>, view: View) {
        host.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(scope, view, it) }
        }
    }

    private fun <T> load(loader: Function2<in Context, in Continuation<in T>, *>, then: (T) -> Unit) {
        // This follows the same pattern as run, but the loader receives the context, and its
        // value, cast to T, is passed to then in the same coroutine.
        host.launch {
            @Suppress("UNCHECKED_CAST")
            then(suspendCoroutineUninterceptedOrReturn<Any?> { loader.invoke(context, it) } as T)
        }
    }

    private fun showText(view: TextView, text: CharSequence?) {
        view.text = text
        // Null and empty text both hide the view with GONE so it takes no space; any other text
        // shows it.
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun getContext(): Context = context

    override fun getProgressView(): ProgressIndicator = progressBar

    override fun setTitle(titleResId: Int) = showText(titleView, context.getText(titleResId))

    override fun setLabel(label: String?) = showText(titleView, label)

    /** The subtitle, on at most the given number of lines. */
    override fun setSubtitle(subtitle: String?, maxLines: Int) {
        // The limit is set before the text, so the new text is laid out under it.
        subtitleView.maxLines = maxLines
        showText(subtitleView, subtitle)
    }

    override fun setMessage(message: CharSequence?) = showText(messageView, message)

    /** The message; selectable lets the user select it, linksClickable makes its links open. */
    override fun showMessage(message: CharSequence?, selectable: Boolean, linksClickable: Boolean) {
        showText(messageView, message)
        messageView.setTextIsSelectable(selectable)
        // Passing false does not remove a movement method set by an earlier call.
        if (linksClickable) messageView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** The icon; tinted tints it with the theme's primary colour, large shows it at twice the size. */
    override fun setIconDrawable(drawable: Drawable?, tinted: Boolean, large: Boolean) {
        iconView.setImageDrawable(drawable)
        iconView.visibility = if (drawable == null) View.GONE else View.VISIBLE
        // A null tint list removes any earlier tint, so an untinted call clears it.
        ImageViewCompat.setImageTintList(
            iconView,
            if (tinted) android.content.res.ColorStateList.valueOf(
                MaterialColors.getColor(iconView, com.google.android.material.R.attr.colorPrimary)) else null
        )
        // The doubling applies to the pixel size: for example, a 40 px dimension becomes 80 px
        // when large is set.
        val size = context.resources.getDimensionPixelSize(R.dimen.dialog_icon_size) * (if (large) 2 else 1)
        // Assigning the params again makes the view lay out at the new size.
        iconView.layoutParams = iconView.layoutParams.apply { width = size; height = size }
    }

    /**
     * A resource that yields no drawable passes null, which hides the icon.
     */
    override fun setIconResId(iconResId: Int, tinted: Boolean, large: Boolean) =
        setIconDrawable(AppCompatResources.getDrawable(context, iconResId), tinted, large)

    override fun setIcon(drawable: Drawable?, contentDescription: String?) {
        // The icon is always untinted and at normal size here.
        setIconDrawable(drawable, false, false)
        iconView.contentDescription = contentDescription
    }

    /** The icon that the loader gives once the dialog is shown. */
    override fun setIconAsync(
        tinted: Boolean,
        large: Boolean,
        loader: Function2<in Context, in Continuation<in Drawable>, *>?,
    ) {
        // A null loader is ignored; otherwise the icon is fetched in the host's scope only after
        // show.
        if (loader != null) onShown.add { load(loader) { drawable: Drawable? -> setIconDrawable(drawable, tinted, large) } }
    }

    /**
     * A button with the text and (unless 0) the icon; secondary places it with the secondary ones
     * at the start, keepOpen keeps the dialog open after its action. The action may be null.
     */
    override fun addButton(
        textResId: Int,
        iconResId: Int,
        secondary: Boolean,
        keepOpen: Boolean,
        action: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>?,
    ) {
        addButton(context.getText(textResId), iconResId, secondary, keepOpen, action)
    }

    private fun addButton(
        text: CharSequence,
        iconResId: Int,
        secondary: Boolean,
        keepOpen: Boolean,
        action: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>?,
    ) {
        // Every button uses the borderless style, secondary or not.
        val button = MaterialButton(context, null, R.attr.borderlessButtonStyle)
        // The id marks the button's role: all secondary buttons share one id, and all other
        // buttons share the other.
        button.id = if (secondary) R.id.dialog_button_secondary else R.id.dialog_button
        button.text = text
        if (iconResId != 0) button.setIconResource(iconResId)
        // The action is launched and the dialog is dismissed right after without waiting, while
        // the action keeps running in the host's scope.
        button.setOnClickListener { view ->
            if (action != null) run(action, view)
            if (!keepOpen) dismiss()
        }
        // Secondary buttons are inserted at index 0 and the others at the end. For example, adding
        // OK, then Cancel as secondary, then Upgrade as secondary gives the order Upgrade, Cancel,
        // OK.
        buttonBar.addView(button, if (secondary) 0 else buttonBar.childCount)
        buttonBar.visibility = View.VISIBLE
    }

    /** A button that only closes the dialog (or, with keepOpen, does nothing but be there). */
    override fun addActionButton(textResId: Int, secondary: Boolean, keepOpen: Boolean) =
        addButton(textResId, 0, secondary, keepOpen, null)

    override fun setButtonAction(textResId: Int, action: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>?) =
        addButton(textResId, 0, false, false, action)

    /**
     * A null text gives a button with empty text; the button is secondary and closes the dialog.
     */
    override fun setNegativeButton(
        text: CharSequence?,
        action: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>?,
    ) = addButton(text ?: "", 0, true, false, action)

    /**
     * A confirmation: the title and message when given, and an okay button with the action
     * (secondary and keepOpen as for addButton).
     */
    override fun showDialog(
        title: CharSequence?,
        message: CharSequence?,
        secondary: Boolean,
        keepOpen: Boolean,
        action: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>?,
    ) {
        // A null title or message keeps what was set before, while an empty one hides the view.
        if (title != null) showText(titleView, title)
        if (message != null) showText(messageView, message)
        addButton(android.R.string.ok, 0, secondary, keepOpen, action)
    }

    /** The icon of the button with this text, as the loader gives it once the dialog is shown. */
    override fun setButtonIcon(
        buttonText: CharSequence?,
        loader: Function2<in Context, in Continuation<in Drawable>, *>?,
    ) {
        if (loader == null) return
        // Matching is done by text when the loader finishes, so every button whose text equals
        // buttonText receives the icon.
        onShown.add {
            load(loader) { drawable: Drawable? ->
                for (i in 0 until buttonBar.childCount) {
                    val button = buttonBar.getChildAt(i) as MaterialButton
                    if (button.text.toString() == buttonText.toString()) button.icon = drawable
                }
            }
        }
    }

    override fun setCancelable(cancelable: Boolean) = dialog.setCancelable(cancelable)

    /** The content: the layout, inflated, bound by the function once. */
    override fun setContent(layoutResId: Int, binder: Function2<in DialogScope, in View, UnitValue>?) {
        // The view is inflated against contentFrame to get its layout params, but it is added by
        // hand after the frame is cleared, so a later call replaces the earlier content.
        val view = LayoutInflater.from(context).inflate(layoutResId, contentFrame, false)
        contentFrame.removeAllViews()
        contentFrame.addView(view)
        contentFrame.visibility = View.VISIBLE
        // The view is kept for onReady and for the binder in showPage.
        contentView = view
        // Binders give back kotlin's Unit or nothing, whatever their declared result.
        @Suppress("UNCHECKED_CAST")
        (binder as Function2<DialogScope, View, Any?>?)?.invoke(scope, view)
    }

    /** A page as content: the layout, with the binder given its view; the flags change nothing here. */
    override fun showPage(layoutResId: Int, binder: Function1<*, *>?, z: Boolean, z2: Boolean) {
        // The binder here receives only the view, without the dialog's scope, so setContent is
        // called without a binder and the binder runs afterwards.
        setContent(layoutResId, null)
        @Suppress("UNCHECKED_CAST")
        (binder as Function1<View, Any?>?)?.invoke(contentView!!)
    }

    /** A text field as content (see EditTextFocusAction). */
    @Suppress("UNCHECKED_CAST")
    override fun configure(
        iconResId: Int,
        icon: Drawable?,
        title: CharSequence?,
        hint: CharSequence?,
        helper: CharSequence?,
        error: CharSequence?,
        onEnter: Function3<*, *, *, *>?,
        onHide: Function3<*, *, *, *>?,
        onShow: Function4<*, *, *, *, *>?,
        dismissible: Boolean,
    ) {
        // EditTextFocusAction binds the text-field layout, using the icon, the texts and the three
        // callbacks.
        setContent(
            R.layout.dialog_content_edit_text,
            EditTextFocusAction(
                iconResId, icon, title, hint, helper, error,
                onEnter as Function3<DialogScope, TextInputLayout, EditText, UnitValue>?,
                onHide as Function3<DialogScope, TextInputLayout, EditText, UnitValue>?,
                onShow as Function4<DialogScope, CharSequence, TextInputLayout, EditText, UnitValue>?,
                dismissible,
            ) as Function2<DialogScope, View, UnitValue>,
        )
    }

    /** While loading, the progress shows and the buttons cannot be pressed. */
    override fun setLoading(loading: Boolean) {
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        // Only buttons already in the bar are changed.
        for (i in 0 until buttonBar.childCount) buttonBar.getChildAt(i).isEnabled = !loading
    }

    /** Work that starts once the dialog is shown; with showLoading the dialog is loading until it ends. */
    override fun setLoadingAction(showLoading: Boolean, action: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>?) {
        if (action == null) return
        onShown.add {
            // Loading is set before the launch, so the buttons are already disabled when the
            // action starts.
            if (showLoading) setLoading(true)
            host.launch {
                try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(scope, root, it) }
                } finally {
                    // The finally block clears loading whether the action ends normally, throws or
                    // is cancelled.
                    if (showLoading) setLoading(false)
                }
            }
        }
    }

    /**
     * A switch, on when checked is set or when the loader (run once the dialog is shown) answers
     * true; each change is handed to onChange.
     */
    override fun showSwitch(
        checked: Boolean,
        loader: Function2<in DialogScope, in Continuation<in UnitValue>, *>?,
        onChange: Function3<in DialogScope, in Boolean, in Continuation<in UnitValue>, *>?,
    ) {
        switchView.visibility = View.VISIBLE
        // The initial state is set before the listener below is attached, so it never reaches
        // onChange.
        switchView.isChecked = checked
        if (loader != null) {
            onShown.add {
                host.launch {
                    val loaded = suspendCoroutineUninterceptedOrReturn<Any?> { loader.invoke(scope, it) }
                    // Only a Boolean result changes the switch, and any other value is ignored.
                    // The listener is already registered by this point, so a change made here also
                    // reaches onChange.
                    if (loaded is Boolean) switchView.isChecked = loaded
                }
            }
        }
        if (onChange != null) {
            // Each change launches a new onChange call with the new state.
            switchView.setOnCheckedChangeListener { _, isChecked ->
                host.launch { suspendCoroutineUninterceptedOrReturn<Any?> { onChange.invoke(scope, isChecked, it) } }
            }
        }
    }

    /** A product offer: its clock and repository are kept for the purchase, its state is a switch. */
    override fun showProduct(
        clock: Clock?,
        repositoryType: RepositoryType?,
        optional: Boolean,
        checked: Boolean,
        loader: Function2<in DialogScope, in Continuation<in UnitValue>, *>?,
        onChange: Function3<in DialogScope, in Boolean, in Continuation<in UnitValue>, *>?,
    ) {
        this.clock = clock
        setRepositoryType(repositoryType, optional)
        showSwitch(checked, loader, onChange)
    }

    /**
     * The purchase the dialog offers: a button that opens the purchase screen; optional marks it
     * optional and places it with the secondary ones.
     */
    override fun setRepositoryType(repositoryType: RepositoryType?, optional: Boolean) {
        this.repositoryType = repositoryType
        this.repositoryOptional = optional
        if (repositoryType != null) {
            // The action is a plain lambda, so the suspend call returns the result of handle at
            // once; the dialog is then dismissed, because keepOpen is false.
            addButton(context.getText(R.string.button_upgrade), 0, optional, false) { _, _, _ -> repositoryType.handle(null, PurchaseResult.FEATURE_PREVIEW) }
        }
    }

    override fun setOnBackPressed(action: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>?) {
        onBackPressed = action
    }

    override fun setOnCancel(action: Function3<in DialogScope, in View, in Continuation<in UnitValue>, *>?) {
        onCancel = action
    }

    override fun setOnReady(action: Function2<in DialogScope, in DialogContent, UnitValue>?) {
        onReady = action
    }

    /**
     * Dismissing fires the listener set in init, which completes closed and informs the host.
     */
    override fun dismiss() = dialog.dismiss()
}
