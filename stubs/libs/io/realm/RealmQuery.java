// Stand-in for io.realm.RealmQuery (Realm Java); not the real library. Matches the stored objects
// by their fields: conditions are joined with AND, and or() starts another group.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final List<RealmObject> table;
    // Groups of {field, value} conditions; an object matches when every condition of one group holds.
    private final List<List<Object[]>> groups = new ArrayList<>();

    RealmQuery(Realm realm, List<RealmObject> table) {
        this.realm = realm;
        this.table = table;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        groups.get(groups.size() - 1).add(new Object[]{fieldName, value});
        return this;
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(realm, table);
        for (RealmObject object : table) {
            if (matches(object)) {
                results.add((E) object);
            }
        }
        return results;
    }

    /**
     * The first match, or null when none matches.
     */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private boolean matches(RealmObject object) {
        boolean anyCondition = false;
        for (List<Object[]> group : groups) {
            if (group.isEmpty()) {
                continue;
            }
            anyCondition = true;
            boolean all = true;
            for (Object[] condition : group) {
                all &= Objects.equals(fieldValue(object, (String) condition[0]), condition[1]);
            }
            if (all) {
                return true;
            }
        }
        return !anyCondition;
    }

    static Object fieldValue(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Invalid field name: " + fieldName, e);
        }
    }
}
