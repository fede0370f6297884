/*
 * Wraps a single Realm instance behind add, delete and query helpers. Every add, delete and query
 * method calls initRealm first (the delete methods after their argument checks), which opens Realm
 * only while realmConfig is null; onDestroy closes the Realm and nulls the config, so the next
 * call reopens it. Inserts pass through addData, which stores a callback and a tag in fields and
 * then runs this object as a Realm.Transaction, whose execute hands the transaction's Realm to
 * that callback. Filter values are matched by their runtime type (String, Integer, Long or
 * Boolean, depending on the method), and other types are either skipped or give null. Query
 * results are live RealmResults tied to this Realm.
 */
package com.telvadex.studentwork.utils;

import android.text.TextUtils;

import com.telvadex.studentwork.interfaces.DataBaseRealmInterface;
import com.telvadex.studentwork.interfaces.RealmDeleteInterface;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

/**
 * Implements Realm.Transaction so that addData can pass this object itself to executeTransaction;
 * tag and dataBaseRealmInterface are the per-call state that execute reads.
 */
public class DataBaseUtil implements Realm.Transaction {

    /**
     * Opened by initRealm and closed by onDestroy; any results returned by this class can only be
     * read while it stays open.
     */
    public Realm realm;
    private RealmConfiguration realmConfig;
    private String tag;
    private DataBaseRealmInterface dataBaseRealmInterface;

    private static DataBaseUtil dataBaseUtil;

    /**
     * The constructor is public, so callers can create separate instances, and each one opens its
     * own Realm.
     */
    public DataBaseUtil() {
        initRealm();
    }

    /**
     * Creates the shared instance the first time it is requested; the constructor opens Realm
     * right away through initRealm.
     */
    public static DataBaseUtil getInstanc() {
        if (dataBaseUtil == null) {
            dataBaseUtil = new DataBaseUtil();
        }
        return dataBaseUtil;
    }

    /**
     * 增加数据
     *
     * @param dataBaseRealmInterface
     * @param tag
     */
    public void addData(DataBaseRealmInterface dataBaseRealmInterface, String tag) {
        // The callback and tag have to be stored before executeTransaction, because execute reads
        // them from the fields. Realm runs execute synchronously, commits when it returns normally
        // and cancels the transaction if the callback throws.
        initRealm();
        this.dataBaseRealmInterface = dataBaseRealmInterface;
        this.tag = tag;
        realm.executeTransaction(this);
    }

    /**
     * 删除数据
     *
     * @param tClass
     * @param key
     * @param t
     * @param <T>
     */
    public <T extends RealmObject> void deleteData(Class<T> tClass, String key, Object t) {
        // A null class, key or value returns before Realm is opened or touched.
        if (tClass == null || key == null || t == null) {
            return;
        }
        initRealm();
        // A value that is neither a String nor an Integer matches neither branch, so an empty
        // transaction is begun and committed and nothing is deleted.
        realm.beginTransaction();
        if (t instanceof String) {
            String value = (String) t;
            RealmResults<T> matches = realm
                    .where(tClass)
                    .equalTo(key, value)
                    .findAll();
            // deleteAllFromRealm returns true only when at least one object was removed, so the
            // log line ends in true or false.
            LogUtils.i("deleteData", key + "--" + matches.deleteAllFromRealm());
        } else if (t instanceof Integer) {
            Integer value = (Integer) t;
            RealmResults<T> matches = realm
                    .where(tClass)
                    .equalTo(key, value)
                    .findAll();
            LogUtils.i("deleteData", key + "--" + matches.deleteAllFromRealm());
        }
        realm.commitTransaction();
    }

    /**
     * 删除数据
     *
     * @param tClass
     * @param key
     * @param t
     * @param <T>
     */
    public <T extends RealmObject> void deleteDataItem(Class<T> tClass, String key, String t, RealmDeleteInterface deleteListener) {
        // An empty key or value is rejected the same way as null, and in that case the listener is
        // not called.
        if (tClass == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(t)) {
            return;
        }
        initRealm();
        realm.beginTransaction();
        realm.where(tClass).equalTo(key, t).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        // The listener runs only after the commit, so the deletion is already visible when it is
        // notified.
        if (deleteListener != null) {
            deleteListener.deleteFinish();
        }
    }


    /**
     * 删除所有数据
     *
     * @param tClass
     * @param <T>
     */
    public <T extends RealmObject> void deleteAllData(Class<T> tClass, RealmDeleteInterface realmDelete) {
        initRealm();
        // With no filter, every stored object of tClass is removed in a single transaction.
        RealmResults<T> results = realm.where(tClass).findAll();
        realm.beginTransaction();
        results.deleteAllFromRealm();
        realm.commitTransaction();
        if (realmDelete != null) {
            realmDelete.deleteFinish();
        }
    }

