// Stand-in for io.realm.RealmObject (Realm Java); not the real library. Only the base class of
// the stored entities.
package io.realm;

public abstract class RealmObject {
}
