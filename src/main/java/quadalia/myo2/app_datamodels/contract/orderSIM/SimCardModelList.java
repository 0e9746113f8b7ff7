/*
 * List model of SimCardModel entries, typed for Gson through a TypeToken.
 */
package quadalia.myo2.app_datamodels.contract.orderSIM;

import com.google.gson.reflect.TypeToken;

import model.ListModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SimCardModelList extends ListModel {

    @Override
    public ArrayList<SimCardModel> getList() {
        // Returns a new ArrayList copy, so changes by the caller leave the stored list as it was.
        return new ArrayList<>((List<SimCardModel>) super.getList());
    }

    @Override
    public Type getListType() {
        // Getting model type for List<> object
        Type listType = new TypeToken<List<SimCardModel>>() {
        }.getType();
        return listType;
    }
}
