/*
 * Abstract binding base for a network speed test screen. It holds start and stop buttons, a status
 * text, a details link, download, upload and latency result views, a speedometer, and footer
 * views, all supplied once by the subclass constructor. The NetspeedUploadViewModel lives in
 * mViewModel and is set through the abstract setViewModel, which each concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.netspeed.NetspeedUploadViewModel;

import velsalix.ExtTextLink;

public abstract class NetspeedLayoutBinding extends ViewDataBinding {

    public final velsalix.ExtTextLink detailsLink;

    public final subclasses.ExtButton startButton;

    public final subclasses.ExtButton stopButton;

    public final quadalia.myo2.netspeed.NetspeedResultView downloadResult;

    public final subclasses.ExtLinearLayout footerContainer;

    public NetspeedUploadViewModel mViewModel;
    public final subclasses.ExtLinearLayout resultContainer;
    public final subclasses.ExtTextView footerText;
    public final TextView statusText;
    public final quadalia.myo2.netspeed.NetspeedResultView latencyResult;

    /**
     * Filled from the constructor parameter named speedometerView.
     */
    public final quadalia.myo2.netspeed.SpeedometerCounterView speedometer;
    public final quadalia.myo2.netspeed.NetspeedResultView uploadResult;

    /**
     * The parameter order differs from the field order, and each argument is assigned to its
     * matching field by name, so callers must pass the views in this signature's order.
     */
    public NetspeedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , subclasses.ExtButton startButton, subclasses.ExtButton stopButton
            , subclasses.ExtLinearLayout resultContainer, TextView statusText,  ExtTextLink detailsLink
            , quadalia.myo2.netspeed.NetspeedResultView downloadResult, quadalia.myo2.netspeed.NetspeedResultView uploadResult
            , quadalia.myo2.netspeed.NetspeedResultView latencyResult, quadalia.myo2.netspeed.SpeedometerCounterView speedometerView
            , subclasses.ExtLinearLayout footerContainer, subclasses.ExtTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
        this.stopButton = stopButton;
        this.resultContainer = resultContainer;
        this.statusText = statusText;
        this.detailsLink = detailsLink;
        this.downloadResult = downloadResult;
        this.uploadResult = uploadResult;
        this.latencyResult = latencyResult;
        this.speedometer = speedometerView;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
    }

    /**
     * Concrete bindings decide how the view model is stored and how a rebind is triggered.
     */
    public abstract void setViewModel(NetspeedUploadViewModel viewModel);
}
