// Stand-in for ObjectBox's native library (the JNI part of objectbox-java 2.9.1), which no Arm build serves:
// Robolectric shadows that keep each BoxStore in memory, in plain Java, so tests run alike on x86 and Arm.
// Registered for every test in src/test/resources/robolectric.properties (shadows=..., instrumentedPackages=io.objectbox).
package mobi.lanvilin.device.toolkit_l1.testing.objectbox;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.converter.PropertyConverter;
import io.objectbox.internal.NativeLibraryLoader;
import io.objectbox.model.Model;
import io.objectbox.model.ModelEntity;
import io.objectbox.model.ModelProperty;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;
import io.objectbox.query.OrderFlags;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.ToOne;

public final class InMemoryObjectBox {

    /**
     * Handles start at 1 and only grow, so 0 is never a valid handle and no handle is reused after
     * removal.
     */
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    /**
     * Maps each handle given out to its Store, Tx, Cur, Qb, Q or query condition; destroy calls
     * remove the entry, and a later use of that handle then throws in `of`.
     */
    private static final Map<Long, Object> HANDLES = new ConcurrentHashMap<>();
    /**
     * Shared empty row table returned to read transactions for entities without rows; write paths
     * always copy it first and never change it.
     */
    private static final TreeMap<Long, Map<Integer, Object>> NO_ROWS = new TreeMap<>();

    private InMemoryObjectBox() {
    }

    static long handle(Object o) {
        long h = NEXT_HANDLE.getAndIncrement();
        HANDLES.put(h, o);
        return h;
    }

    @SuppressWarnings("unchecked")
    static <X> X of(long h) {
        // An unknown handle fails at once rather than yielding null that would fail later far from
        // the cause.
        Object o = HANDLES.get(h);
        if (o == null) {
            throw new IllegalStateException("Unknown or destroyed native handle " + h);
        }
        return (X) o;
    }

    static final class Prop {
        /**
         * Property metadata from the model; `converter` is only set when a custom type is
         * registered for it.
         */
        int id;
        String name;
        int type;
        long flags;
        /**
         * For a virtual property, the name of the entity field holding the ToOne whose target id
         * this property stores.
         */
        String virtualTarget;
        PropertyConverter<Object, Object> converter;
    }

    static final class Entity {
        int id;
        String name;
        Class<?> cls;
        Prop idProp;
        final Map<Integer, Prop> props = new LinkedHashMap<>();
        /**
         * Field lookups are cached; Optional is used because ConcurrentHashMap cannot hold null,
         * so a missing field is cached as empty.
         */
        final Map<String, Optional<Field>> fields = new ConcurrentHashMap<>();
        /**
         * Per-entity id counter starting at 1: the first put with id 0 receives id 1.
         */
        final AtomicLong sequence = new AtomicLong(1);

        Prop prop(String propertyName) {
            for (Prop p : props.values()) {
                if (p.name.equals(propertyName)) return p;
            }
            return null;
        }

        /** The entity class's field of that name (superclasses too), or null. */
        Field field(String fieldName) {
            return fields.computeIfAbsent(fieldName, n -> {
                // Searches the class and then each superclass, so fields declared in a base class
                // are found too.
                for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
                    try {
                        Field f = c.getDeclaredField(n);
                        f.setAccessible(true);
                        return Optional.of(f);
                    } catch (NoSuchFieldException ignored) {
                    }
                }
                return Optional.empty();
            }).orElse(null);
        }

