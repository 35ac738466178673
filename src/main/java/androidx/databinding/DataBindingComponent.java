package androidx.databinding;

/** The data-binding compiler writes this interface in the app; the app declares no binding adapters that need it. */
public interface DataBindingComponent {
}
