package mobi.lanvilin.device.toolkit_l1.quality_test.adapter

import com.airbnb.epoxy.ModelCollector

/**
 * This file was generated to be used with ModelCollectorExtensions
 *
 * Views
 */

@Suppress("NOTHING_TO_INLINE", "unused")
inline fun ModelCollector.qualityTest(modelInitializer: QualityTestModelBuilder.() -> Unit) {
    // Builds a new generated model, applies the block, then adds it.
    add(QualityTestModel_().apply(modelInitializer))
}
