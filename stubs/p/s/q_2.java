// Stand-in for the shrunk name of androidx.lifecycle.MutableLiveData, handing on to it;
// i() = setValue(). Left in the color filter screens only.
package p.s;

public class q_2<T> extends androidx.lifecycle.MutableLiveData<T> {
    public void i(T value) {
        setValue(value);
    }
}
