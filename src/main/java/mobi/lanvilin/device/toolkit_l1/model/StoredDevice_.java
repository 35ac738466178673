/*
 * Describes the StoredDevice entity to ObjectBox. It gives the entity's name and ID, the ten
 * stored properties with their ordinals, IDs, types and converters, and the two to-one relations
 * to NtripCasterSettings and WifiSettings. StoredDeviceCursor reads its property IDs from here,
 * and the store obtains the cursor factory and ID getter through the EntityInfo methods. The
 * Property constants also serve as query fields.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

import mobi.lanvilin.device.model.BtDeviceInterface;
import mobi.lanvilin.device.model.DeviceDescription;

/**
 * Properties for entity "StoredDevice". Can be used for QueryBuilder and for referencing DB names.
 */
public final class StoredDevice_ implements EntityInfo<StoredDevice> {

    public static final String __DB_NAME = "StoredDevice";

    /**
     * Entity ID 1 identifies StoredDevice in the store. WifiSettings_ uses 3, so each entity's
     * number must stay distinct.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "StoredDevice";

    public static final Class<StoredDevice> __ENTITY_CLASS = StoredDevice.class;

    public static final CursorFactory<StoredDevice> __CURSOR_FACTORY = new StoredDeviceCursor.Factory();

    static final StoredDeviceIdGetter __ID_GETTER = new StoredDeviceIdGetter();

    /**
     * __INSTANCE is declared before the Property fields because static fields initialize in
     * textual order and every Property constructor takes it. Moving it below them would hand them
     * null.
     */
    public final static StoredDevice_ __INSTANCE = new StoredDevice_();

    /**
     * Each Property gets its ordinal and then its ID. Ordinals run from 0 to 9 in the order of
     * __ALL_PROPERTIES, and IDs run from 1 to 10. The cursor writes values by ID, so an existing
     * ID must not be given to a different field.
     */
    public final static Property<StoredDevice> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<StoredDevice> lastUsedDate = new Property<>(__INSTANCE, 1, 2, Date.class, "lastUsedDate");

    /**
     * This property is stored as a String column. The converter class maps it to and from
     * DeviceDescription, and the cursor calls the same converter on put.
     */
    public final static Property<StoredDevice> deviceDescription = new Property<>(__INSTANCE, 2, 3, String.class, "deviceDescription", false, "deviceDescription", StoredDevice.DeviceDescriptionConverter.class, DeviceDescription.class);

    public final static Property<StoredDevice> deviceInterface = new Property<>(__INSTANCE, 3, 4, String.class, "deviceInterface", false, "deviceInterface", StoredDevice.BtDeviceInterfaceConverter.class, BtDeviceInterface.class);

    public final static Property<StoredDevice> readTimeout = new Property<>(__INSTANCE, 4, 5, long.class, "readTimeout");

    public final static Property<StoredDevice> role = new Property<>(__INSTANCE, 5, 6, int.class, "role");

    public final static Property<StoredDevice> name = new Property<>(__INSTANCE, 6, 7, String.class, "name");

    public final static Property<StoredDevice> roverMode = new Property<>(__INSTANCE, 7, 8, int.class, "roverMode");

    /**
     * ntripSettingsId and wifiSettingsId hold the target IDs of the two ToOne relations. The
     * cursor fills them from getTargetId.
     */
    public final static Property<StoredDevice> ntripSettingsId = new Property<>(__INSTANCE, 8, 9, long.class, "ntripSettingsId", true);

    public final static Property<StoredDevice> wifiSettingsId = new Property<>(__INSTANCE, 9, 10, long.class, "wifiSettingsId", true);

    public final static Property<StoredDevice>[] __ALL_PROPERTIES = new Property[]{
            id,
            lastUsedDate,
            deviceDescription,
            deviceInterface,
            readTimeout,
            role,
            name,
            roverMode,
            ntripSettingsId,
            wifiSettingsId
    };

    public final static Property<StoredDevice> __ID_PROPERTY = id;

    /**
     * Links StoredDevice to NtripCasterSettings through ntripSettingsId. The anonymous getter
     * returns the entity's ToOne field, so the library can reach that relation on any
     * StoredDevice.
     */
    public final static RelationInfo<StoredDevice, NtripCasterSettings> ntripSettings = new RelationInfo<>(StoredDevice_.__INSTANCE, NtripCasterSettings_.__INSTANCE,
    ntripSettingsId, new ToOneGetter<StoredDevice>() {
        @Override
        public ToOne<NtripCasterSettings> getToOne(StoredDevice entity) {
            return entity.ntripSettings;
        }
    }
);

    public final static RelationInfo<StoredDevice, WifiSettings> wifiSettings = new RelationInfo<>(StoredDevice_.__INSTANCE, WifiSettings_.__INSTANCE,
    wifiSettingsId, new ToOneGetter<StoredDevice>() {
        @Override
        public ToOne<WifiSettings> getToOne(StoredDevice entity) {
            return entity.wifiSettings;
        }
    }
);

    @SuppressWarnings("unchecked")
    @Override
    public Property<StoredDevice>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StoredDevice> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<StoredDevice> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StoredDevice> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<StoredDevice> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the ID straight from the entity. StoredDeviceCursor.getId delegates to this getter.
     */
    static final class StoredDeviceIdGetter implements IdGetter<StoredDevice> {
        @Override
        public long getId(StoredDevice object) {
            return object.getId();
        }
    }

}
