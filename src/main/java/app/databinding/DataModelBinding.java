/*
 * Abstract binding base holding a HotlineSelectNumberViewModel in the public field dataModel, null
 * until assigned; the constructor only forwards its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.hotline.call.HotlineSelectNumberViewModel;

public abstract class DataModelBinding extends ViewDataBinding  {

	public HotlineSelectNumberViewModel dataModel;

	public DataModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}
