package host;

import androidx.lifecycle.MutableLiveData;

// The host activity's state: liveData carries each new Configuration.
public final class HostState {
    public final MutableLiveData liveData = new MutableLiveData();
}
