// Stand-in for the shrunk name of androidx.lifecycle.MutableLiveData: the same class as p.s.MutableLiveData.
package p.s;

public class q_2<T> extends MutableLiveData<T> {
}
