/*
 * Describes the WifiSettings entity to ObjectBox. It gives entity ID 3, five properties with their
 * IDs and types, the cursor factory that builds WifiSettingsCursor, and the ID getter.
 * StoredDevice_ uses its __INSTANCE as the target of the wifiSettings relation.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "WifiSettings". Can be used for QueryBuilder and for referencing DB names.
 */
public final class WifiSettings_ implements EntityInfo<WifiSettings> {

    public static final String __DB_NAME = "WifiSettings";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "WifiSettings";

    public static final Class<WifiSettings> __ENTITY_CLASS = WifiSettings.class;

    public static final CursorFactory<WifiSettings> __CURSOR_FACTORY = new WifiSettingsCursor.Factory();

    static final WifiSettingsIdGetter __ID_GETTER = new WifiSettingsIdGetter();

    /**
     * This must come before the Property fields, which take it as their entity when the class
     * initializes.
     */
    public final static WifiSettings_ __INSTANCE = new WifiSettings_();

    public final static Property<WifiSettings> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * WifiSettingsCursor pairs each value with these property IDs (2 to 5). A null string is sent
     * with ID 0 instead, so it is skipped.
     */
    public final static Property<WifiSettings> ssid = new Property<>(__INSTANCE, 1, 2, String.class, "ssid");

    public final static Property<WifiSettings> password = new Property<>(__INSTANCE, 2, 3, String.class, "password");

    /**
     * The property is declared as boolean, while the cursor passes it as 1 or 0 in an int slot.
     */
    public final static Property<WifiSettings> hasProtection = new Property<>(__INSTANCE, 3, 4, boolean.class, "hasProtection");

    public final static Property<WifiSettings> status = new Property<>(__INSTANCE, 4, 5, String.class, "status");

    /**
     * The order follows the ordinals 0 to 4 given to each Property.
     */
    public final static Property<WifiSettings>[] __ALL_PROPERTIES = new Property[]{
            id,
            ssid,
            password,
            hasProtection,
            status
    };

    public final static Property<WifiSettings> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<WifiSettings>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WifiSettings> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<WifiSettings> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WifiSettings> getCursorFactory() {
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
    public Class<WifiSettings> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    static final class WifiSettingsIdGetter implements IdGetter<WifiSettings> {
        @Override
        public long getId(WifiSettings object) {
            // WifiSettingsCursor.getId reaches the entity's ID through this getter.
            return object.getId();
        }
    }

}
