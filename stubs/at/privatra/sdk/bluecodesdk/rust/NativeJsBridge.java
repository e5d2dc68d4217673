// Stand-in for the native core and the web UI behind a bridge: keeps what the SDK sets on each bridge and raises the events the web UI would send.
package at.privatra.sdk.bluecodesdk.rust;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class NativeJsBridge {

    /** Receives the events of the web UI as (code, payload). */
    public interface EventListener {
        void onEvent(int code, String payload);
    }

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, NativeJsBridge> BRIDGES = new ConcurrentHashMap<>();
    private static volatile boolean initialized;

    private final long bridge;
    private final EventListener listener;
    private final Map<String, String> received = new ConcurrentHashMap<>();
    private final Map<String, List<String>> history = new ConcurrentHashMap<>();

    public NativeJsBridge(EventListener listener) {
        if (!initialized) throw new IllegalStateException("NativeJsBridge.initialize() not called");
        this.bridge = NEXT_HANDLE.getAndIncrement();
        this.listener = listener;
        BRIDGES.put(bridge, this);
    }

    public long getBridge() {
        return bridge;
    }

    /** What the web UI last received through the call of that name, or null. */
    public String received(String call) {
        return received.get(call);
    }

    /** All the web UI received through the call of that name, in order. */
    public List<String> receivedAll(String call) {
        return history.getOrDefault(call, List.of());
    }

    /** The web UI sends an event, as a user's tap in it would. */
    public void send(int code, String payload) {
        listener.onEvent(code, payload);
    }

    public static void initialize() {
        initialized = true;
    }

    private static void deliver(long handle, String call, String value) {
        NativeJsBridge target = BRIDGES.get(handle);
        if (target == null) throw new IllegalArgumentException("No bridge " + handle);
        target.received.put(call, value);
        target.history.computeIfAbsent(call, c -> new CopyOnWriteArrayList<>()).add(value);
    }

    public static void requestOpenSettings(long handle) {
        deliver(handle, "requestOpenSettings", "true");
    }

    public static void setLegalConfig(long handle, String json) {
        deliver(handle, "setLegalConfig", json);
    }

    public static void getLegalConfigFailed(long handle) {
        deliver(handle, "setLegalConfig", "failed");
    }

    public static void setSdkHostConfig(long handle, String json) {
        deliver(handle, "setSdkHostConfig", json);
    }

    public static void setCustomLayoutProvider(long handle, String json) {
        deliver(handle, "setCustomLayoutProvider", json);
    }

    public static void setCustomLoadingProvider(long handle, String json) {
        deliver(handle, "setCustomLoadingProvider", json);
    }

    public static void setCustomTextProvider(long handle, String json) {
        deliver(handle, "setCustomTextProvider", json);
    }

    public static void setExtendedCustomTextProvider(long handle, String json) {
        deliver(handle, "setExtendedCustomTextProvider", json);
    }

    public static void setSdkUnlocked(long handle, boolean unlocked) {
        deliver(handle, "setSdkUnlocked", String.valueOf(unlocked));
    }

    public static void setWelcomeConfig(long handle, String json) {
        deliver(handle, "setWelcomeConfig", json);
    }

    public static void setDeepLink(long handle, String json) {
        deliver(handle, "setDeepLink", json);
    }

    public static void didReceiveRemotePushNotification(long handle, String json) {
        deliver(handle, "didReceiveRemotePushNotification", json);
    }

    public static void setNetworkConnectivityType(long handle, String json) {
        deliver(handle, "setNetworkConnectivityType", json);
    }

    public static void setInitialised(long handle, boolean initialised) {
        deliver(handle, "setInitialised", String.valueOf(initialised));
    }

    public static void setCustomTheme(long handle, String json) {
        deliver(handle, "setCustomTheme", json);
    }

    public static void setSettingsDeepLink(long handle, String deepLink) {
        deliver(handle, "setSettingsDeepLink", deepLink);
    }

    public static void setRenderType(long handle, String json) {
        deliver(handle, "setRenderType", json);
    }

    public static void setRendererCustomContent(long handle, String json) {
        deliver(handle, "setRendererCustomContent", json);
    }

    public static void setTutorialData(long handle, String json) {
        deliver(handle, "setTutorialData", json);
    }

    public static void setOnlineCards(long handle, String json) {
        deliver(handle, "setOnlineCards", json);
    }

    public static void setOfflineCards(long handle, String json) {
        deliver(handle, "setOfflineCards", json);
    }

    public static void setHasOnboardedCard(long handle, boolean hasOnboardedCard) {
        deliver(handle, "setHasOnboardedCard", String.valueOf(hasOnboardedCard));
    }

    public static void setSettings(long handle, String json) {
        deliver(handle, "setSettings", json);
    }

    public static void didFindVendingMachine(long handle, String json) {
        deliver(handle, "didFindVendingMachine", json);
    }

    public static void didConnectToVendingMachine(long handle, String json) {
        deliver(handle, "didConnectToVendingMachine", json);
    }

    public static void didDisconnectFromVendingMachine(long handle) {
        deliver(handle, "didDisconnectFromVendingMachine", "true");
    }

    public static void didReceiveVendingMachinePaymentRequest(long handle, String json) {
        deliver(handle, "didReceiveVendingMachinePaymentRequest", json);
    }

    /** A null error means the payment went through. */
    public static void didReceiveVendingMachinePaymentResult(long handle, String errorJson) {
        deliver(handle, "didReceiveVendingMachinePaymentResult", String.valueOf(errorJson));
    }

    public static void didReceiveVendingMachineError(long handle, String json) {
        deliver(handle, "didReceiveVendingMachineError", json);
    }

    public static void didOpenBottomSheet(long handle, String contentType) {
        deliver(handle, "didOpenBottomSheet", contentType);
    }

    public static void didCloseBottomSheet(long handle, String json) {
        deliver(handle, "didCloseBottomSheet", json);
    }

    public static void didScanCode(long handle, String code) {
        deliver(handle, "didScanCode", code);
    }
}
