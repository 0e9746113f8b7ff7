/*
 * Declares the element type used when a JSON array of possible tariffs is read into this list
 * model.
 */
package quadalia.myo2.app_datamodels.tariffs;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import model.ListModel;

public class PossibleTariffsList extends ListModel {

  @Override
  public Type getListType() {

    // The anonymous TypeToken subclass keeps the generic List<PossibleTariff> type available at
    // runtime for Gson.
    return new TypeToken<List<PossibleTariff>>() {
    }.getType();
  }

  @Override
  public List<PossibleTariff> getList() {
    // Unchecked: holds because the list is filled using getListType.
    return (List<PossibleTariff>) super.getList();
  }
}
