/*
 * Writes NtripCasterSettings objects into the ObjectBox store column by column. Column ids are
 * read once from the NtripCasterSettings_ properties. put sends the string columns in one native
 * call and the numeric columns plus the id in a closing call, then stores the id the database
 * returns on the object. The nested Factory lets the store create a cursor for each transaction.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR
 * provides access to the underlying database column values;
 * should not be created directly; instead, use indirectly by letting ObjectBox.java generator create it
 */
public final class NtripCasterSettingsCursor extends Cursor<NtripCasterSettings> {

    /**
     * Initializing these statics reads NtripCasterSettings_, so the JVM sets up that class, with
     * __INSTANCE and its properties, first.
     */
    private final static NtripCasterSettings_.NtripCasterSettingsIdGetter ID_GETTER = NtripCasterSettings_.__ID_GETTER;

    private final static int __ID_host = NtripCasterSettings_.host.id;
    private final static int __ID_login = NtripCasterSettings_.login.id;
    private final static int __ID_password = NtripCasterSettings_.password.id;
    private final static int __ID_mountpoint = NtripCasterSettings_.mountpoint.id;
    private final static int __ID_port = NtripCasterSettings_.port.id;
    private final static int __ID_protocol = NtripCasterSettings_.protocol.id;

    public NtripCasterSettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NtripCasterSettings_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(NtripCasterSettings entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(NtripCasterSettings entity) {
        String host = entity.getHost();
        // A null string is sent with column id 0, which marks the slot as unused. The column is
        // then left without a value rather than stored as an empty string.
        int __id1 = host != null ? __ID_host : 0;
        String login = entity.getLogin();
        int __id2 = login != null ? __ID_login : 0;
        String password = entity.getPassword();
        int __id3 = password != null ? __ID_password : 0;
        String mountpoint = entity.getMountpoint();
        int __id4 = mountpoint != null ? __ID_mountpoint : 0;

        // PUT_FLAG_FIRST opens a put that spans several calls. This call passes 0 in the id slot
        // because the object id goes with the closing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, host, __id2, login, __id3, password, __id4, mountpoint);

        long id = entity.getId();

        // PUT_FLAG_COMPLETE finishes the put. An id of 0 asks the store for a new one. For
        // example, if a first save returns 1, that value is set on the entity, so a second put
        // updates the same row instead of inserting another.
        long __assignedId = collect004000(cursor, id, PUT_FLAG_COMPLETE, __ID_port, (long) entity.getPort(), __ID_protocol, (long) entity.getProtocol(), 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Reached through NtripCasterSettings_.__CURSOR_FACTORY. Each call wraps the native cursor
     * handle of one transaction.
     */
    static final class Factory implements CursorFactory<NtripCasterSettings> {
        @Override
        public Cursor<NtripCasterSettings> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NtripCasterSettingsCursor(tx, cursor, boxStore);
        }
    }
}
