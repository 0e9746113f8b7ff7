/*
 * Connection states that LisaSocketEndpoint publishes through its status LiveData.
 */
package quadalia.myo2.lisa.abstraction;

public enum EndpointStatus
{
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}
