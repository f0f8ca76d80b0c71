// Stand-in for Google Play Billing's internal log-entry factory (R8-renamed).
package core;

import billing.BillingOutcome;

public final class BillingLogs {
    public static String createLog(int reason, int operation, BillingOutcome result) {
        return "reason=" + reason + " op=" + operation + " code=" + result.responseCode + " " + result.debugMessage;
    }
}
