/*
 * Base for models that carry a list whose element Type subclasses supply; getList returns an empty
 * list instead of null, so isEmpty works before setList.
 */
package model;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public abstract class ListModel extends Model {

  private List<? extends Model> list;

  public List<? extends Model> getList() {
    return list != null ? list : Collections.emptyList();
  }

  public abstract Type getListType();

  public boolean isEmpty() {
    return getList().isEmpty();
  }

  public void setList(List<Model> list) {
    this.list = list;
  }
}
