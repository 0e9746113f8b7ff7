package quadalia.myo2.app_datamodels._base;

import model.Model;

import androidx.annotation.NonNull;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * The {@link BaseDataModelList} defines a base for list based {@link Model DataModels}
 */
public abstract class BaseDataModelList<T extends List<Model>> extends Model {

    /**
     * Stays null until setList is called, and setList may store null again; getList turns either
     * case into an empty list.
     */
    private List<? extends Model> list;

    /**
     * Delivers the internal list.
     * 
     * @return list The internal {@link java.util.List List}, or an empty list if none is set.
     */
    @NonNull
    public List<? extends Model> getList() {
        // Read once into a local so the null check and the return use the same reference.
        List<? extends Model> list = this.list;
        if (list != null) {
            return list;
        }
        return Collections.emptyList();
    }

    /**
     * Delivers the type of the list.
     * 
     * @return the {@link Type} of the list.
     */
    public abstract Type getListType();

    /**
     * Checks if the list is empty.
     * 
     * @return true, if the list is empty, <br />
     *         false, if not
     */
    public boolean isEmpty() {
        return getList().isEmpty();
    }

    /**
     * Sets the {@link java.util.List List} with the specified {@link java.util.List List} as internal holder.
     * 
     * @param list
     *            {@link java.util.List List} to be set as holder.
     */
    public void setList(final List<Model> list) {
        this.list = list;
    }

}
