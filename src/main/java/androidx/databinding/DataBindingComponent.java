package androidx.databinding;

/**
 * The app's binding component. No module declares an instance binding adapter, so it has no
 * getters; the data binding compiler would generate this same empty interface.
 */
public interface DataBindingComponent {
}
