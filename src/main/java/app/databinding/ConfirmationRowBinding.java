package app.databinding;

import android.view.View;

import quadalia.myo2.databinding.O2themeConfirmationDetailTemplateWithTitleBindingImpl;
import quadalia.myo2.utils.order.ConfirmationDetail;
import quadalia.myo2.utils.order.ConfirmationItem;

/**
 * The o2theme_confirmation_detail_template_with_title row for both kinds of row the lists that use
 * it give: a ConfirmationDetail binds as before, a ConfirmationItem (AlreadyExistsViewModel's
 * instruction steps) binds its icon, title and text the same way.
 */
public class ConfirmationRowBinding extends O2themeConfirmationDetailTemplateWithTitleBindingImpl {

    public ConfirmationRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId && variable instanceof ConfirmationItem) {
            ConfirmationItem item = (ConfirmationItem) variable;
            setDataContext(new ConfirmationDetail(item.getIconRes(), item.getTitle(), item.getText()));
            return true;
        }
        return super.setVariable(variableId, variable);
    }
}
