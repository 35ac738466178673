package androidx.databinding;

/**
 * DataBindingUtil does {@code new androidx.databinding.DataBinderMapperImpl()}: the data-binding compiler writes
 * this class in the app; here it adds the app's mapper by hand.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new mobi.lanvilin.device.toolkit_l1.DataBinderMapperImpl());
  }
}
