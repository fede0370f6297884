// Stand-in for io.realm.RealmConfiguration (Realm Java); not the real library. It names the
// in-memory store that Realm.getInstance opens.
package io.realm;

public class RealmConfiguration {

    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {

        /**
         * Nothing to migrate in memory.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration("default.realm");
        }
    }
}
