/*
 * Writes MapPosition entities into the ObjectBox store. It looks up each property's id once from
 * MapPosition_ and passes name, altitude, latitude and longitude over two collect calls. The id
 * returned by the second call is written back onto the entity.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for table "MapPosition".
 *
 */
public final class MapPositionCursor extends Cursor<MapPosition> {
    /**
     * Reads ids through MapPosition_'s getter so the cursor and the entity info agree on the id
     * field.
     */
    private final static MapPosition_.MapPositionIdGetter ID_GETTER = MapPosition_.__ID_GETTER;


    /**
     * Property ids are copied from the MapPosition_ definitions; changing one there changes which
     * slot put fills.
     */
    private final static int __ID_name = MapPosition_.name.id;
    private final static int __ID_latitude = MapPosition_.latitude.id;
    private final static int __ID_longitude = MapPosition_.longitude.id;
    private final static int __ID_altitude = MapPosition_.altitude.id;

    public MapPositionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MapPosition_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MapPosition entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (same as {@link #put(Object)}).
     */
    @Override
    public final long put(MapPosition entity) {
        String name = entity.getName();
        // A null name is passed with property id 0 instead of the name's id, while the numeric
        // fields always use their real ids.
        int __id1 = name != null ? __ID_name : 0;
        float altitude = entity.getAltitude();
        int __id4 = __ID_altitude;
        double latitude = entity.getLatitude();
        int __id2 = __ID_latitude;
        double longitude = entity.getLongitude();
        int __id3 = __ID_longitude;

        // The first call carries name, altitude and latitude, with entity id 0; its return value
        // is not used.
        collect313311(cursor, 0, 1, __id1, name, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __id4, altitude, __id2, latitude);

        // The second call carries longitude and the entity's current id, and returns the id the
        // store assigned.
        long __assignedId2 = collect313311(cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __id3, longitude);

        // Updating the entity lets a later put of the same object target the same record.
        entity.setId(__assignedId2);

        return __assignedId2;
    }

    @SuppressWarnings("unused")
    static final class Factory implements CursorFactory<MapPosition> {
        @Override
        public Cursor<MapPosition> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MapPositionCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
