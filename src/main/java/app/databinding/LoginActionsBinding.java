/*
 * Binds a token-expired screen, with two alternative containers and four buttons, to a
 * TokenExpiredViewModel. setViewModel sets bit 1 and invalidateAll sets bit 2. Once either bit is
 * set, executeBindings reads the two commands and the expired flag, shows one container and hides
 * the other, and binds all four buttons in one step. Nothing in the model is observed, so a change
 * of isLinkExpired reaches the screen only through a new setViewModel or invalidateAll call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.login.TokenExpiredViewModel;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public class LoginActionsBinding extends GenericViewModelBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final ExtLinearLayout root;
    public final LinearLayout loginContainer;
    public final ExtButton gotoLoginButton;
    public final ExtButton okButton;
    public final LinearLayout errorContainer;
    public final ExtButton newLinkButton;
    public final ExtButton secondaryButton;
    public long dirtyFlags;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    public LoginActionsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped, with the root at index 0; the constructor reads them in index
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    public LoginActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.root = (ExtLinearLayout)bindings[0];
        this.root.setTag((Object)null);
        this.loginContainer = (LinearLayout)bindings[1];
        this.loginContainer.setTag((Object)null);
        this.gotoLoginButton = (ExtButton)bindings[2];
        this.gotoLoginButton.setTag((Object)null);
        this.okButton = (ExtButton)bindings[3];
        this.okButton.setTag((Object)null);
        this.errorContainer = (LinearLayout)bindings[4];
        this.errorContainer.setTag((Object)null);
        this.newLinkButton = (ExtButton)bindings[5];
        this.newLinkButton.setTag((Object)null);
        this.secondaryButton = (ExtButton)bindings[6];
        this.secondaryButton.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 replaces any pending bit 1, but the single mask 3 in executeBindings covers
            // both, so no update is skipped.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 42 is accepted; other ids return false.
        if(42 == variableId) {
            this.setViewModel((TokenExpiredViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(TokenExpiredViewModel ViewModel) {
        this.genericViewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Both visibilities start at 0, but they are always overwritten when mask 3 matches, which
        // is the only case in which they are applied.
        int loginVisibility = 0;
        int errorVisibility = 0;
        ObservableTrigger newLinkCommand = null;
        TokenExpiredViewModel viewModel = this.genericViewModel;
        ObservableTrigger linkCommand = null;
        boolean isLinkExpired = false;
        // With a null model the commands stay null and isLinkExpired stays false, which shows the
        // error container and hides the login container.
        if((dirtyFlags & 3L) != 0L) {
            if(viewModel != null) {
                newLinkCommand = viewModel.getNewLinkCommand();
                linkCommand = viewModel.getBackCommand();
                isLinkExpired = viewModel.isLinkExpired();
            }

            if((dirtyFlags & 3L) != 0L) {
                if(isLinkExpired) {
                    dirtyFlags |= 8L | 32L;
                } else {
                    dirtyFlags |= 4L | 16L;
                }
            }

            // For example, isLinkExpired true gives loginVisibility 0 (visible) and
            // errorVisibility 8 (gone), and false gives the reverse, so exactly one container is
            // shown.
            if(isLinkExpired) {
                loginVisibility = 0;
            } else {
                loginVisibility = 8;
            }

            if(isLinkExpired) {
                errorVisibility = 8;
            } else {
                errorVisibility = 0;
            }
        }

        if((dirtyFlags & 3L) != 0L) {
            this.loginContainer.setVisibility(loginVisibility);
            // Three buttons share the back command and differ only in the string passed as the
            // third argument; the new-link button alone uses the new-link command.
            CommandBinder.bindLinkCommand(this.gotoLoginButton, linkCommand, "_goto_login", (String)null, (String)null);
            CommandBinder.bindLinkCommand(this.okButton, linkCommand, "_ok", (String)null, (String)null);
            this.errorContainer.setVisibility(errorVisibility);
            CommandBinder.bindLinkCommand(this.newLinkButton, newLinkCommand, (String)null, (String)null, (String)null);
            CommandBinder.bindLinkCommand(this.secondaryButton, linkCommand, "_goto_login", (String)null, (String)null);
        }

    }
}
