package host;

// The host activity's state: liveData carries each new Configuration.
public final class HostState {
    public final androidx.lifecycle.D_2 liveData = new androidx.lifecycle.D_2();
}
