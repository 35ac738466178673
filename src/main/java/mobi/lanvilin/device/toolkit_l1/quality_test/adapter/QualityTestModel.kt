/*
 * Fills one quality test row from its attributes, which the generated QualityTestModel_ builder
 * sets in the controller. It writes the texts and sets the progress bar to the time spent out of
 * the maximum duration. It shows or clears the result icon and colors the name and the row by
 * result. Every branch sets its view explicitly, so a recycled row keeps no icon or color from the
 * test it showed before.
 */
package mobi.lanvilin.device.toolkit_l1.quality_test.adapter

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.quality_test.TestRunType

@EpoxyModelClass
abstract class QualityTestModel : EpoxyModelWithHolder<QualityTestHolder>() {

    @EpoxyAttribute var testName = ""
    @EpoxyAttribute var testNote = ""
    @EpoxyAttribute var testCount = ""
    @EpoxyAttribute var testValues = ""
    @EpoxyAttribute var testDurationMaxTime = 0
    @EpoxyAttribute var testDurationTime = 0
    /**
     * -1 is the no-icon value sent by the controller for an in-progress or unset state.
     */
    @EpoxyAttribute var testPassResId = -1
    @EpoxyAttribute @JvmField var isPass: Boolean = false
    @EpoxyAttribute @JvmField var testFailed: TestRunType? = null

    override fun bind(holder: QualityTestHolder) {
        super.bind(holder)
        with(holder) {
            tvTestName.text = testName
            tvTestNote.text = testNote
            tvCount.text = testCount
            pbTestProgress.max = testDurationMaxTime
            // For example, a max of 10000 and a time of 2500 draw the bar a quarter full.
            pbTestProgress.progress = testDurationTime

            if (testPassResId == -1) {
                // The image is cleared rather than left alone, so a reused row does not keep a
                // previous test's icon.
                ivTestPass.setImageDrawable(null)
            } else {
                ivTestPass.setImageResource(testPassResId)
            }

            tvTestValues.text = testValues

            // Only a passed test gets a colored name background; every other state resets it to
            // transparent.
            if (isPass) {
                tvTestName.setBackgroundColor(
                    ContextCompat.getColor(
                        clQualityTestRow.context,
                        R.color.test_status_in_progress
                    )
                )
            } else {
                tvTestName.setBackgroundColor(Color.TRANSPARENT)
            }

            // The row background is the bad color for FAIL and the ok color for IN_PROGRESS. It is
            // transparent for PASS and null.
            when (testFailed) {
                null -> clQualityTestRow.setBackgroundColor(Color.TRANSPARENT)
                TestRunType.IN_PROGRESS -> clQualityTestRow.setBackgroundColor(
                    ContextCompat.getColor(clQualityTestRow.context, R.color.tests_progress_background_ok)
                )
                TestRunType.PASS -> clQualityTestRow.setBackgroundColor(Color.TRANSPARENT)
                TestRunType.FAIL -> clQualityTestRow.setBackgroundColor(
                    ContextCompat.getColor(clQualityTestRow.context, R.color.tests_progress_background_bad)
                )
            }
        }
    }
}
