package androidx.databinding;

/**
 * The component interface the data binding Gradle plugin would generate. The app declares no
 * instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
