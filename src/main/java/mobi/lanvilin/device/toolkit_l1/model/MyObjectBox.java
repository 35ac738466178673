/*
 * Describes the ObjectBox database schema and hands callers a store builder. builder() first
 * serializes the model from getModel(), which runs one helper per entity to declare its name, ids,
 * flags and properties. It then registers the matching EntityInfo singleton for each of the four
 * entities. Each id call pairs a small model id with a long unique id. Changing these pairs makes
 * the schema disagree with databases written earlier.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * Returns the builder without building it, so callers can still set options before calling
     * build(). The four entity registrations mirror the four entity helpers run by getModel().
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(MapPosition_.__INSTANCE);
        builder.entity(NtripCasterSettings_.__INSTANCE);
        builder.entity(StoredDevice_.__INSTANCE);
        builder.entity(WifiSettings_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last ids record the highest entity and index ids handed out so far, so a new entity
        // or index takes an id above them, here above 5 and 3. Relations stay zero because no
        // standalone relation is declared; the to-one links in StoredDevice are declared as
        // properties with index ids.
        modelBuilder.lastEntityId(5, 5692997627935166103L);
        modelBuilder.lastIndexId(3, 988360127255540384L);
        modelBuilder.lastRelationId(0, 0L);

        buildEntityMapPosition(modelBuilder);
        buildEntityNtripCasterSettings(modelBuilder);
        buildEntityStoredDevice(modelBuilder);
        buildEntityWifiSettings(modelBuilder);

        // Produces the flat byte form that the BoxStoreBuilder constructor takes as its model.
        return modelBuilder.build();
    }

    private static void buildEntityMapPosition(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MapPosition");
        entityBuilder.id(4, 2538460843129000481L).lastPropertyId(6, 1970105937757047769L);
        entityBuilder.flags(1);
        // The id property uses model id 1 in every entity. lastPropertyId must stay at least the
        // highest property id in use, here 6 against the 5 declared.
        entityBuilder.property("id", 6).id(1, 135586770698396735L).flags(1);
        entityBuilder.property("name", 9).id(5, 6203149595157894803L);
        entityBuilder.property("latitude", 8).id(2, 2391268151062385228L).flags(4);
        entityBuilder.property("longitude", 8).id(3, 7556709741675588620L).flags(4);
        entityBuilder.property("altitude", 7).id(4, 2344635738701710120L).flags(4);

        entityBuilder.entityDone();
    }

    private static void buildEntityNtripCasterSettings(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NtripCasterSettings");
        entityBuilder.id(2, 4356918358959435442L).lastPropertyId(8, 1308155420166223862L);
        entityBuilder.property("id", 6).id(1, 810958095369147173L).flags(1);
        entityBuilder.property("host", 9).id(2, 7264239935263838838L);
        entityBuilder.property("port", 5).id(3, 875163968217413842L).flags(4);
        entityBuilder.property("protocol", 5).id(4, 8786364047518773909L).flags(4);
        entityBuilder.property("login", 9).id(5, 4373653268553454471L);
        entityBuilder.property("password", 9).id(6, 1745780018781452588L);
        entityBuilder.property("mountpoint", 9).id(7, 4774017566317471261L);

        entityBuilder.entityDone();
    }

    private static void buildEntityStoredDevice(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StoredDevice");
        entityBuilder.id(1, 4560454548156292441L).lastPropertyId(10, 8840599075393181262L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8768268940009103428L).flags(1);
        entityBuilder.property("lastUsedDate", 10).id(2, 8973355416636256631L);
        entityBuilder.property("deviceDescription", 9).id(3, 6027995716545120578L);
        entityBuilder.property("deviceInterface", 9).id(4, 1500639658487081032L);
        entityBuilder.property("readTimeout", 6).id(5, 4016781153681544867L).flags(4);
        entityBuilder.property("role", 5).id(6, 8667041897364569226L).flags(4);
        entityBuilder.property("name", 9).id(7, 8801850836076295635L);
        entityBuilder.property("roverMode", 5).id(8, 4432027862167111702L).flags(4);
        // Names the target entity and the relation field, linking StoredDevice to
        // NtripCasterSettings here and to WifiSettings on the next line. Each link has its own
        // index (ids 1 and 2), so queries on the settings id can use an index.
        entityBuilder.property("ntripSettingsId", "NtripCasterSettings", "ntripSettings", 11).id(9, 6572631896812841180L).flags(1548).indexId(1, 8857897945702284401L);
        // This property's id pair is the same one recorded as lastPropertyId for StoredDevice,
        // since it is the highest property of that entity.
        entityBuilder.property("wifiSettingsId", "WifiSettings", "wifiSettings", 11).id(10, 8840599075393181262L).flags(1548).indexId(2, 3264882322705096261L);

        entityBuilder.entityDone();
    }

    private static void buildEntityWifiSettings(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WifiSettings");
        entityBuilder.id(3, 6634191869499031321L).lastPropertyId(5, 6838944695209473790L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 2187106302044813681L).flags(1);
        entityBuilder.property("ssid", 9).id(2, 2822032300954820313L);
        entityBuilder.property("password", 9).id(3, 2528276965780810526L);
        entityBuilder.property("hasProtection", 1).id(4, 8954103261981253604L).flags(4);
        // status is the highest property of WifiSettings and matches the pair given to
        // lastPropertyId for this entity.
        entityBuilder.property("status", 9).id(5, 6838944695209473790L);

        entityBuilder.entityDone();
    }

}
