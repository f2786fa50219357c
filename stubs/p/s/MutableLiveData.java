// Stand-in for androidx.lifecycle.MutableLiveData under its shrunk package, handing on to it:
// i() = setValue(), j() = postValue(), d() = getValue(), e() = observe().
package p.s;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public class MutableLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {
    public void i(T value) {
        setValue(value);
    }

    public void j(T value) {
        postValue(value);
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
