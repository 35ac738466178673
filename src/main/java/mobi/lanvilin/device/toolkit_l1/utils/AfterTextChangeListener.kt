/*
 * Lets callers react to an edit field's text after each change through a single lambda. Kotlin
 * callers use the extension, Java callers use addAfterTextChangeListenerTo, and both delegate to
 * AfterTextChangeListener.
 */
package mobi.lanvilin.device.toolkit_l1.utils

import androidx.appcompat.widget.AppCompatEditText

fun AppCompatEditText.addAfterTextChangeListener(afterTextChanged: (text: String) -> Unit) {
    addTextChangedListener(AfterTextChangeListener { afterTextChanged(it) })
}

@JvmName("addAfterTextChangeListenerTo") fun addAfterTextChangeListener(editText: AppCompatEditText, afterTextChanged: (text: String) -> Unit) =
    editText.addAfterTextChangeListener(afterTextChanged)

/** TextWatcher that reports only the text after each change. */
class AfterTextChangeListener(private val onText: (String) -> Unit) : android.text.TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    // A null Editable is passed on as an empty string, so the callback never receives null.
    override fun afterTextChanged(s: android.text.Editable?) = onText(s?.toString() ?: "")
}
