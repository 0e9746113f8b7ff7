/*
 * Wraps one SimCard as a row in the picker list. It exposes an observable checked flag that the
 * view model toggles as the selection changes. It also holds a last-item flag that the view model
 * sets while building the list. The ICCID text is produced on demand by the formatting service and
 * rendered from HTML.
 */
package quadalia.myo2.udp.labeling;

import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.udp.common.IccidFormattingService;
import quadalia.myo2.utils.HtmlUtils;

import java.util.Objects;

public class SimCardPickerListItem {

  /**
   * Observable so that bound views update as soon as the view model checks or unchecks this row.
   * Every row starts unchecked.
   */
  private final ObservableBoolean isChecked = new ObservableBoolean(false);
  /**
   * Set once by the view model while the list is built. It is true only for the final row.
   */
  private boolean isLastItem;
  @NonNull
  private final IccidFormattingService simCardLabelService;
  @NonNull
  private final SimCard simcardBaseModel;

  SimCardPickerListItem(@NonNull IccidFormattingService simCardLabelService,
                        @NonNull SimCard simcardBaseModel) {
    this.simCardLabelService = simCardLabelService;
    this.simcardBaseModel = simcardBaseModel;
  }

  @NonNull
  public Spanned getIccid() {
    // Formats the card's ICCID with both formatting flags off, then converts the HTML result to a
    // Spanned. If the conversion returns null, requireNonNull throws a NullPointerException rather
    // than returning null.
    return Objects.requireNonNull(HtmlUtils.toSpanned(simCardLabelService.getFormattedIccIdWithLabel(simcardBaseModel.getIccid(), false, false)));
  }

  @NonNull
  public String getLabel() {
    // Returns the wrapped card's label unchanged. The value comes from SimCard, so a null label
    // would pass through despite the annotation.
    return simcardBaseModel.getLabel();
  }

  @NonNull
  public SimCard getSimcardBaseModel() {
    return simcardBaseModel;
  }

  public ObservableBoolean isChecked() {
    return isChecked;
  }

  public boolean isLastItem() {
    return isLastItem;
  }

  public void setChecked(boolean checked) {
    // Writes through the ObservableBoolean, so any bound view refreshes.
    isChecked.set(checked);
  }

  public void setLastItem(boolean lastItem) {
    isLastItem = lastItem;
  }
}
