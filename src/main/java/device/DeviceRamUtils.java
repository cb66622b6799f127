package device;

import android.app.ActivityManager;
import android.content.Context;

/** The phone's total memory, which picks the master settings preset. */
public final class DeviceRamUtils {
    private DeviceRamUtils() {
    }

    /** Total RAM in bytes as the system reports it. */
    public static long getRAMSize(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.totalMem;
    }

    public static double bytesToGB(long bytes) {
        return bytes / (1024.0 * 1024.0 * 1024.0);
    }
}
