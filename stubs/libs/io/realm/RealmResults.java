// Stand-in for io.realm.RealmResults (Realm Java); not the real library. The objects a query
// found, as a List, with deleting and sorting.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    private final Realm realm;
    private final List<RealmObject> table;

    RealmResults(Realm realm, List<RealmObject> table) {
        this.realm = realm;
        this.table = table;
    }

    /**
     * Removes these objects from the store (inside a transaction); true when any was removed.
     */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        boolean deleted = !isEmpty();
        for (E object : this) {
            table.remove(object);
        }
        clear();
        return deleted;
    }

    /**
     * New results ordered ascending by the named field.
     */
    @SuppressWarnings("unchecked")
    public RealmResults<E> sort(String fieldName) {
        RealmResults<E> sorted = new RealmResults<>(realm, table);
        sorted.addAll(this);
        sorted.sort((a, b) -> ((Comparable<Object>) RealmQuery.fieldValue(a, fieldName))
                .compareTo(RealmQuery.fieldValue(b, fieldName)));
        return sorted;
    }
}
