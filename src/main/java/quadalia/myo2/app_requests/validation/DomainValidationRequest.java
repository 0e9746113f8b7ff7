/*
 * Checks whether the domain of an e-mail address resolves. Execute hands the address to setUrl and
 * starts the async task. doAsyncWith splits its pUrl argument at '@', resolves the part after it
 * with a DNS lookup and records a what code. onAsyncResult maps that code to one of three abstract
 * callbacks.
 */
package quadalia.myo2.app_requests.validation;

import app.resources.StringResourceIds;

import android.content.Context;

import quadalia.myo2.app_requests._base.BaseAsyncRequest;
import quadalia.myo2.app_requests._base.RequestResult;

import java.net.InetAddress;
import java.net.UnknownHostException;

import app.support.AppInfo;

/**
 * Email Validation Requests
 */
public abstract class DomainValidationRequest extends BaseAsyncRequest {

    public DomainValidationRequest(Context pContext, boolean pWithProgress) {
        super(pContext, null, null, pContext.getString(StringResourceIds.DataProvider_Progress_TextValidate), pWithProgress);
    }

    @Override
    public RequestResult doAsyncWith(Context pContext, String pUrl, String... pPostData) {
        RequestResult ret = new RequestResult(pUrl);
        try {
            String[] tmp = pUrl.split("@");
            String addr = tmp[1];
            InetAddress.getByName(addr);
            ret.setWhat(1);
        } catch (UnknownHostException e) {
            // domain could not be resolved
            ret.setWhat(-50);
        } catch (Exception e) {
            if (!AppInfo.isOnline(getContext()))
                ret.setWhat(-111);
            else
                ret.setWhat(-1);
        }
        return ret;
    }

    public void Execute(String oPostData) {
        this.setUrl(oPostData);
        startAsyncTask(null);
    }

    @Override
    public void onAsyncResult(RequestResult pReqResult) {
        // A what code outside the listed cases triggers no callback at all.
        switch (pReqResult.getWhat()) {
            case -111:
            case -110:
            case -105:
            case -40:
            case -10:
            case -1:
                onFailure(pReqResult.getWhat());
                break;
            case -50:
                onDomainBad(pReqResult.getWhat());
                break;
            case 1:
                onDomainOK(pReqResult.getWhat());
                break;
        }
    }

    public abstract void onDomainBad(int pWhat);

    public abstract void onDomainOK(int pWhat);

    public abstract void onFailure(int pWhat);

}