    /**
     * 查询所有数据
     *
     * @param tClass
     * @param <T>
     * @return
     */
    public <T extends RealmObject> List<T> getQueryData(Class<T> tClass) {
        initRealm();
        // The RealmResults is returned as a List without copying. It stays live and reflects later
        // writes, and it can no longer be read once onDestroy closes the Realm.
        RealmResults results = realm.where(tClass).findAll();
        return results;
    }

    /**
     * 查询所有数据
     *
     * @param tClass
     * @param <T>
     * @param sortStr
     * @return
     */
    public <T extends RealmObject> List<T> getQueryData(Class<T> tClass, String sortStr) {
        initRealm();
        RealmResults<T> results = realm.where(tClass).findAll();
        // sort returns a new sorted RealmResults rather than sorting in place, which is why the
        // result is reassigned; sortStr must name a field of tClass.
        results = results.sort(sortStr);
        return results;
    }

    /**
     * 按条件查询数据
     *
     * @param tClass
     * @param key
     * @param t
     * @param <T>
     * @return
     */
    public <T extends RealmObject> List<T> getQuerySomeData(Class<T> tClass, String key, Object t) {
        initRealm();
        // Long values are accepted here, unlike in the delete and first-item methods; any other
        // type leaves results null, so callers have to handle a null list.
        RealmResults results = null;
        if (t instanceof String) {
            String value = (String) t;
            results = realm.where(tClass).equalTo(key, value).findAll();
        } else if (t instanceof Long) {
            Long value = (Long) t;
            results = realm.where(tClass).equalTo(key, value).findAll();
        } else if (t instanceof Integer) {
            Integer value = (Integer) t;
            results = realm.where(tClass).equalTo(key, value).findAll();
        } else if (t instanceof Boolean) {
            Boolean value = (Boolean) t;
            results = realm.where(tClass).equalTo(key, value).findAll();
        }
        return results;
    }

    /**
     * 按条件查询数据
     *
     * @param tClass
     * @param key
     * @param t
     * @param <T>
     * @return
     */
    public <T extends RealmObject> RealmResults<T> getQuerySomeData2(Class<T> tClass, String key, Object t) {
        initRealm();
        // Uses the same type dispatch as getQuerySomeData but is typed as RealmResults, so
        // Realm-specific methods such as sort stay available to the caller.
        RealmResults results = null;
        if (t instanceof String) {
            String value = (String) t;
            results = realm.where(tClass).equalTo(key, value).findAll();
        } else if (t instanceof Long) {
            Long value = (Long) t;
            results = realm.where(tClass).equalTo(key, value).findAll();
        } else if (t instanceof Integer) {
            Integer value = (Integer) t;
            results = realm.where(tClass).equalTo(key, value).findAll();
        } else if (t instanceof Boolean) {
            Boolean value = (Boolean) t;
            results = realm.where(tClass).equalTo(key, value).findAll();
        }
        return results;
    }

    /**
     * 按条件查询数据并排序
     *
     * @param tClass
     * @param key
     * @param t
     * @param sortStr
     * @param <T>
     * @return
     */
    public <T extends RealmObject> List<T> getQuerySomeData(Class<T> tClass, String key, Object t, String sortStr) {
        initRealm();
        // Only String and Long values are handled here; an Integer or Boolean value returns null.
        String value = null;
        Long time = null;
        RealmResults<T> results = null;
        if (t instanceof String) {
            value = (String) t;
            results = realm.where(tClass).equalTo(key, value).findAll();
            results = results.sort(sortStr);
        } else if (t instanceof Long) {
            time = (Long) t;
            results = realm.where(tClass).equalTo(key, time).findAll();
            results = results.sort(sortStr);
        }
        return results;
    }

    /**
     * 按任一条件查询数据
     *
     * @param tClass
     * @param key
     * @param t
     * @param <T>
     * @return
     */
    public <T extends RealmObject> List<T> getQuerySomeAllOrData(Class<T> tClass, String[] key, Object[] t) {
        initRealm();
        RealmResults results = null;
        RealmQuery query = realm.where(tClass);
        // conditions counts the pairs that actually became filters, so or() goes only between two
        // filters. For example, keys {a,b,c} with values {"x", 2.5, true} skip the Double and give
        // a == "x" OR c == true. t must be at least as long as key. If no value has a handled
        // type, no filter is added and findAll returns every object.
        int conditions = 0;
        for (int i = 0; i < key.length; i++) {
            if (t[i] instanceof String) {
                String value = (String) t[i];
                query = (conditions++ > 0 ? query.or() : query).equalTo(key[i], value);
            } else if (t[i] instanceof Integer) {
                Integer value = (Integer) t[i];
                query = (conditions++ > 0 ? query.or() : query).equalTo(key[i], value);
            } else if (t[i] instanceof Boolean) {
                Boolean value = (Boolean) t[i];
                query = (conditions++ > 0 ? query.or() : query).equalTo(key[i], value);
            }
        }
        results = query.findAll();
        return results;
    }

