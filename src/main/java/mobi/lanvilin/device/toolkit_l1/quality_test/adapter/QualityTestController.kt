/*
 * Builds one Epoxy row model per quality test entity in the list it is given. For each entity it
 * maps the run state to an icon resource and a pass flag. It reads the name and note from string
 * resources through the held context. The raw run state is passed along as well, so the row can
 * pick its background.
 */
package mobi.lanvilin.device.toolkit_l1.quality_test.adapter

import android.content.Context

import com.airbnb.epoxy.TypedEpoxyController

import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.quality_test.QualityTestEntity
import mobi.lanvilin.device.toolkit_l1.quality_test.TestRunType

class QualityTestController(val context: Context) : TypedEpoxyController<List<QualityTestEntity>>() {

    override fun buildModels(data: List<QualityTestEntity>) {
        data.forEach { test ->
            val testPassResId = when (test.testPass) {
                // -1 means no icon; the model clears the image when it sees this value, as it does
                // for a null state.
                TestRunType.IN_PROGRESS -> -1
                TestRunType.PASS -> R.drawable.ic_test_pass
                TestRunType.FAIL -> R.drawable.ic_test_fail
                null -> -1
            }

            val isPass = test.testPass == TestRunType.PASS

            // The id is the test type's ordinal, so ids stay distinct only while each type appears
            // at most once in the list.
            QualityTestModel_()
                .id(test.type.ordinal)
                .testName(context.getString(test.type.testName))
                .testNote(context.getString(test.type.note))
                .testCount(test.count.toString())
                .testValues(test.valueString)
                .testDurationMaxTime(test.type.durationInMil.toInt())
                .testDurationTime(test.testDurationSpend.toInt())
                .isPass(isPass)
                .testPassResId(testPassResId)
                .testFailed(test.testPass)
                .addTo(this)
        }
    }
}
