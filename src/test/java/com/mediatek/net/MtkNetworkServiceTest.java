/*
 * Gets MtkNetworkService's instance so that it registers itself, then wraps the registered binder
 * with BinderSystem.remote, so every call crosses transact and parcels. It checks that the
 * wake-on-WLAN flag, port lists, address and WPS token are taken and given back.
 */
package com.mediatek.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.ServiceManager;

import com.mediatek.BinderSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job M5: MtkNetworkService as the system starts it, called by a client through its binder. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BinderSystem.class)
public class MtkNetworkServiceTest {

    @Test
    public void clientsSetWakeOnWlanThroughTheBinder() throws Exception {
        MtkNetworkService.getInstance();
        IMtkNetworkManager client = IMtkNetworkManager.Stub.asInterface(BinderSystem.remote(
                ServiceManager.getService(MtkNetworkService.MEDIATEK_NETWORK_SERVICE)));
        assertTrue(client.setEnableWoWL(true));
        assertTrue(client.isEnanbleWoWL());
        assertTrue(client.setEnableWoWL(false));
        assertFalse(client.isEnanbleWoWL());
        assertTrue(client.setWifiTcpPort("80,8080"));
        // A null UDP port list is refused with false.
        assertFalse(client.setWifiUdpPort(null));
        assertTrue(client.setWifiUdpPort("9"));
        assertTrue(client.setWifiTcpIpaddress("127.0.0.1"));
        client.setWpsNfc("token");
        assertEquals("token", client.getWpsNfcToken());
        assertTrue(client.test(1));
    }
}
