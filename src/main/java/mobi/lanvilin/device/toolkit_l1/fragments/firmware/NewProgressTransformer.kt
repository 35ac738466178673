/*
 * Turns a Progress stream into status text. Each item's value is first written into an
 * ObservableInt. An OperationResponseAdapter subclass then formats the item from statusMapper
 * applied to its key, plus a note when isReserve is set.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.firmware

import androidx.databinding.ObservableInt

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import mobi.lanvilin.device.model.Progress
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.OperationResponseAdapter

class NewProgressTransformer(
    private val progress: ObservableInt,
    val statusMapper: (Int) -> CharSequence
) : ObservableTransformer<Progress, CharSequence> {
    /**
     * One adapter per transformer, shared by every stream the transformer is applied to.
     */
    private var progressAdapter: ProgressAdapter = ProgressAdapter()

    inner class ProgressAdapter : OperationResponseAdapter<Progress>(false) {
        override fun formatOperationResponse(response: Progress) {
            reset()
            try {
                // If statusMapper throws, the status line is left out and the reserve note can
                // still follow.
                appendTextLn(statusMapper(response.key))
            } catch (e: Exception) {
            }
            if (response.isReserve) {
                appendTextLn("No response in normal time, using worst case scenario time")
            }
        }

    }

    override fun apply(upstream: Observable<Progress>): ObservableSource<CharSequence> {
        // The ObservableInt is set before formatting, so it already holds an item's value when
        // that item's text is produced.
        return upstream
            .doOnNext { progress.set(it.value) }
            .compose(progressAdapter)
    }
}
