package mobi.lanvilin.device.toolkit_l1.utils

import androidx.appcompat.widget.AppCompatEditText

fun AppCompatEditText.addAfterTextChangeListener(afterTextChanged: (text: String) -> Unit) {
    addTextChangedListener(AfterTextChangeListener { afterTextChanged(it) })
}
