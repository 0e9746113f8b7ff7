/*
 * Single-method callback that receives a RequestResult through onData.
 */
package quadalia.myo2.app_requests._base;

public interface RDMGetterListener {
    void onData(RequestResult requestResult);
}
