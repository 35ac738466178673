/*
 * Supplies ObjectBox with the metadata of NtripCasterSettings: its names, entity id 2, the
 * Property constants used in queries, the cursor factory and an id getter. The numbers must agree
 * with the model built in MyObjectBox, where this entity is also id 2. There its seven properties
 * carry model ids 1 to 7 in the same order as here. MyObjectBox registers __INSTANCE with the
 * store builder.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ENTITY
 * serves as keeper of all required entity specific meta info (see below) and also
 * acts as static reference for the properties (query conditions in our case) of the entity.
 */
public final class NtripCasterSettings_ implements EntityInfo<NtripCasterSettings> {

    public static final String __DB_NAME = "NtripCasterSettings";
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "NtripCasterSettings";
    public static final Class<NtripCasterSettings> __ENTITY_CLASS = NtripCasterSettings.class;

    public final static CursorFactory<NtripCasterSettings> __CURSOR_FACTORY = new NtripCasterSettingsCursor.Factory();
    static final NtripCasterSettingsIdGetter __ID_GETTER = new NtripCasterSettingsIdGetter();

    // must be created before the properties, which reference it
    public final static NtripCasterSettings_ __INSTANCE = new NtripCasterSettings_();

    /**
     * Arguments are the position in __ALL_PROPERTIES, the model property id, the Java type and the
     * name. Only id passes true, which marks it as the id property, together with its database
     * name.
     */
    public final static Property<NtripCasterSettings> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<NtripCasterSettings> host = new Property<>(__INSTANCE, 1, 2, String.class, "host");
    public final static Property<NtripCasterSettings> port = new Property<>(__INSTANCE, 2, 3, int.class, "port");
    public final static Property<NtripCasterSettings> protocol = new Property<>(__INSTANCE, 3, 4, int.class, "protocol");
    public final static Property<NtripCasterSettings> login = new Property<>(__INSTANCE, 4, 5, String.class, "login");
    public final static Property<NtripCasterSettings> password = new Property<>(__INSTANCE, 5, 6, String.class, "password");
    public final static Property<NtripCasterSettings> mountpoint = new Property<>(__INSTANCE, 6, 7, String.class, "mountpoint");

    /**
     * The array order must match the ordinals given to each Property, 0 to 6.
     */
    @SuppressWarnings("unchecked")
    public final static Property<NtripCasterSettings>[] __ALL_PROPERTIES = new Property[]{
            id,
            host,
            port,
            protocol,
            login,
            password,
            mountpoint
    };
    public final static Property<NtripCasterSettings> __ID_PROPERTY = id;

    @Override
    public Class<NtripCasterSettings> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns a literal rather than __ENTITY_NAME, and getDbName does the same for __DB_NAME. A
     * rename must change both the constant and the literal.
     */
    @Override
    public String getEntityName() {
        return "NtripCasterSettings";
    }

    @Override
    public String getDbName() {
        return "NtripCasterSettings";
    }

    /**
     * Same value as __ENTITY_ID; both must stay 2 to match the model.
     */
    @Override
    public int getEntityId() {
        return 2;
    }

    @Override
    public Property<NtripCasterSettings> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<NtripCasterSettings>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<NtripCasterSettings> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<NtripCasterSettings> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id through getId. NtripCasterSettingsCursor.getId delegates to this getter.
     */
    static final class NtripCasterSettingsIdGetter implements IdGetter<NtripCasterSettings> {
        @Override
        public long getId(NtripCasterSettings object) {
            return object.getId();
        }
    }

}
