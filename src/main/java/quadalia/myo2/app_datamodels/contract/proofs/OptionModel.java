/*
 * Plain serializable holder for one option: a single element, a list of elements, a bank-settings
 * flag and an option type. Each is read and written through a matching getter and setter, with no
 * checks.
 */
package quadalia.myo2.app_datamodels.contract.proofs;

import java.io.Serializable;
import java.util.List;

public class OptionModel implements Serializable
{
  private ElementModel element;
  private List<ElementModel> elements;
  /**
   * Boxed Boolean, so it can be null as well as true or false, and callers that unbox it must
   * handle the unset case.
   */
  private Boolean changeBankSettings;
  private OptionType optionType;

  public Boolean getChangeBankSettings()
  {
    return changeBankSettings;
  }

  public ElementModel getElement()
  {
    return element;
  }

  public List<ElementModel> getElements()
  {
    return elements;
  }

  public OptionType getOptionType()
  {
    return optionType;
  }

  public void setChangeBankSettings(Boolean changeBankSettings)
  {
    this.changeBankSettings = changeBankSettings;
  }

  public void setElement(ElementModel element)
  {
    this.element = element;
  }

  public void setElements(List<ElementModel> elements)
  {
    this.elements = elements;
  }

  public void setOptionType(OptionType optionType)
  {
    this.optionType = optionType;
  }
}
