/*
 * Typed list holder whose items are SimCardModel entries.
 */
package quadalia.myo2.app_datamodels.contract.syleRoView;

import model.ListModel;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SimCardModelList extends ListModel {

    @Override
    public Type getListType() {
        // The anonymous TypeToken subclass keeps List<SimCardModel> at runtime, which Java's type
        // erasure would otherwise drop.
        return new TypeToken<List<SimCardModel>>() {}.getType();
    }

    @Override
    public List<SimCardModel> getList() {
        return (List<SimCardModel>) super.getList();
    }

}
