// Stand-in for the data-binding runtime: a value holder the view models read and write.
package androidx.databinding;

public class ObservableField<T> {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        // No change callbacks in this stub; the library's set() notifies them when the value
        // changes.
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        mValue = value;
    }
}
