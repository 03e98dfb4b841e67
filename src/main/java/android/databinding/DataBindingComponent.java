package android.databinding;

/** Written by the data-binding compiler into the app: the app has no instance binding adapters. */
public interface DataBindingComponent {
}
