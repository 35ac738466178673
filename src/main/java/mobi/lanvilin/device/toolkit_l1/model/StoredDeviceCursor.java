/*
 * Writes StoredDevice entities into the ObjectBox store. put first saves any pending
 * NtripCasterSettings and WifiSettings targets through their own cursors. It then pairs each field
 * with the property ID taken from StoredDevice_ and hands the values to the native cursor in two
 * collect calls, the second of which returns the entity's ID. The store builds this cursor for a
 * transaction through the nested Factory, which StoredDevice_ registers.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

import mobi.lanvilin.device.model.BtDeviceInterface;
import mobi.lanvilin.device.model.DeviceDescription;

/**
 * Cursor implementation for the {@link StoredDevice} entity.
 */
public final class StoredDeviceCursor extends Cursor<StoredDevice> {
    /**
     * These converters turn the DeviceDescription and BtDeviceInterface objects into the String
     * values that those two properties hold in the database. Each cursor keeps one instance of
     * each converter.
     */
    private final StoredDevice.DeviceDescriptionConverter deviceDescriptionConverter= new StoredDevice.DeviceDescriptionConverter();
    private final StoredDevice.BtDeviceInterfaceConverter deviceInterfaceConverter= new StoredDevice.BtDeviceInterfaceConverter();

    /**
     * Property IDs are read once from StoredDevice_. They must match the IDs declared there,
     * because the collect calls identify each value only by this number.
     */
    private static final int __ID_lastUsedDate = StoredDevice_.lastUsedDate.id;
    private static final int __ID_deviceDescription = StoredDevice_.deviceDescription.id;
    private static final int __ID_deviceInterface = StoredDevice_.deviceInterface.id;
    private static final int __ID_readTimeout = StoredDevice_.readTimeout.id;
    private static final int __ID_role = StoredDevice_.role.id;
    private static final int __ID_name = StoredDevice_.name.id;
    private static final int __ID_roverMode = StoredDevice_.roverMode.id;
    private static final int __ID_ntripSettingsId = StoredDevice_.ntripSettingsId.id;
    private static final int __ID_wifiSettingsId = StoredDevice_.wifiSettingsId.id;

    public StoredDeviceCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StoredDevice_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(StoredDevice entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an entity into the database.
     * <p>
     * Pending relation targets are stored first. The entity itself is written in two steps,
     * the second of which completes the put and yields the ID that is then assigned to the entity.
     *
     * @param entity Entity to be put. ID property may be 0 to be assigned a new ID.
     * @return The resulting ID of the entity.
     */
    @Override
    public final long put(StoredDevice entity) {

        // Relations
        {
            ToOne<NtripCasterSettings> relationEntity = entity.ntripSettings;
            // A put is triggered only when the ToOne holds a target that still has to be stored.
            // This way the target's ID is known before ntripSettingsId is written below.
            if(relationEntity != null && relationEntity.internalRequiresPutTarget()) {
                Cursor<NtripCasterSettings> targetCursor = getRelationTargetCursor(NtripCasterSettings.class);
                try {
                    relationEntity.internalPutTarget(targetCursor);
                } finally{
                    // The relation cursor is closed in finally, so it is released even if storing
                    // the target throws.
                    targetCursor.close();
                }
            }
        }
        {
            ToOne<WifiSettings> relationEntity = entity.wifiSettings;
            if(relationEntity != null && relationEntity.internalRequiresPutTarget()) {
                Cursor<WifiSettings> targetCursor = getRelationTargetCursor(WifiSettings.class);
                try {
                    relationEntity.internalPutTarget(targetCursor);
                } finally{
                    targetCursor.close();
                }
            }
        }

        // Transformed properties
        DeviceDescription deviceDescriptionDb = entity.getDeviceDescription();
        // A null value gets property ID 0, which marks its slot as unused, so no value is written
        // for that property.
        int __id1 = deviceDescriptionDb != null ? __ID_deviceDescription : 0;
        BtDeviceInterface deviceInterfaceDb = entity.getDeviceInterface();
        int __id2 = deviceInterfaceDb != null ? __ID_deviceInterface : 0;
        String nameDb = entity.getName();
        // The first call passes ID 0 and writes the strings, the two relation target IDs,
        // readTimeout, role and roverMode. Every slot paired with ID 0 is a filler.
        int __id7 = nameDb != null ? __ID_name : 0;

        // First step of the put
        collect313311(cursor, 0, 1,
                __id1, __id1 != 0 ? deviceDescriptionConverter.convertToDatabaseValue(deviceDescriptionDb) : null,
                __id2, __id2 != 0 ? deviceInterfaceConverter.convertToDatabaseValue(deviceInterfaceDb) : null,
                __id7, nameDb,
                0, null,
                __ID_readTimeout, entity.getReadTimeout(),
                __ID_ntripSettingsId, entity.ntripSettings.getTargetId(),
                __ID_wifiSettingsId, entity.wifiSettings.getTargetId(),
                __ID_role, entity.getRole(),
                __ID_roverMode, entity.getRoverMode(),
                0, 0,
                0, 0.0f,
                0, 0.0);

        // Completing step of the put
        Date lastUsedDate = entity.getLastUsedDate();
        // The date is stored as epoch milliseconds from getTime. A null date again gives ID 0, so
        // nothing is written for it.
        int __id4 = lastUsedDate != null ? __ID_lastUsedDate : 0;
        // This call passes the entity's current ID, where 0 asks for a new one, and returns the ID
        // the object was stored under.
        long id = collect004000(cursor, entity.getId(), 2, __id4, __id4 != 0 ? lastUsedDate.getTime() : 0, 0, 0,
                0, 0, 0, 0);

        // Writing the ID back means a later put of the same object targets that stored ID instead
        // of asking for a new one.
        entity.setId(id);

        // Attaching the store lets the entity's ToOne relations be resolved after the put.
        entity.__boxStore = boxStoreForEntities;

        return id;
    }

    static final class Factory implements CursorFactory<StoredDevice> {
        @Override
        public Cursor<StoredDevice> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            // The store calls this with the native cursor handle whenever it opens a StoredDevice
            // cursor within a transaction.
            return new StoredDeviceCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * This is a static field, so it is set when the class initializes, before any getId call can
     * use it.
     */
    private static final StoredDevice_.StoredDeviceIdGetter ID_GETTER = StoredDevice_.__ID_GETTER;

}
