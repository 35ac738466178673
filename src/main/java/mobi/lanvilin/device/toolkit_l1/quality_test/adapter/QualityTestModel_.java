/*
 * Epoxy model that extends QualityTestModel with fluent setters for each quality-test field, slots
 * for bind, unbind and visibility listeners, and value-based equals and hashCode. Each data or
 * listener setter calls onMutation before writing, so Epoxy's validation can catch changes made
 * after the model was added to a controller; handlePreBind and handlePostBind then check that
 * nothing changed around binding. Stored listeners run after super.unbind but before the
 * superclass visibility callbacks. equals and hashCode cover every displayed field but treat
 * listeners only as set or unset, and Epoxy's diffing uses them to decide whether a row must be
 * rebound.
 */
package mobi.lanvilin.device.toolkit_l1.quality_test.adapter;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.quality_test.TestRunType;

public class QualityTestModel_ extends QualityTestModel implements GeneratedModel<QualityTestHolder>, QualityTestModelBuilder {

  /**
   * Null means no listener of that kind; only whether each field is null takes part in equals and
   * hashCode, never which listener object it holds.
   */
  private OnModelBoundListener<QualityTestModel_, QualityTestHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<QualityTestModel_, QualityTestHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<QualityTestModel_, QualityTestHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<QualityTestModel_, QualityTestHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo adds the model, then addWithDebugValidation records its current state so the later
   * validateStateHasNotChangedSinceAdded calls have a baseline to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is bound; if any setter changed the model after addTo, the validation
   * reports it here with the given message and position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final QualityTestHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  /**
   * The bound listener runs before the validation, so a listener that mutates this model during
   * binding is caught by the check that follows.
   */
  @Override
  public void handlePostBind(final QualityTestHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public QualityTestModel_ onBind(
      OnModelBoundListener<QualityTestModel_, QualityTestHolder> listener) {
    // Setting a listener counts as a mutation, like the data setters, because listener presence
    // affects equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbinds the holder first; the listener is then told about the holder that was
   * just released.
   */
  @Override
  public void unbind(QualityTestHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public QualityTestModel_ onUnbind(
      OnModelUnboundListener<QualityTestModel_, QualityTestHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener sees the new visibility state before the superclass handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final QualityTestHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public QualityTestModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QualityTestModel_, QualityTestHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order as the state callback: listener first with the percentages and pixel sizes, then
   * the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      final QualityTestHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public QualityTestModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<QualityTestModel_, QualityTestHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Setters write through the superclass setters and return this for chaining; each matching
   * no-argument overload reads the value back through the superclass getter.
   */
  @Override
  public QualityTestModel_ testName(String testName) {
    onMutation();
    super.setTestName(testName);
    return this;
  }

  public String testName() {
    return super.getTestName();
  }

  @Override
  public QualityTestModel_ testNote(String testNote) {
    onMutation();
    super.setTestNote(testNote);
    return this;
  }

  public String testNote() {
    return super.getTestNote();
  }

  @Override
  public QualityTestModel_ testCount(String testCount) {
    onMutation();
    super.setTestCount(testCount);
    return this;
  }

  public String testCount() {
    return super.getTestCount();
  }

  @Override
  public QualityTestModel_ testDurationMaxTime(int testDurationMaxTime) {
    onMutation();
    super.setTestDurationMaxTime(testDurationMaxTime);
    return this;
  }

  public int testDurationMaxTime() {
    return super.getTestDurationMaxTime();
  }

  @Override
  public QualityTestModel_ testDurationTime(int testDurationTime) {
    onMutation();
    super.setTestDurationTime(testDurationTime);
    return this;
  }

  public int testDurationTime() {
    return super.getTestDurationTime();
  }

  /**
   * isPass and testFailed are written straight to the superclass fields, not through setters, but
   * still call onMutation first.
   */
  @Override
  public QualityTestModel_ isPass(boolean isPass) {
    onMutation();
    super.isPass = isPass;
    return this;
  }

  public boolean isPass() {
    return super.isPass;
  }

  @Override
  public QualityTestModel_ testValues(String testValues) {
    onMutation();
    super.setTestValues(testValues);
    return this;
  }

  public String testValues() {
    return super.getTestValues();
  }

  @Override
  public QualityTestModel_ testFailed(TestRunType testFailed) {
    onMutation();
    super.testFailed = testFailed;
    return this;
  }

  public TestRunType testFailed() {
    return super.testFailed;
  }

  @Override
  public QualityTestModel_ testPassResId(int testPassResId) {
    onMutation();
    super.setTestPassResId(testPassResId);
    return this;
  }

  public int testPassResId() {
    return super.getTestPassResId();
  }

  /**
   * The id overloads delegate to EpoxyModel and only narrow the return type, so a chain such as
   * id(...).testName(...) keeps the QualityTestModel_ type.
   */
  @Override
  public QualityTestModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QualityTestModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QualityTestModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public QualityTestModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public QualityTestModel_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public QualityTestModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout overrides the resource from getDefaultLayout; spanSizeOverride, show and hide likewise
   * just delegate and return this.
   */
  @Override
  public QualityTestModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public QualityTestModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public QualityTestModel_ show() {
    super.show();
    return this;
  }

  @Override
  public QualityTestModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public QualityTestModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent is not used; a fresh holder is returned, and Epoxy binds its views later.
   */
  @Override
  protected QualityTestHolder createNewHolder(ViewParent parent) {
    return new QualityTestHolder();
  }

  /**
   * Listeners and fields go back to Java defaults (null, 0, false) before super.reset clears the
   * base state, leaving the instance as if newly built.
   */
  @Override
  public QualityTestModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTestName(null);
    super.setTestNote(null);
    super.setTestCount(null);
    super.setTestDurationMaxTime(0);
    super.setTestDurationTime(0);
    super.isPass = false;
    super.setTestValues(null);
    super.testFailed = null;
    super.setTestPassResId(0);
    super.reset();
    return this;
  }

  /**
   * super.equals is checked first for the base model state; listeners then only need to agree on
   * being set or unset, so two models that differ only in listener instances still compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof QualityTestModel_)) return false;
    if (!super.equals(o)) return false;

    QualityTestModel_ that = (QualityTestModel_) o;

    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two null names are equal, while a null and a non-null name differ.
    if (getTestName() != null ? !getTestName().equals(that.getTestName()) : that.getTestName() != null) {
      return false;
    }
    if (getTestNote() != null ? !getTestNote().equals(that.getTestNote()) : that.getTestNote() != null) {
      return false;
    }
    if (getTestCount() != null ? !getTestCount().equals(that.getTestCount()) : that.getTestCount() != null) {
      return false;
    }
    // Primitive fields compare with != directly; a duration of 0 on both sides counts as equal.
    if (getTestDurationMaxTime() != that.getTestDurationMaxTime()) {
      return false;
    }
    if (getTestDurationTime() != that.getTestDurationTime()) {
      return false;
    }
    if (isPass != that.isPass) {
      return false;
    }
    if (getTestValues() != null ? !getTestValues().equals(that.getTestValues()) : that.getTestValues() != null) {
      return false;
    }
    // testFailed uses equals with the same null rule, so two null run types match.
    if (testFailed != null ? !testFailed.equals(that.testFailed) : that.testFailed != null) {
      return false;
    }
    return getTestPassResId() == that.getTestPassResId();
  }

  /**
   * Mirrors equals field by field so equal models get equal hashes; for example, if the base hash
   * is h and only the bound listener is set, the value after the next two steps is 31*(31*h+1)+0,
   * which is 961*h+31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTestName() != null ? getTestName().hashCode() : 0);
    result = 31 * result + (getTestNote() != null ? getTestNote().hashCode() : 0);
    result = 31 * result + (getTestCount() != null ? getTestCount().hashCode() : 0);
    // Int fields are added as they are and may overflow silently, which Java int arithmetic wraps
    // around without error.
    result = 31 * result + getTestDurationMaxTime();
    result = 31 * result + getTestDurationTime();
    result = 31 * result + (isPass ? 1 : 0);
    result = 31 * result + (getTestValues() != null ? getTestValues().hashCode() : 0);
    result = 31 * result + (testFailed != null ? testFailed.hashCode() : 0);
    result = 31 * result + getTestPassResId();
    return result;
  }

  /**
   * Listeners are left out; the data fields are listed in declaration order and the base model's
   * text is appended at the end.
   */
  @Override
  public String toString() {
    return "QualityTestModel_{" +
        "testName=" + getTestName() +
        ", testNote=" + getTestNote() +
        ", testCount=" + getTestCount() +
        ", testDurationMaxTime=" + getTestDurationMaxTime() +
        ", testDurationTime=" + getTestDurationTime() +
        ", isPass=" + isPass +
        ", testValues=" + getTestValues() +
        ", testFailed=" + testFailed +
        ", testPassResId=" + getTestPassResId() +
        "}" + super.toString();
  }

  /**
   * Epoxy inflates this row layout when layout(int) was never called on the model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.quality_test_row;
  }
}
