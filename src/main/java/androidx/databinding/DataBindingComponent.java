package androidx.databinding;

/**
 * The component that data binding hands to every binding. It is empty: the app's binding adapters
 * (CustomBinding) are static, so no instance methods are needed. Normally generated into the app.
 */
public interface DataBindingComponent {
}
