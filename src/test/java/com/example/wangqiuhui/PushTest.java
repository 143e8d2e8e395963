/*
 * Tests the app's push receiver under Robolectric: each test sends the push action to the app's
 * own package and runs the main looper for 300 ms so the receiver handles it. It then checks the
 * client id kept in SPFUtil and the stub server's "push_tokens" table. A client id must reach the
 * server as the signed-in user's token, and other push events must not.
 */
package com.example.wangqiuhui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.wangqiuhui.utils.SPFUtil;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;

/** The push SDK's client id: the app's receiver keeps it and hands it to the server. */
public class PushTest extends AppTest {
    /** The broadcast that the push SDK sends the app (manifest receiver PushDemoReceiver). */
    static final String PUSH_ACTION = "com.igexin.sdk.action.GETUI_APP_ID";

    private void pushClientId(String cid) {
        // setPackage makes the broadcast explicit, so it goes only to this app's receivers.
        Intent broadcast = new Intent(PUSH_ACTION).setPackage(context().getPackageName());
        // This is the action code that the first test expects to carry a client id;
        // otherPushEvents uses a different code.
        broadcast.putExtra("action", 10002);
        broadcast.putExtra("clientid", cid);
        context().sendBroadcast(broadcast);
        // idleFor runs the main looper's pending work, the receiver's onReceive included, and
        // moves the clock on 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private JsonObject token(String userId) {
        return server.find("push_tokens", "user_id", userId);
    }

    @Test
    public void aClientIdFromThePushServiceIsStoredAndReachesTheServerForTheSignedInCoach() throws Exception {
        SPFUtil.setUser_id(context(), "1");
        pushClientId("cid-0001");
        assertEquals("cid-0001", SPFUtil.getCId(context()));
        // The token reaches the server after the receiver returns, so the test polls for the row
        // rather than reading it at once.
        waitUntil(() -> token("1") != null);
        assertEquals("cid-0001", token("1").get("token").getAsString());
        assertEquals("1", token("1").get("user_type").getAsString());

        // A new id replaces the old one.
        pushClientId("cid-0002");
        waitUntil(() -> "cid-0002".equals(token("1").get("token").getAsString()));
        // The second id must update the coach's existing row, not add one, so the table still
        // holds exactly one row.
        assertEquals(1, server.table("push_tokens").size());
    }

    @Test
    public void otherPushEventsStoreNothing() {
        SPFUtil.setUser_id(context(), "1");
        Intent receipt = new Intent(PUSH_ACTION).setPackage(context().getPackageName());
        receipt.putExtra("action", 10006);
        context().sendBroadcast(receipt);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The receiver must make no request at all for this event, and no token row may exist.
        assertFalse(server.calls.contains("getPushToken"));
        assertEquals(null, token("1"));
    }
}
