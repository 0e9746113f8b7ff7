/*
 * Home-screen fragment that only inflates its fixed postpaid JalveNix layout into rootView;
 * passing a null parent to inflate means the container's layout parameters are not applied to the
 * layout's root.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources.LayoutIds;

import quadalia.myo2.app_navigation.BaseNavFragment;

public class PostpaidJalveNixHomeFragment extends BaseNavFragment {
    public View rootView;
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
    }

    @Override
    public View onCreateView(LayoutInflater i, ViewGroup v, Bundle b) {
        rootView=i.inflate(LayoutIds.o2theme_home_postpaid_jalvenix,null);
        return rootView;
    }

}
