package androidx.databinding;

/**
 * Generated in the app: one getter per class with instance @BindingAdapter methods. The app has
 * none, so it is empty.
 */
public interface DataBindingComponent {
}
