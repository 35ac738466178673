/*
 * Describes the MapPosition entity to ObjectBox: its database name, entity id, the five properties
 * with their ordinals and property ids, the id property and getter, and the cursor factory.
 * MapPositionCursor reads the property ids defined here when it writes entities.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MapPosition_ implements EntityInfo<MapPosition>{
    public static final String __DB_NAME = "MapPosition";
    /**
     * Must agree with getEntityId below, which returns the literal 4 rather than this constant.
     */
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "MapPosition";
    public static final Class<MapPosition> __ENTITY_CLASS = MapPosition.class;
    public static final CursorFactory<MapPosition> __CURSOR_FACTORY = new MapPositionCursor.Factory();
    /**
     * Declared before __INSTANCE and the properties; the cursor class copies this getter into its
     * own static field.
     */
    static final MapPositionIdGetter __ID_GETTER = new MapPositionIdGetter();
    public static final MapPosition_ __INSTANCE = new MapPosition_();
    /**
     * Only id is marked as the id property. The second number is the property id the cursor reads:
     * name 5, latitude 2, longitude 3, altitude 4.
     */
    public static final Property<MapPosition> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<MapPosition> name = new Property<>(__INSTANCE, 1, 5, String.class, "name");
    public static final Property<MapPosition> latitude = new Property<>(__INSTANCE, 2, 2, double.class, "latitude");
    public static final Property<MapPosition> longitude = new Property<>(__INSTANCE, 3, 3, double.class, "longitude");
    public static final Property<MapPosition> altitude = new Property<>(__INSTANCE, 4, 4, float.class, "altitude");
    /**
     * Listed in ordinal order 0 to 4, matching each property's second constructor argument.
     */
    public static final Property<MapPosition>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            latitude,
            longitude,
            altitude
    };
    public static final Property<MapPosition> __ID_PROPERTY = id;
    
    @Override
    public Class<MapPosition> getEntityClass() {
        return __ENTITY_CLASS;
    }
    
    @Override
    public String getEntityName() {
        // Returns a literal that must stay equal to __ENTITY_NAME and __DB_NAME.
        return "MapPosition";
    }
    
    @Override
    public int getEntityId() {
        return 4;
    }
    
    @Override
    public Property<MapPosition>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
    
    @Override
    public Property<MapPosition> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public IdGetter<MapPosition> getIdGetter() {
        return __ID_GETTER;
    }
    
    @Override
    public CursorFactory<MapPosition> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "MapPosition";
    }

    @SuppressWarnings("unchecked")
    static final class MapPositionIdGetter implements IdGetter<MapPosition> {
        @Override
        public long getId(MapPosition object) {
            // Reads the id straight from the entity; the cursor uses this value for both lookups
            // and writes.
            return object.getId();
        }
    }
}
