// Stand-in for the NIM UI kit class wangyi.lzn.com.im.api.model.contact.ContactChangedObservable:
// holds the contact observers (no contact changes arrive without an IM server).
package wangyi.lzn.com.im.api.model.contact;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ContactChangedObservable {

    private final List<ContactChangedObserver> observers = new CopyOnWriteArrayList<>();

    public void registerObserver(ContactChangedObserver observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }
}
