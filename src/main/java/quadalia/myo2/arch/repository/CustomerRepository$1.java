/*
 * A TypeToken subclass whose getType yields List<String>, so a generic list type can be handed to
 * the cache. It stores the repository it was created with.
 */
package quadalia.myo2.arch.repository;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CustomerRepository$1 extends TypeToken<List<String>> {

    public final CustomerRepository repository;

    public CustomerRepository$1(final CustomerRepository repository) {
        this.repository = repository;
    }

}