        Field requiredField(String fieldName) {
            Field f = field(fieldName);
            if (f == null) throw new IllegalStateException("No field '" + fieldName + "' in " + cls.getName());
            return f;
        }
    }

    /** One store: the model and the committed rows (entity id -> object id -> property id -> value). */
    static final class Store {
        final Map<String, Entity> byName = new HashMap<>();
        final Map<Integer, Entity> byId = new HashMap<>();
        /**
         * Committed rows. Commits replace this map with a new one instead of changing it, so a
         * transaction holding an older map keeps a stable snapshot; volatile so other threads see
         * the new map.
         */
        volatile Map<Integer, TreeMap<Long, Map<Integer, Object>>> data = new HashMap<>();

        Store(byte[] model) {
            // Parses the FlatBuffers model bytes BoxStore passes in, taking entity and property
            // ids and names; the property flagged ID becomes the entity's id property.
            Model m = Model.getRootAsModel(ByteBuffer.wrap(model));
            for (int i = 0; i < m.entitiesLength(); i++) {
                ModelEntity me = m.entities(i);
                Entity e = new Entity();
                e.id = (int) me.id().id();
                e.name = me.name();
                for (int j = 0; j < me.propertiesLength(); j++) {
                    ModelProperty mp = me.properties(j);
                    Prop p = new Prop();
                    p.id = (int) mp.id().id();
                    p.name = mp.name();
                    p.type = mp.type();
                    p.flags = mp.flags();
                    p.virtualTarget = mp.virtualTarget();
                    e.props.put(p.id, p);
                    if ((p.flags & PropertyFlags.ID) != 0) e.idProp = p;
                }
                byName.put(e.name, e);
                byId.put(e.id, e);
            }
        }
    }

    /** A transaction: reads a snapshot; a write transaction works on copies and logs its changes for commit. */
    static final class Tx {
        final Store store;
        final boolean write;
        /**
         * Fixed to the thread that began the transaction; nativeIsOwnerThread compares against it.
         */
        final Thread owner = Thread.currentThread();
        boolean active = true;
        boolean recycled;
        Map<Integer, TreeMap<Long, Map<Integer, Object>>> snapshot;
        /**
         * Per-entity row tables this write transaction has changed, copied lazily from the
         * snapshot on first access.
         */
        final Map<Integer, TreeMap<Long, Map<Integer, Object>>> copies = new HashMap<>();
        /**
         * Each change as {entity id, object id, row or null for delete}, replayed in order at
         * commit.
         */
        final List<Object[]> log = new ArrayList<>();

        Tx(Store store, boolean write) {
            this.store = store;
            this.write = write;
            snapshot = store.data;
        }

        TreeMap<Long, Map<Integer, Object>> rows(int entityId) {
            // Readers share the snapshot map itself; a writer works on its own copy so uncommitted
            // changes stay invisible to others.
            if (!write) return snapshot.getOrDefault(entityId, NO_ROWS);
            return copies.computeIfAbsent(entityId, k -> new TreeMap<>(snapshot.getOrDefault(k, NO_ROWS)));
        }

        void change(int entityId, long id, Map<Integer, Object> row) {
            if (!write) throw new IllegalStateException("Cannot write in a read transaction");
            // A null row means delete; the change is applied to this transaction's copy at once,
            // so its own later reads see it.
            if (row == null) rows(entityId).remove(id);
            else rows(entityId).put(id, row);
            log.add(new Object[]{entityId, id, row});
        }

        int[] commit() {
            TreeSet<Integer> affected = new TreeSet<>();
            // Commits are serialized on the store. Each affected entity's table is copied from the
            // latest committed data, not from this transaction's snapshot, and the log is replayed
            // on it. Rows this transaction did not touch therefore keep any other transaction's
            // newer values.
            synchronized (store) {
                Map<Integer, TreeMap<Long, Map<Integer, Object>>> data = new HashMap<>(store.data);
                for (Object[] op : log) {
                    int e = (Integer) op[0];
                    // The table is copied only the first time an entity appears in the log; later
                    // operations on the same entity change that copy.
                    if (affected.add(e)) data.put(e, new TreeMap<>(data.getOrDefault(e, NO_ROWS)));
                    if (op[2] == null) data.get(e).remove((Long) op[1]);
                    else data.get(e).put((Long) op[1], castRow(op[2]));
                }
                // Readers and writers still holding the old data map are not affected by this
                // swap.
                store.data = data;
            }
            log.clear();
            active = false;
            // Affected entity ids come out sorted ascending because they were collected in a
            // TreeSet.
            return affected.stream().mapToInt(Integer::intValue).toArray();
        }

        @SuppressWarnings("unchecked")
        private static Map<Integer, Object> castRow(Object o) {
            return (Map<Integer, Object>) o;
        }
    }

    /** A cursor over one entity type within a transaction. */
    static final class Cur {
        final Tx tx;
        final Entity entity;
        /**
         * Set through nativeSetBoxStoreForEntities; build copies it into the entity's __boxStore
         * field when that field exists.
         */
        Object boxStore;
        /**
         * Key of the last loaded or sought row; nativeNextEntity continues from it, and null means
         * no position.
         */
        Long position;
        Map<Integer, Object> pending;

        Cur(Tx tx, Entity entity) {
            this.tx = tx;
            this.entity = entity;
        }

        TreeMap<Long, Map<Integer, Object>> rows() {
            return tx.rows(entity.id);
        }

        Object load(Long id) {
            // The position is moved even when the row is missing, so nativeNextEntity resumes
            // after the requested key.
            position = id;
            Map<Integer, Object> row = id == null ? null : rows().get(id);
            return row == null ? null : build(row);
        }

        /** Builds the entity as the native layer does: no-arg constructor, then fields by property name. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        Object build(Map<Integer, Object> row) {
            try {
                Constructor<?> c = entity.cls.getDeclaredConstructor();
                c.setAccessible(true);
                Object o = c.newInstance();
                for (Prop p : entity.props.values()) {
                    // Stored values are Long, Double, String or byte[]; dbValue converts them back
                    // to the property's declared type.
                    Object v = dbValue(p.type, row.get(p.id));
                    // A virtual property is not an entity field: its value sets the target id of
                    // the ToOne named by virtualTarget, with 0 for no stored value.
                    if ((p.flags & PropertyFlags.VIRTUAL) != 0 && p.virtualTarget != null) {
                        ToOne toOne = (ToOne) entity.requiredField(p.virtualTarget).get(o);
                        if (toOne != null) toOne.setTargetId(v == null ? 0 : (Long) v);
                        continue;
                    }
                    Field f = entity.requiredField(p.name);
                    if (p.converter != null) {
                        v = p.converter.convertToEntityProperty(v);
                    } else if (v == null && f.getType().isPrimitive()) {
                        // A missing value for a primitive field gets that type's default, read
                        // from a new one-element array of the type (0, false or '\0').
                        v = Array.get(Array.newInstance(f.getType(), 1), 0);
                    } else if (v != null && f.getType() == Date.class) {
                        // Dates are stored as epoch milliseconds in a Long.
                        v = new Date((Long) v);
                    }
                    f.set(o, v);
                }
                Field boxStoreField = entity.field("__boxStore");
                if (boxStoreField != null && boxStore != null) boxStoreField.set(o, boxStore);
                return o;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not build " + entity.cls, e);
            }
        }

        long collect(long key, int flags, Object... idsAndValues) {
            if (!tx.write) throw new IllegalStateException("Cannot put in a read transaction");
            // Flag bit 1 starts a new row; without it values add to the row collected by earlier
            // calls, so one entity can be written over several calls.
            if ((flags & 1) != 0 || pending == null) pending = new HashMap<>();
            for (int i = 0; i < idsAndValues.length; i += 2) {
                int pid = (Integer) idsAndValues[i];
                Object v = idsAndValues[i + 1];
                // A slot with property id 0 is unused and skipped, as is a null value; a null
                // property is therefore left out of the row, and build later sets null or the
                // primitive default.
                if (pid == 0 || v == null) continue;
                if (!entity.props.containsKey(pid)) {
                    throw new IllegalArgumentException("Unknown property id " + pid + " in entity " + entity.name);
                }
                // Numbers are normalized so rows hold only Double or Long, whatever width the
                // caller used; for example an int 3 and a long 3 are both stored as 3L.
                if (v instanceof Float || v instanceof Double) v = ((Number) v).doubleValue();
                else if (v instanceof Number) v = ((Number) v).longValue();
                pending.put(pid, v);
            }
            // Without flag bit 2 the row is not complete yet, so nothing is written and 0 is
            // returned.
            if ((flags & 2) == 0) return 0;
            long id = key;
            if (id == 0) {
                id = entity.sequence.getAndIncrement();
            } else if (id >= entity.sequence.get()) {
                if ((entity.idProp.flags & PropertyFlags.ID_SELF_ASSIGNABLE) == 0) {
                    throw new IllegalArgumentException("ID is higher or equal to internal ID sequence: " + id
                            + " (vs. " + entity.sequence.get() + "). Use ID 0 (zero) to insert new entities.");
                }
                entity.sequence.accumulateAndGet(id + 1, Math::max);
            }
            pending.put(entity.idProp.id, id);
            // The row is made unmodifiable before logging, since the same map is shared by the
            // transaction copy and later by committed data.
            tx.change(entity.id, id, Collections.unmodifiableMap(pending));
            pending = null;
            return id;
        }
    }

    /**
     * Turns a stored value back into the Java type for the property type; for example Bool 0L
     * becomes false, and Date and relation values stay Long. Unlisted types such as strings and
     * byte arrays are returned as they are.
     */
    static Object dbValue(int type, Object v) {
        if (v == null) return null;
        switch (type) {
            case PropertyType.Bool: return ((Number) v).longValue() != 0;
            case PropertyType.Byte: return ((Number) v).byteValue();
            case PropertyType.Short: return ((Number) v).shortValue();
            case PropertyType.Char: return (char) ((Number) v).intValue();
            case PropertyType.Int: return ((Number) v).intValue();
            case PropertyType.Float: return ((Number) v).floatValue();
            case PropertyType.Double: return ((Number) v).doubleValue();
            case PropertyType.Long:
            case PropertyType.Date:
            case PropertyType.Relation:
            case PropertyType.DateNano: return ((Number) v).longValue();
            default: return v;
        }
    }

    /**
     * Two strings compare as text and two Longs exactly; any other pair is compared as doubles, so
     * 2L and 2.0 compare equal.
     */
    static int compare(Object a, Object b, boolean caseSensitive) {
        if (a instanceof String && b instanceof String) {
            return caseSensitive ? ((String) a).compareTo((String) b) : ((String) a).compareToIgnoreCase((String) b);
        }
        if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
        return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }

    /** A query builder: its conditions (all must hold) and its orders (property id, flags). */
    static final class Qb {
        final Entity entity;
        /**
         * Each condition is registered as its own handle, the value the nativeEqual methods return
         * to QueryBuilder.
         */
        final List<Predicate<Map<Integer, Object>>> conditions = new ArrayList<>();
        /**
         * Each entry is {property id, OrderFlags} in the order nativeOrder was called; earlier
         * entries take priority.
         */
        final List<int[]> orders = new ArrayList<>();

        Qb(Entity entity) {
            this.entity = entity;
        }

        long add(Predicate<Map<Integer, Object>> condition) {
            conditions.add(condition);
            return handle(condition);
        }
    }

    static final class Q {
        final List<Predicate<Map<Integer, Object>>> conditions;
        final Comparator<Map<Integer, Object>> order;

        Q(Qb qb) {
            conditions = new ArrayList<>(qb.conditions);
            // Starts from a comparator that finds every pair equal, so with no orders the rows
            // keep their id order; each order only breaks ties left by the previous ones.
            Comparator<Map<Integer, Object>> cmp = (a, b) -> 0;
            for (int[] o : qb.orders) {
                int pid = o[0];
                int flags = o[1];
                cmp = cmp.thenComparing((a, b) -> {
                    Object x = a.get(pid);
                    Object y = b.get(pid);
                    if (x == null || y == null) {
                        // A missing value sorts before a present one unless NULLS_LAST is set.
                        // DESCENDING does not change this case, so with DESCENDING alone nulls
                        // still come first.
                        int r = x == y ? 0 : x == null ? -1 : 1;
                        return (flags & OrderFlags.NULLS_LAST) != 0 ? -r : r;
                    }
                    int r = compare(x, y, (flags & OrderFlags.CASE_SENSITIVE) != 0);
                    return (flags & OrderFlags.DESCENDING) != 0 ? -r : r;
                });
            }
            order = cmp;
        }

        List<Map.Entry<Long, Map<Integer, Object>>> run(Cur c) {
            List<Map.Entry<Long, Map<Integer, Object>>> hits = new ArrayList<>();
            // Rows are visited in ascending id order and the sort is stable, so rows that compare
            // equal stay ordered by id.
            for (Map.Entry<Long, Map<Integer, Object>> e : c.rows().entrySet()) {
                // All conditions must hold; a query with no conditions matches every row.
                if (conditions.stream().allMatch(p -> p.test(e.getValue()))) hits.add(e);
            }
            hits.sort((a, b) -> order.compare(a.getValue(), b.getValue()));
            return hits;
        }
    }

    @Implements(value = NativeLibraryLoader.class, isInAndroidSdk = false)
    public static class ShadowNativeLibraryLoader {
        /**
         * Empty bodies stop the native library loader from running, so no native library is loaded
         * and every native call goes to the shadows below.
         */
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected static void ensureLoaded() {
        }
    }

    @Implements(value = BoxStore.class, isInAndroidSdk = false)
    public static class ShadowBoxStore {
        @Implementation
        protected static long nativeCreateWithFlatOptions(byte[] options, byte[] model) {
            // The options bytes are not used; only the model shapes the in-memory store.
            return handle(new Store(model));
        }

        @Implementation
        protected static void nativeDelete(long store) {
            HANDLES.remove(store);
        }

        @Implementation
        protected static boolean nativeIsReadOnly(long store) {
            // Stores are always writable here.
            return false;
        }

        @Implementation
        protected static long nativeBeginTx(long store) {
            // Both kinds of transaction capture the store's committed data at the moment they
            // begin.
            return handle(new Tx(of(store), true));
        }

        @Implementation
        protected static long nativeBeginReadTx(long store) {
            return handle(new Tx(of(store), false));
        }

        @Implementation
        protected static int nativeRegisterEntityClass(long store, String entityName, Class<?> entityClass) {
            Entity e = ((Store) of(store)).byName.get(entityName);
            if (e == null) throw new IllegalArgumentException("Entity not in model: " + entityName);
            // Binds the Java class to the model entity so cursors can build instances;
            // registration must precede any cursor that builds this entity.
            e.cls = entityClass;
            return e.id;
        }

        @Implementation
        @SuppressWarnings("unchecked")
        protected static void nativeRegisterCustomType(long store, int entityId, int propertyId, String propertyName,
                Class<? extends PropertyConverter> converterClass, Class<?> customType) {
            Entity e = ((Store) of(store)).byId.get(entityId);
            // With property id 0 the property is looked up by name instead.
            Prop p = propertyId != 0 ? e.props.get(propertyId) : e.prop(propertyName);
            if (p == null) throw new IllegalArgumentException("Property not in model: " + propertyName);
            try {
                Constructor<? extends PropertyConverter> c = converterClass.getDeclaredConstructor();
                c.setAccessible(true);
                // The converter needs a no-arg constructor; build then uses it to turn the stored
                // value into the custom type.
                p.converter = c.newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Could not create converter " + converterClass, ex);
            }
        }
    }

    @Implements(value = Transaction.class, isInAndroidSdk = false)
    public static class ShadowTransaction {
        @Implementation
        protected void nativeDestroy(long tx) {
            HANDLES.remove(tx);
        }

        @Implementation
        protected int[] nativeCommit(long tx) {
            Tx t = of(tx);
            // Only a write transaction has a log; a read transaction is rejected here.
            if (!t.write) throw new IllegalStateException("Read transactions may not be committed");
            return t.commit();
        }

        @Implementation
        protected void nativeAbort(long tx) {
            Tx t = of(tx);
            // Discards logged changes and copies; committed data stays as it was.
            t.log.clear();
            t.copies.clear();
            t.active = false;
        }

        @Implementation
        protected void nativeReset(long tx) {
            // Reset behaves exactly like renew.
            nativeRenew(tx);
        }

        @Implementation
        protected void nativeRecycle(long tx) {
            Tx t = of(tx);
            // A recycled transaction keeps its handle and can be reactivated by nativeRenew.
            t.recycled = true;
            t.active = false;
        }

        @Implementation
        protected void nativeRenew(long tx) {
            Tx t = of(tx);
            // Renew moves the snapshot to the latest committed data and drops any uncommitted
            // changes.
            t.snapshot = t.store.data;
            t.copies.clear();
            t.log.clear();
            t.recycled = false;
            t.active = true;
        }

        @Implementation
        protected long nativeCreateCursor(long tx, String entityName, Class<?> entityClass) {
            Tx t = of(tx);
            Entity e = t.store.byName.get(entityName);
            if (e == null) throw new IllegalArgumentException("Entity not in model: " + entityName);
            // The entity class argument is not used; the class registered with
            // nativeRegisterEntityClass is used when building objects.
            return handle(new Cur(t, e));
        }

        @Implementation
        protected boolean nativeIsActive(long tx) {
            return ((Tx) of(tx)).active;
        }

        @Implementation
        protected boolean nativeIsOwnerThread(long tx) {
            return ((Tx) of(tx)).owner == Thread.currentThread();
        }

        @Implementation
        protected boolean nativeIsRecycled(long tx) {
            return ((Tx) of(tx)).recycled;
        }

        @Implementation
        protected boolean nativeIsReadOnly(long tx) {
            return !((Tx) of(tx)).write;
        }
    }

    @Implements(value = Cursor.class, isInAndroidSdk = false)
    public static class ShadowCursor {
        @Implementation
        protected void nativeDestroy(long cursor) {
            HANDLES.remove(cursor);
        }

        @Implementation
        protected void nativeSetBoxStoreForEntities(long cursor, Object boxStore) {
            ((Cur) of(cursor)).boxStore = boxStore;
        }

        @Implementation
        protected int nativePropertyId(long cursor, String propertyValue) {
            Prop p = ((Cur) of(cursor)).entity.prop(propertyValue);
            // Returns 0 for a name not in the model.
            return p == null ? 0 : p.id;
        }

        @Implementation
        protected long nativeGetCursorFor(long cursor, int entityId) {
            Cur c = of(cursor);
            // Creates a cursor for another entity within the same transaction, so rows read
            // through it see the same snapshot and uncommitted changes.
            return handle(new Cur(c.tx, c.tx.store.byId.get(entityId)));
        }

        @Implementation
        protected static Object nativeGetEntity(long cursor, long key) {
            return ((Cur) of(cursor)).load(key);
        }

        @Implementation
        protected static Object nativeFirstEntity(long cursor) {
            Cur c = of(cursor);
            // On an empty table this loads null, which clears the position and returns null.
            return c.load(c.rows().isEmpty() ? null : c.rows().firstKey());
        }

        @Implementation
        protected static Object nativeNextEntity(long cursor) {
            Cur c = of(cursor);
            // Continues from the last position with the next higher id; with no position it
            // returns null.
            return c.load(c.position == null ? null : c.rows().higherKey(c.position));
        }

        @Implementation
        protected static boolean nativeSeek(long cursor, long key) {
            Cur c = of(cursor);
            // The position moves to the key even when no row has it, so a following next-entity
            // call starts after that key.
            c.position = key;
            return c.rows().containsKey(key);
        }

        @Implementation
        protected List<Object> nativeGetAllEntities(long cursor) {
            Cur c = of(cursor);
            List<Object> all = new ArrayList<>();
            for (Map<Integer, Object> row : c.rows().values()) all.add(c.build(row));
            return all;
        }

        @Implementation
        protected long nativeCount(long cursor, long maxCountOrZero) {
            long n = ((Cur) of(cursor)).rows().size();
            // A positive maximum caps the count; 0 or less means no cap (10 rows with a maximum of
            // 3 gives 3).
            return maxCountOrZero > 0 ? Math.min(n, maxCountOrZero) : n;
        }

        @Implementation
        protected static boolean nativeDeleteEntity(long cursor, long key) {
            Cur c = of(cursor);
            if (!c.tx.write) throw new IllegalStateException("Cannot remove in a read transaction");
            // Returns false for an id absent from this transaction's view, including one already
            // deleted in it.
            if (!c.rows().containsKey(key)) return false;
            c.tx.change(c.entity.id, key, null);
            return true;
        }

        @Implementation
        protected void nativeDeleteAll(long cursor) {
            Cur c = of(cursor);
            // Keys are copied first because each delete removes from the very table being
            // iterated.
            for (Long id : new ArrayList<>(c.rows().keySet())) nativeDeleteEntity(cursor, id);
        }

        @Implementation
        protected long nativeRenew(long cursor) {
            ((Cur) of(cursor)).position = null;
            // Renew only clears the position; the cursor keeps its transaction, and the same
            // handle is returned.
            return cursor;
        }

        @Implementation
        protected static long collect313311(long cursor, long keyIfComplete, int flags,
                int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
                int idBA1, byte[] valueBA1, int idLong1, long valueLong1, int idLong2, long valueLong2,
                int idLong3, long valueLong3, int idInt1, int valueInt1, int idInt2, int valueInt2,
                int idInt3, int valueInt3, int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
            // The fixed-arity collect calls become (id, value) pairs; boxed primitives arrive as
            // Integer, Long, Float or Double, which collect normalizes.
            return ((Cur) of(cursor)).collect(keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2,
                    idStr3, valueStr3, idBA1, valueBA1, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                    idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3, idFloat1, valueFloat1,
                    idDouble1, valueDouble1);
        }

        @Implementation
        protected static long collect400000(long cursor, long keyIfComplete, int flags, int idStr1, String valueStr1,
                int idStr2, String valueStr2, int idStr3, String valueStr3, int idStr4, String valueStr4) {
            return ((Cur) of(cursor)).collect(keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2,
                    idStr3, valueStr3, idStr4, valueStr4);
        }

        @Implementation
        protected static long collect004000(long cursor, long keyIfComplete, int flags, int idLong1, long valueLong1,
                int idLong2, long valueLong2, int idLong3, long valueLong3, int idLong4, long valueLong4) {
            return ((Cur) of(cursor)).collect(keyIfComplete, flags, idLong1, valueLong1, idLong2, valueLong2,
                    idLong3, valueLong3, idLong4, valueLong4);
        }
    }

    @Implements(value = QueryBuilder.class, isInAndroidSdk = false)
    public static class ShadowQueryBuilder {
        @Implementation
        protected long nativeCreate(long storeHandle, String entityName) {
            Entity e = ((Store) of(storeHandle)).byName.get(entityName);
            if (e == null) throw new IllegalArgumentException("Entity not in model: " + entityName);
            // Conditions and orders gather on the Qb; nativeBuild freezes them into a Q.
            return handle(new Qb(e));
        }

        @Implementation
        protected void nativeDestroy(long handle) {
            HANDLES.remove(handle);
        }

        @Implementation
        protected long nativeBuild(long handle) {
            // Q copies the conditions and bakes the orders into a comparator, so later changes to
            // the builder do not affect queries already built.
            return InMemoryObjectBox.handle(new Q(of(handle)));
        }

        @Implementation
        protected void nativeOrder(long handle, int propertyId, int flags) {
            ((Qb) of(handle)).orders.add(new int[]{propertyId, flags});
        }

        @Implementation
        protected long nativeEqual(long handle, int propertyId, long value) {
            // Only a stored number can match; a missing property or a string never equals a long
            // value.
            return ((Qb) of(handle)).add(r -> r.get(propertyId) instanceof Number
                    && ((Number) r.get(propertyId)).longValue() == value);
        }

        @Implementation
        protected long nativeNotEqual(long handle, int propertyId, long value) {
            // A row without the property does not match either, so not-equal covers only rows that
            // hold a number.
            return ((Qb) of(handle)).add(r -> r.get(propertyId) instanceof Number
                    && ((Number) r.get(propertyId)).longValue() != value);
        }

        @Implementation
        protected long nativeEqual(long handle, int propertyId, String value, boolean caseSensitive) {
            // A row without the property, or with a non-string value, never matches.
            return ((Qb) of(handle)).add(r -> r.get(propertyId) instanceof String
                    && compare(r.get(propertyId), value, caseSensitive) == 0);
        }

        @Implementation
        protected long nativeNotEqual(long handle, int propertyId, String value, boolean caseSensitive) {
            // As with the numeric form, rows missing the property are left out.
            return ((Qb) of(handle)).add(r -> r.get(propertyId) instanceof String
                    && compare(r.get(propertyId), value, caseSensitive) != 0);
        }
    }

    @Implements(value = Query.class, isInAndroidSdk = false)
    public static class ShadowQuery {
        @Implementation
        protected void nativeDestroy(long handle) {
            HANDLES.remove(handle);
        }

        @Implementation
        protected Object nativeFindFirst(long handle, long cursorHandle) {
            Cur c = of(cursorHandle);
            List<Map.Entry<Long, Map<Integer, Object>>> hits = ((Q) of(handle)).run(c);
            // The first hit after filtering and ordering, or null when nothing matches.
            return hits.isEmpty() ? null : c.build(hits.get(0).getValue());
        }

        @Implementation
        protected List<Object> nativeFind(long handle, long cursorHandle, long offset, long limit) {
            Cur c = of(cursorHandle);
            List<Object> result = new ArrayList<>();
            List<Map.Entry<Long, Map<Integer, Object>>> hits = ((Q) of(handle)).run(c);
            // The offset skips hits first, and a limit of 0 or less means no limit; offset 1 with
            // limit 2 over five hits returns the second and third.
            for (int i = (int) offset; i < hits.size() && (limit <= 0 || result.size() < limit); i++) {
                result.add(c.build(hits.get(i).getValue()));
            }
            return result;
        }

        @Implementation
        protected long nativeCount(long handle, long cursorHandle) {
            return ((Q) of(handle)).run(of(cursorHandle)).size();
        }

        @Implementation
        protected long nativeRemove(long handle, long cursorHandle) {
            Cur c = of(cursorHandle);
            List<Map.Entry<Long, Map<Integer, Object>>> hits = ((Q) of(handle)).run(c);
            // Deletes go through the transaction log, so they take effect only on commit and throw
            // in a read transaction.
            for (Map.Entry<Long, Map<Integer, Object>> hit : hits) c.tx.change(c.entity.id, hit.getKey(), null);
            return hits.size();
        }
    }
}
