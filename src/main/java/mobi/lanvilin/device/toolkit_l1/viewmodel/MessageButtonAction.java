/*
 * Plain holder for a message, a button label and the action that the button runs.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

public class MessageButtonAction {

    public final String msgText;
    public final String buttonText;
    public final Action action;

    public MessageButtonAction(String msgText, String buttonText, Action action) {
        this.msgText = msgText;
        this.buttonText = buttonText;
        this.action = action;
    }
}
