/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding annotation
 * processor generates into each app (the runtime AAR only refers to it); no processor runs here.
 * A small working replacement written from the app's calls: the project declares no instance
 * binding adapters, so the component has no getters.
 */
package androidx.databinding;

/**
 * Supplies instances of binding-adapter classes to generated bindings. Empty: none are needed.
 */
public interface DataBindingComponent {
}
