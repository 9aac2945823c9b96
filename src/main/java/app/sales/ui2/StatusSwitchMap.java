/*
 * Static lookup table sized to StatusType.values(), filled at class load with case numbers 1 to 4
 * in slots 0, 2, 1 and 3.
 */
package app.sales.ui2;

import app.model.StatusValue;
import app.status.StatusType;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$status$StatusType;

    // Maps constants to switch indices; each lookup tolerates a missing constant.
    static {
        // Any slot that is never written, including any slot past index 3, stays 0.
        int[] is = new int[StatusType.values().length];
        try {
            StatusValue value = StatusType.DEFAULT;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StatusValue value = StatusType.DEFAULT;
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StatusValue value = StatusType.DEFAULT;
            is[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            StatusValue value = StatusType.DEFAULT;
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Published only after all four slots are set.
        $SwitchMap$app$status$StatusType = is;
    }
}
