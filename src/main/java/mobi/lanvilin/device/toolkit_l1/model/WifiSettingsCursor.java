package mobi.lanvilin.device.toolkit_l1.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for the {@link WifiSettings} entity.
 */
public final class WifiSettingsCursor extends Cursor<WifiSettings> {

    private static final int __ID_ssid = WifiSettings_.ssid.id;
    private static final int __ID_password = WifiSettings_.password.id;
    private static final int __ID_hasProtection = WifiSettings_.hasProtection.id;
    private static final int __ID_status = WifiSettings_.status.id;

    public WifiSettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WifiSettings_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(WifiSettings entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an entity into the database in a single step and assigns the resulting ID to it.
     *
     * @param entity Entity to be put. ID property may be 0 to be assigned a new ID.
     * @return The resulting ID of the entity.
     */
    @Override
    public final long put(WifiSettings entity) {

        // Transformed properties
        String ssidDb = entity.getSsid();
        // A property ID of 0 leaves a null string unwritten.
        int __id1 = ssidDb != null ? __ID_ssid : 0;
        String passwordDb = entity.getPassword();
        int __id2 = passwordDb != null ? __ID_password : 0;
        String statusDb = entity.getStatus();
        int __id5 = statusDb != null ? __ID_status : 0;

        // Flag 3 does the first and completing steps in one call, since this entity has no
        // relations to store first. An entity ID of 0 is given a new ID.
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, ssidDb,
                __id2, passwordDb,
                __id5, statusDb,
                0, null,
                __ID_hasProtection, entity.getHasProtection() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0f,
                0, 0.0);

        // Writing the ID back makes a later put of this object update the existing row.
        entity.setId(id);

        return id;
    }

    static final class Factory implements CursorFactory<WifiSettings> {
        @Override
        public Cursor<WifiSettings> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new WifiSettingsCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final WifiSettings_.WifiSettingsIdGetter ID_GETTER = WifiSettings_.__ID_GETTER;

}
