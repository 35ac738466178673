/*
 * Holds the child views of one quality test row, found once by id when Epoxy calls bindView on a
 * newly created row view. The model's bind then writes to these fields directly, with no lookup on
 * each bind. Every field is lateinit, so reading one before bindView has run throws.
 */
package mobi.lanvilin.device.toolkit_l1.quality_test.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyHolder

import mobi.lanvilin.device.toolkit_l1.R

class QualityTestHolder : EpoxyHolder() {
    lateinit var tvTestName: TextView
    lateinit var tvTestNote: TextView
    lateinit var tvCount: TextView
    lateinit var pbTestProgress: ProgressBar
    lateinit var ivTestPass: ImageView
    lateinit var clQualityTestRow: ConstraintLayout
    lateinit var tvTestValues: TextView

    override fun bindView(view: View) {
        view.apply {
            tvTestName = findViewById(R.id.tv_quality_test_name)
            tvTestNote = findViewById(R.id.tv_quality_test_note)
            tvCount = findViewById(R.id.tv_quality_test_count)
            ivTestPass = findViewById(R.id.iv_test_pass)
            pbTestProgress = findViewById(R.id.pb_test_remaining_time)
            clQualityTestRow = findViewById(R.id.cl_quality_test_row)
            tvTestValues = findViewById(R.id.tv_test_values)
        }
    }
}
