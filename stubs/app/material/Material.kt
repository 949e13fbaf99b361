// Stand-in for Compose material widgets and the generic widgets the app's screens use, rendered as
// Android views: texts are TextViews, buttons are clickable views, fields are EditTexts.
package app.material

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.common.ResourceIcons
import app.functions.Lambda0
import app.functions.Lambda2
import app.functions.Lambda3
import app.locale.DefaultValues
import app.modifier.Modifier
import app.runtime.Composer
import app.vector.VectorImage
import app.work.ScrollState

private const val SELECTED = 0xFFBBDEFB.toInt()

object Text {
    /** [defaults] has a bit set for each parameter that takes its default value. */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val view = TextView(ResourceIcons.context(composer))
        view.text = text
        // Only the text and the font size reach the view, whereas Compose's Text also applies
        // color, style, weight, maxLines and the other parameters.
        view.textSize = if (defaults and 8 != 0) DefaultValues.defaultSize.value.toFloat() else fontSize.toFloat()
        modifier?.applyTo(view)
        composer.emit(view)
    }
}

object Icon {
    @JvmStatic fun icon(image: VectorImage, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val view = ImageView(ResourceIcons.context(composer))
        view.contentDescription = contentDescription ?: image.name
        // A dark grey square stands in for the vector and tint is ignored, whereas Compose's Icon
        // draws the image tinted.
        view.setImageDrawable(ColorDrawable(Color.DKGRAY))
        val px = (24 * view.resources.displayMetrics.density).toInt()
        view.layoutParams = ViewGroup.LayoutParams(px, px)
        composer.emit(view)
    }
}

object Tabs {
    /** [flag] carries no meaning here: a tab is always enabled. */
    @JvmStatic fun tab(
        selected: Boolean, onClick: Lambda0, modifier: Modifier?, flag: Boolean, text: Lambda2, icon: Lambda2,
        selectedColor: Long, unselectedColor: Long, interactionSource: Any?, composer: Composer, changed: Int,
    ) {
        val view = LinearLayout(ResourceIcons.context(composer))
        view.orientation = LinearLayout.VERTICAL
        view.isSelected = selected
        // selectedColor and unselectedColor are ignored, and a selected tab gets a fixed light
        // background instead.
        if (selected) view.setBackgroundColor(SELECTED)
        view.setOnClickListener { onClick.invoke() }
        composer.node(view) {
            icon.invoke(composer, 0)
            text.invoke(composer, 0)
        }
    }
}

object ScrollableTabs {
    @JvmStatic fun scrollableTabRow(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, edgePadding: Any?,
        indicator: Any?, tabs: Lambda2, composer: Composer, changed: Int,
    ) {
        val context = ResourceIcons.context(composer)
        // selectedTabIndex, edgePadding and indicator are ignored, so no indicator marks the
        // selected tab as it does in Compose.
        composer.node(HorizontalScrollView(context)) {
            composer.node(LinearLayout(context)) { tabs.invoke(composer, 0) }
        }
    }
}

object DismissableSheet {
    /** A button around [content]; [defaults] has a bit set for each parameter that takes its default. */
    @JvmStatic fun show(
        onClick: Lambda0, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Lambda3, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val view = LinearLayout(ResourceIcons.context(composer))
        view.isEnabled = defaults and 4 != 0 || enabled
        view.setOnClickListener { onClick.invoke() }
        composer.node(view) { content.invoke(null, composer, 0) }
    }
}

fun Composer.string(id: Int, vararg args: Any?) =
    if (args.isEmpty()) ResourceIcons.stringResource(id, this) else ResourceIcons.stringResource(id, arrayOf(*args), this)

fun Composer.text(value: String) =
    Text.text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, this, 0, 0, 131070)

fun Composer.button(label: String, enabled: Boolean = true, selected: Boolean = false, onClick: () -> Any?) {
    val view = Button(ResourceIcons.context(this))
    view.text = label
    view.isEnabled = enabled
    view.isSelected = selected
    if (selected) view.setBackgroundColor(SELECTED)
    view.setOnClickListener { onClick() }
    emit(view)
}

/** An EditText showing [value]; each edit calls [onChange] with the text and the cursor. */
fun Composer.textField(label: String, value: String, secret: Boolean = false, onChange: (String, Int) -> Any?) {
    val view = EditText(ResourceIcons.context(this))
    view.hint = label
    if (secret) view.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    view.setText(value)
    view.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            onChange(s.toString(), view.selectionEnd)
        }
    })
    emit(view)
}

fun Composer.column(modifier: Modifier? = null, content: () -> Unit) {
    val view = LinearLayout(ResourceIcons.context(this))
    view.orientation = LinearLayout.VERTICAL
    modifier?.applyTo(view)
    node(view, content)
}

fun Composer.row(content: () -> Unit) = node(LinearLayout(ResourceIcons.context(this)), content)

/** An inline confirm box: [message], the [confirmButton] composable and a cancel button. */
fun Composer.confirmBox(message: String, confirmButton: Lambda2, cancelLabel: String, onCancel: () -> Any?) =
    column {
        text(message)
        row {
            confirmButton.invoke(this, 0)
            button(cancelLabel, onClick = onCancel)
        }
    }

fun Composer.androidView(view: View) = emit(view)

/** A vertical scroll whose position [state] keeps across recompositions. */
fun Composer.verticalScroll(state: ScrollState, modifier: Modifier?, content: () -> Unit) {
    val view = ScrollView(ResourceIcons.context(this))
    modifier?.applyTo(view)
    state.view = view
    view.post { view.scrollTo(0, state.position) }
    node(view) { column(content = content) }
}
