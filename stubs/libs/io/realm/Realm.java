// Stand-in for io.realm.Realm (Realm Java); not the real library. The real one needs native code
// that does not load on the JVM, so this keeps the objects in memory, one store per configuration.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    /**
     * Runs inside a write transaction, see executeTransaction.
     */
    public interface Transaction {
        void execute(Realm realm);
    }

    // The stores by configuration name, shared by every Realm opened on that configuration.
    private static final Map<String, Map<Class<?>, List<RealmObject>>> stores = new HashMap<>();

    private final Map<Class<?>, List<RealmObject>> store;
    // A copy of the store taken by beginTransaction, put back if the transaction is cancelled.
    private Map<Class<?>, List<RealmObject>> before;
    private boolean closed;

    private Realm(Map<Class<?>, List<RealmObject>> store) {
        this.store = store;
    }

    /**
     * Nothing to set up for the in-memory store.
     */
    public static void init(Context context) {
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Map<Class<?>, List<RealmObject>> store = stores.get(configuration.name);
        if (store == null) {
            store = new HashMap<>();
            stores.put(configuration.name, store);
        }
        return new Realm(store);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, table(clazz));
    }

    /**
     * Stores the object; this stand-in keeps the object itself rather than a copy.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        table(object.getClass()).add(object);
        return object;
    }

    public void beginTransaction() {
        checkOpen();
        before = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : store.entrySet()) {
            before.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        before = null;
    }

    private void cancelTransaction() {
        checkInTransaction();
        // Put the old rows back into the same lists, so results taken before still see them.
        for (Map.Entry<Class<?>, List<RealmObject>> entry : store.entrySet()) {
            entry.getValue().clear();
            if (before.containsKey(entry.getKey())) {
                entry.getValue().addAll(before.get(entry.getKey()));
            }
        }
        before = null;
    }

    /**
     * Runs the transaction and commits it; if it throws, the changes are undone.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            cancelTransaction();
            throw e;
        }
    }

    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    void checkInTransaction() {
        if (before == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = store.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            store.put(clazz, table);
        }
        return table;
    }
}
