/*
 * Reads every path of the app route group into a TreeMap, so routes run in path order, and leaves
 * out the confirm-order page. Each remaining path is navigated through ARouter, then checked for a
 * started intent naming its destination class. The activity is then built from that intent. A
 * missing content view or a RuntimeException is collected instead of failing at once.
 */
package com.mimefen.wmj.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.mimefen.wmj.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Every route of the table opens its activity through ARouter, which shows its views. */
@RunWith(RobolectricTestRunner.class)
public class RouteTableTest {
    @Test
    public void everyRouteOpensItsActivity() {
        Host.backend();
        Map<String, RouteMeta> atlas = new TreeMap<>();
        new ARouter$$Group$$app().loadInto(atlas);
        List<String> broken = new ArrayList<>();
        // The confirm page needs the cart lines its only caller hands on: CartJobsTest opens it so.
        atlas.remove("/app/confirm_order_activity");
        for (RouteMeta meta : atlas.values()) {
            // Every route gets the goods_id extra, whether or not its screen reads it.
            ARouter.getInstance().build(meta.getPath()).withString("goods_id", "101").navigation();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(meta.getPath(), intent);
            assertEquals(meta.getPath(), meta.getDestination().getName(), intent.getComponent().getClassName());
            try {
                Activity activity = Robolectric.buildActivity(meta.getDestination().asSubclass(Activity.class), intent)
                        .setup().get();
                Host.settle(100);
                if (activity.getWindow().getDecorView().findViewById(android.R.id.content) == null) {
                    broken.add(meta.getPath() + ": no content");
                }
            } catch (RuntimeException e) {
                broken.add(meta.getPath() + ": " + e);
            }
        }
        // Comparing with an empty list prints every broken path in one failure.
        assertEquals(new ArrayList<String>(), broken);
    }
}
