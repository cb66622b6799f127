// Stand-in for Play Billing's internal log entry (Play Billing is not served here).
package com.google.android.gms.internal.play_billing;

public final class zzga {
    final int reason, operation, responseCode;

    public zzga(int reason, int operation, int responseCode) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return "operation " + operation + ", reason " + reason + ", response code " + responseCode;
    }
}
