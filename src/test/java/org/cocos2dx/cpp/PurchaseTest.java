/*
 * Launches the app, sends message ids and checks billing: an unpaid answer only logs each billing
 * launch, while a paid one tells the game each item.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.cocos2dx.lib.GameRecorder;
import org.junit.Test;

public class PurchaseTest extends AppHost {
    @Test
    public void unpaidPurchaseBuysNothing() {
        launch();
        send(51, 90);
        assertEquals(Arrays.asList("launchBillingFlow 1", "launchBillingFlow 40"), logs("Billing"));
        assertTrue(GameRecorder.calls.isEmpty());
    }

    @Test
    public void paidPurchaseTellsTheGameItsItem() {
        launch();
        BillingClient.answerPaidForTest(true);
        send(51, 89, 90, 109);
        // Each expected item is the id minus 50: 51 gives 1, and 109 gives 59.
        assertEquals(Arrays.asList("notifyItemBought(1)", "notifyItemBought(39)", "notifyItemBought(40)",
                "notifyItemBought(59)"), GameRecorder.calls.stream()
                .filter(call -> call.startsWith("notifyItemBought")).collect(Collectors.toList()));
    }
}
