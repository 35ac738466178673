/*
 * Immutable holder of a controller refusal. It has no getters, so its values are reachable only
 * through toString.
 */
package mobi.lanvilin.device.autosteer;

/**
 * A request the controller refused, with the ids it reported.
 */
public class GenericReject {

    private final int reason, senderID, problemID, messageID, stringID;

    public GenericReject(int reason, int senderID, int problemID, int messageID, int stringID) {
        this.reason = reason;
        this.senderID = senderID;
        this.problemID = problemID;
        this.messageID = messageID;
        this.stringID = stringID;
    }

    @Override
    public String toString() {
        // Reason 1, sender 2, problem 3, message 4 and string 5 print as GenericReject{reason=1,
        // sender=2, problem=3, message=4, string=5}.
        return "GenericReject{reason=" + reason + ", sender=" + senderID + ", problem=" + problemID
                + ", message=" + messageID + ", string=" + stringID + "}";
    }
}
