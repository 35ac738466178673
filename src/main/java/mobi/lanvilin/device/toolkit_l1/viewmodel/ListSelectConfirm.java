/*
 * Action built on a selectable list; subclasses supply the response that reports the current
 * status.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

public abstract class ListSelectConfirm<T> implements Action {

    public final ListSelect<T> list;

    public ListSelectConfirm(ListSelect<T> list) {
        this.list = list;
    }

    public abstract RefreshableResponse getStatus();
}
