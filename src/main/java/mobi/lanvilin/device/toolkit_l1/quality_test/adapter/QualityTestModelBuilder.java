package mobi.lanvilin.device.toolkit_l1.quality_test.adapter;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import mobi.lanvilin.device.toolkit_l1.quality_test.TestRunType;

/**
 * Chainable setters for one quality-test row. Every method returns the same builder, so calls can
 * be strung together before the model is added to a controller. The listener types are tied to
 * QualityTestModel_ and QualityTestHolder, so callbacks receive the concrete model and holder.
 */
public interface QualityTestModelBuilder {

  /**
   * @param id The new id.
   * @return This builder.
   */
  QualityTestModelBuilder id(long id);

  /**
   * @param id The new id.
   * @return This builder.
   */
  QualityTestModelBuilder id(long id, long id2);

  /**
   * @param key The key used to create a stable id for this model
   * @return This builder.
   */
  QualityTestModelBuilder id(CharSequence key);

  /**
   * @param key The key used to create a stable id for this model
   * @return This builder.
   */
  QualityTestModelBuilder id(CharSequence key, long id);

  /**
   * @param key The key used to create a stable id for this model
   * @return This builder.
   */
  QualityTestModelBuilder id(CharSequence key, CharSequence... keys);

  /**
   * All the numbers together form one id. Pass the same values on every build so the row keeps the
   * same identity between rebuilds.
   */
  QualityTestModelBuilder id(Number... ids);

  /**
   * @param layoutRes Layout resource ID
   * @return This builder.
   */
  QualityTestModelBuilder layout(int layoutRes);

  /**
   * @param spanSizeCallback Overrides the default span size of the model in a grid layout.
   * @return This builder.
   */
  QualityTestModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * @param testName
   * @return This builder.
   */
  QualityTestModelBuilder testName(String testName);

  /**
   * @param testNote
   * @return This builder.
   */
  QualityTestModelBuilder testNote(String testNote);

  /**
   * @param testCount
   * @return This builder.
   */
  QualityTestModelBuilder testCount(String testCount);

  /**
   * @param testDurationMaxTime
   * @return This builder.
   */
  QualityTestModelBuilder testDurationMaxTime(int testDurationMaxTime);

  /**
   * @param testDurationTime
   * @return This builder.
   */
  QualityTestModelBuilder testDurationTime(int testDurationTime);

  /**
   * @param isPass
   * @return This builder.
   */
  QualityTestModelBuilder isPass(boolean isPass);

  /**
   * @param testValues
   * @return This builder.
   */
  QualityTestModelBuilder testValues(String testValues);

  /**
   * @param testFailed
   * @return This builder.
   */
  QualityTestModelBuilder testFailed(TestRunType testFailed);

  /**
   * @param testPassResId
   * @return This builder.
   */
  QualityTestModelBuilder testPassResId(int testPassResId);
  /**
   * Add a listener that will be called when this model is bound to a view.
   */
  QualityTestModelBuilder onBind(OnModelBoundListener<QualityTestModel_, QualityTestHolder> listener);

  /**
   * Add a listener that will be called when this model is unbound from a view.
   */
  QualityTestModelBuilder onUnbind(OnModelUnboundListener<QualityTestModel_, QualityTestHolder> listener);

  /**
   * Add a listener that will be called when the model's view is made either
   * fully visible on the screen or fully invisible.
   */
  QualityTestModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<QualityTestModel_, QualityTestHolder> listener);

  /**
   * Add a listener that will be called when the model's view is scrolled on or
   * off the screen.
   */
  QualityTestModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<QualityTestModel_, QualityTestHolder> listener);

}
