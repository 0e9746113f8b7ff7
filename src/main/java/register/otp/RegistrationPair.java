/*
 * Holds two fixed strings, first and second, plus its own MediatorLiveData exposed through
 * getLiveData. The constructor sets only the strings.
 */
package register.otp;

import androidx.lifecycle.MediatorLiveData;

public class RegistrationPair {
    public final MediatorLiveData liveData = new MediatorLiveData();
    public final String first;
    public final String second;

    public RegistrationPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public MediatorLiveData getLiveData() {
        return liveData;
    }
}