    /**
     * 按任一条件查询数据
     *
     * @param tClass
     * @param key
     * @param t
     * @param <T>
     * @return
     */
    public <T extends RealmObject> RealmResults<T> getQuerySomeAllOrData2(Class<T> tClass, String[] key, Object[] t) {
        initRealm();
        RealmResults results = null;
        // Builds the same OR query as getQuerySomeAllOrData but returns it typed as RealmResults.
        RealmQuery query = realm.where(tClass);
        int conditions = 0;
        for (int i = 0; i < key.length; i++) {
            if (t[i] instanceof String) {
                String value = (String) t[i];
                query = (conditions++ > 0 ? query.or() : query).equalTo(key[i], value);
            } else if (t[i] instanceof Integer) {
                Integer value = (Integer) t[i];
                query = (conditions++ > 0 ? query.or() : query).equalTo(key[i], value);
            } else if (t[i] instanceof Boolean) {
                Boolean value = (Boolean) t[i];
                query = (conditions++ > 0 ? query.or() : query).equalTo(key[i], value);
            }
        }
        results = query.findAll();
        return results;
    }

    /**
     * 按全部条件查询数据
     *
     * @param tClass
     * @param key
     * @param t
     * @param <T>
     * @return
     */
    public <T extends RealmObject> List<T> getQuerySomeAllAndData(Class<T> tClass, String[] key, Object[] t) {
        initRealm();
        List<T> results = null;
        RealmQuery query = realm.where(tClass);
        // Realm joins consecutive equalTo calls with AND, so keys {k1,k2} with values {3, true}
        // match only objects where both hold. Long values are not handled here and are dropped
        // from the filter.
        for (int i = 0; i < key.length; i++) {
            if (t[i] instanceof String) {
                String value = (String) t[i];
                query = query.equalTo(key[i], value);
            } else if (t[i] instanceof Integer) {
                Integer value = (Integer) t[i];
                query = query.equalTo(key[i], value);
            } else if (t[i] instanceof Boolean) {
                Boolean value = (Boolean) t[i];
                query = query.equalTo(key[i], value);
            }
        }
        results = query.findAll();
        return results;
    }

    /**
     * 查询某一条数据
     *
     * @param tClass
     * @param key
     * @param t
     * @return
     */
    public <T extends RealmObject> T getQueryFirstData(Class<T> tClass, String key, Object t) {
        initRealm();
        if (t instanceof String) {
            String value = (String) t;
            // findFirst gives null when nothing matches, which is the same result an unhandled
            // value type gets.
            return realm.where(tClass).equalTo(key, value).findFirst();
        } else if (t instanceof Integer) {
            Integer value = (Integer) t;
            return realm.where(tClass).equalTo(key, value).findFirst();
        } else if (t instanceof Boolean) {
            Boolean value = (Boolean) t;
            return realm.where(tClass).equalTo(key, value).findFirst();
        }
        return null;
    }

    /**
     * A non-null realmConfig means the Realm is open. onDestroy resets it, so it is reopened.
     */
    private void initRealm() {
        if (realmConfig == null) {
            // deleteRealmIfMigrationNeeded discards the stored data instead of throwing when the
            // model schema no longer matches the file.
            realmConfig = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();
            realm = Realm.getInstance(realmConfig);// 获取数据库实例
        }
    }

    @Override
    public void execute(Realm realm) {
        // If no callback was set by addData, or onDestroy cleared it, the transaction commits
        // without writing anything.
        if (dataBaseRealmInterface != null) {
            // 添加数据到realm中
            dataBaseRealmInterface.getRealm(realm, tag);
        }
    }

    public void onDestroy() {
        if (dataBaseRealmInterface != null) {
            dataBaseRealmInterface = null;
        }
        tag = null;
        // After the close, results handed out earlier can no longer be read; nulling realmConfig
        // makes the next data call reopen Realm through initRealm.
        if (realm != null) {
            realm.close();
            realmConfig = null;
        }
    }
}
