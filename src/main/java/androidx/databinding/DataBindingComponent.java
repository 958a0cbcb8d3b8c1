package androidx.databinding;

/**
 * Generated in every app by the data binding compiler, so written here: the app binds no instance
 * adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
