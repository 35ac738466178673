// Declaration only (passed with -I, never compiled): the interface itself is the committed
// ICompletableObserver.java.
package mobi.lanvilin.device.service;

import mobi.lanvilin.device.service.ThrowableParcelable;

oneway interface ICompletableObserver {
    void onComplete();
    void onError(in ThrowableParcelable e);
}
