package paystub;

/**
 * Stand-in for the payment SDK (the app's orders are Alipay orders; the SDK cannot be had here).
 * It is not part of the app and charges nothing: pay() always answers "not paid". Only a test may
 * call setPaidForTest(true) to make it answer "paid".
 */
public class PayTask {
    private static boolean paid = false;

    /** For tests only: makes every later pay() answer "paid" (true) or "not paid" (false). */
    public static void setPaidForTest(boolean answerPaid) {
        paid = answerPaid;
    }

    /**
     * Hands the order over for payment and answers whether it was paid. The order is the
     * "key=\"value\"&..." text of the payment SDK.
     */
    public boolean pay(String orderInfo) {
        return paid;
    }
}
